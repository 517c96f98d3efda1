/*
 * Carries a paged reply of hot events: the success, errorCode and msg envelope, and a body with
 * linkUrl and a page, the page holding totalPage and the event rows. Every accessor just stores or
 * returns its field, lists by reference, and unset references stay null, so callers test
 * getBody(), getPage() and getList() in turn. Row fields mix types: videoLen is an Integer that
 * can be null, eventUrl is an Object of no fixed type, and stutyCount is a primitive int that
 * reads 0 when absent.
 */
package com.example.myapplication.bean;

import java.util.List;

/**
 * One page of hot events plus the link prefix of their pages.
 */
public class EventsBean {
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
         * One string for the whole page rather than per row; nothing here joins it with any row's
         * id.
         */
        private String linkUrl;
        private PageBean page;

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public static class PageBean {
            /**
             * Taken as sent and not compared with the size of list.
             */
            private int totalPage;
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
                private String eventName;
                private String issueDate;
                /**
                 * Boxed Integer, so unlike the int fields it can be null; unboxing it, as in int
                 * len = row.getVideoLen(), throws a NullPointerException when unset.
                 */
                private Integer videoLen;
                /**
                 * Declared Object, so its runtime type depends on what was stored, for example a
                 * String or null, and a caller checks with instanceof before casting.
                 */
                private Object eventUrl;
                private int stutyCount;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getEventName() {
                    return eventName;
                }

                public void setEventName(String eventName) {
                    this.eventName = eventName;
                }

                public String getIssueDate() {
                    return issueDate;
                }

                public void setIssueDate(String issueDate) {
                    this.issueDate = issueDate;
                }

                public Integer getVideoLen() {
                    return videoLen;
                }

                public void setVideoLen(Integer videoLen) {
                    this.videoLen = videoLen;
                }

                public Object getEventUrl() {
                    return eventUrl;
                }

                public void setEventUrl(Object eventUrl) {
                    this.eventUrl = eventUrl;
                }

                public int getStutyCount() {
                    return stutyCount;
                }

                public void setStutyCount(int stutyCount) {
                    this.stutyCount = stutyCount;
                }
            }
        }
    }
}
