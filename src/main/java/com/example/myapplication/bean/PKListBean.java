/*
 * Describes one reply as nested static beans. The outer bean holds the success flag, error code,
 * message and body; the body holds one page, and the page holds a total page count and a list.
 * Each list entry carries an id, a pkName, two end dates as text and a join count. No member
 * computes or validates anything; the getters return exactly what the setters stored.
 */
package com.example.myapplication.bean;

import java.util.List;

/**
 * Reply of findPKActPage: one page of PK competitions.
 */
public class PKListBean {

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

            private int totalPage;
            /**
             * getList hands back this list itself, and setList keeps the caller's list without
             * copying, so the page and the caller share one list object.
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

                private String id;
                private String pkName;
                /**
                 * Both end dates are plain strings; nothing here parses them or checks that
                 * joinEndDate comes before pkEndDate.
                 */
                private String joinEndDate;
                private String pkEndDate;
                /**
                 * Stored as an int with no check, so a negative count is kept as given; it reads 0
                 * when never set.
                 */
                private int joinCount;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getPkName() {
                    return pkName;
                }

                public void setPkName(String pkName) {
                    this.pkName = pkName;
                }

                public String getJoinEndDate() {
                    return joinEndDate;
                }

                public void setJoinEndDate(String joinEndDate) {
                    this.joinEndDate = joinEndDate;
                }

                public String getPkEndDate() {
                    return pkEndDate;
                }

                public void setPkEndDate(String pkEndDate) {
                    this.pkEndDate = pkEndDate;
                }

                public int getJoinCount() {
                    return joinCount;
                }

                public void setJoinCount(int joinCount) {
                    this.joinCount = joinCount;
                }
            }
        }
    }
}
