/*
 * Places a url string beside a PageBean in the body of the success, errorCode, msg and body
 * envelope, so one body carries both a page of lesson items and a single url for all of them. Each
 * ListBean item holds its own id and a separate subId, several text fields, and int isPraise and
 * hotCount values. Every level is a mutable holder whose setters store values unchanged.
 */
package com.example.myapplication.bean;

import java.util.List;

/**
 * One page of classic lessons plus the share-link prefix (url) that a subId is appended to.
 */
public class ClassicLessonBean {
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
        /**
         * One url for the whole body, not one per item; it is null if setUrl never ran, even when
         * the page is set.
         */
        private String url;
        private PageBean page;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public static class PageBean {
            private int totalPage;
            /**
             * Shared by reference through setList and getList, and null or empty lists are kept as
             * they come.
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
                 * id and subId are two independent strings, so setting one never changes the other
                 * and the two can hold different values.
                 */
                private String id;
                private String subId;
                private String subName;
                private String summary;
                /**
                 * matIntr is a separate text field beside summary, read and written on its own.
                 */
                private String matIntr;
                private String picCover;
                /**
                 * Raw text with no parsing here.
                 */
                private String issueDate;
                /**
                 * An int rather than a boolean, so it can hold values other than 0 and 1, and
                 * nothing here limits its range.
                 */
                private int isPraise;
                /**
                 * Defaults to 0 and can go no higher than Integer.MAX_VALUE, 2147483647.
                 */
                private int hotCount;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getSubId() {
                    return subId;
                }

                public void setSubId(String subId) {
                    this.subId = subId;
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

                public String getMatIntr() {
                    return matIntr;
                }

                public void setMatIntr(String matIntr) {
                    this.matIntr = matIntr;
                }

                public String getPicCover() {
                    return picCover;
                }

                public void setPicCover(String picCover) {
                    this.picCover = picCover;
                }

                public String getIssueDate() {
                    return issueDate;
                }

                public void setIssueDate(String issueDate) {
                    this.issueDate = issueDate;
                }

                public int getIsPraise() {
                    return isPraise;
                }

                public void setIsPraise(int isPraise) {
                    this.isPraise = isPraise;
                }

                public int getHotCount() {
                    return hotCount;
                }

                public void setHotCount(int hotCount) {
                    this.hotCount = hotCount;
                }
            }
        }
    }
}
