/*
 * Holds one page of event comments as nested plain objects: outer status fields, a body, a page
 * with its page count, and a list of comment entries. Data is read downward through getters, from
 * the reply to the body, then the page, the list and each entry. No method here checks, converts
 * or links values, and every object field starts null and every number starts 0 until its setter
 * runs.
 */
package com.example.myapplication.bean;

import java.util.List;

/**
 * One page of comments on an event.
 */
public class EventsCommentBean {
    private boolean success;
    /**
     * Kept as a String rather than a number, so callers compare it with equals, since == only
     * tests whether two references point to the same object.
     */
    private String errorCode;
    private String msg;
    /**
     * Null until setBody runs, so a chain like getBody().getPage().getList() needs a null check at
     * each step.
     */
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
             * Starts at 0 when never set, which cannot be told apart from a reply that reports
             * zero pages.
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
                // Returns the list held in the field itself, not a copy, so adding or removing
                // through it changes this page.
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean {
                private String id;
                private String headPic;
                private String niceName;
                private String createDate;
                /**
                 * An int, not a boolean, and the setter stores any value unchecked, so readers
                 * must decide how to treat unexpected values.
                 */
                private int isPraise;
                /**
                 * Held apart from isPraise: nothing here raises or lowers the count when isPraise
                 * changes, so a caller that toggles a like must update both.
                 */
                private int praiseNum;
                private String content;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getHeadPic() {
                    return headPic;
                }

                public void setHeadPic(String headPic) {
                    this.headPic = headPic;
                }

                public String getNiceName() {
                    return niceName;
                }

                public void setNiceName(String niceName) {
                    this.niceName = niceName;
                }

                public String getCreateDate() {
                    return createDate;
                }

                public void setCreateDate(String createDate) {
                    this.createDate = createDate;
                }

                public int getIsPraise() {
                    return isPraise;
                }

                public void setIsPraise(int isPraise) {
                    this.isPraise = isPraise;
                }

                public int getPraiseNum() {
                    return praiseNum;
                }

                public void setPraiseNum(int praiseNum) {
                    this.praiseNum = praiseNum;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }
        }
    }
}
