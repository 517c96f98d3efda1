/*
 * Holds the parsed reply of a system message list in the body, page, list shape: page gives
 * totalPage and the rows of one page, and each row names a subject by id and name with a summary
 * and a creation date. Getters and setters store and return values unchanged, with no checks.
 */
package com.example.myapplication.bean;

import java.util.List;

/**
 * Reply of the system message list: one row per message about a subject.
 */
public class SysMessage {
    /**
     * False until set, so an unfilled bean reads as a failed reply.
     */
    private boolean success;
    private String errorCode;
    private String msg;
    private BodyBean body;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {
        private PageBean page;

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public static class PageBean {
            /**
             * 0 when unset, the same value as a reply that states zero pages.
             */
            private int totalPage;
            /**
             * Null until set; getList returns this very list, not a copy.
             */
            private List<ListBean> list;

            public int getTotalPage() {
                return totalPage;
            }

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean {
                /**
                 * A message row carries the subject's id and name but no id of its own, so two
                 * rows for one subject differ only in summary and createDate.
                 */
                private String subjectId;
                private String subName;
                private String summary;
                /**
                 * Kept as the text received; ordering by it as a string matches time order only if
                 * every date uses the same fixed-width format.
                 */
                private String createDate;

                public String getSubjectId() {
                    return subjectId;
                }

                public void setSubjectId(String subjectId) {
                    this.subjectId = subjectId;
                }

                public String getSubName() {
                    return subName;
                }

                public void setSubName(String subName) {
                    this.subName = subName;
                }

                public String getSummary() {
                    return summary;
                }

                public void setSummary(String summary) {
                    this.summary = summary;
                }

                public String getCreateDate() {
                    return createDate;
                }

                public void setCreateDate(String createDate) {
                    this.createDate = createDate;
                }
            }
        }
    }
}
