/*
 * Holds one reply as a tree of plain getter/setter objects. The outer bean carries the success
 * flag, error code, message and a body. The body holds a page, and the page holds a total page
 * count and a list of entries. Each entry points at one StaactBean with its cover, name, start
 * date and price. Nothing here reads or checks the values: each setter stores its argument and
 * each getter hands the same reference back. All nested classes are static, so any level can be
 * built on its own without an outer instance.
 */
package com.example.myapplication.bean;

import java.util.List;

/**
 * Reply of the station activities the user enrolled in: ticket count and the activity itself.
 */
public class MyBaoMingBean {

    /**
     * Starts false, like every boolean field here, until setSuccess is called; errorCode, msg and
     * body start null until set.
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

            private int totalPage;
            /**
             * getList returns this very list, not a copy, so adding to or clearing the returned
             * list changes the page itself. totalPage is stored separately, and nothing here
             * checks it against the list size.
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
                /**
                 * Plain int count with no bounds check, so a negative or zero value is stored as
                 * given.
                 */
                private int enrollCount;
                private StaactBean staact;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getEnrollCount() {
                    return enrollCount;
                }

                public void setEnrollCount(int enrollCount) {
                    this.enrollCount = enrollCount;
                }

                public StaactBean getStaact() {
                    return staact;
                }

                public void setStaact(StaactBean staact) {
                    this.staact = staact;
                }

                public static class StaactBean {

                    private String picCover;
                    private String actName;
                    /**
                     * Kept as raw text with no date parsing or format check, so callers that
                     * compare start dates must parse them themselves.
                     */
                    private String actStartDate;
                    /**
                     * Stored as a double, so if callers add prices together, 0.1 plus 0.2 gives
                     * 0.30000000000000004 rather than exactly 0.3.
                     */
                    private double price;

                    public String getPicCover() {
                        return picCover;
                    }

                    public void setPicCover(String picCover) {
                        this.picCover = picCover;
                    }

                    public String getActName() {
                        return actName;
                    }

                    public void setActName(String actName) {
                        this.actName = actName;
                    }

                    public String getActStartDate() {
                        return actStartDate;
                    }

                    public void setActStartDate(String actStartDate) {
                        this.actStartDate = actStartDate;
                    }

                    public double getPrice() {
                        return price;
                    }

                    public void setPrice(double price) {
                        this.price = price;
                    }
                }
            }
        }
    }
}
