/*
 * Models one page of enrolments as nested plain objects: a wrapper with success flag, error code,
 * message and body, a body with a page, a page with totalPage and a list, and each entry with its
 * own id, the activity id, an int buyCount and an embedded activity. Accessors read or write
 * fields directly with no check. A reader walks getBody, getPage, getList and then getActivity per
 * entry, and any of these can be null when never set.
 */
package com.example.myapplication.bean;

import java.util.List;

/**
 * Reply of MyEnrollList: one page of the user's activity enrolments.
 */
public class SignMeBean {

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
             * Reads 0 when unset and is not derived from the size of list.
             */
            private int totalPage;
            /**
             * Null until set; the setter keeps the caller's list reference rather than a copy.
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
                 * id and activeId are separate text values, and nothing here checks activeId
                 * against the embedded activity, which has no id field of its own.
                 */
                private String id;
                private String activeId;
                /**
                 * An int reading 0 when unset; no lower bound is enforced.
                 */
                private int buyCount;
                /**
                 * Null until set, so reading its cover, name or dates needs a null check first.
                 */
                private ActivityBean activity;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getActiveId() {
                    return activeId;
                }

                public void setActiveId(String activeId) {
                    this.activeId = activeId;
                }

                public int getBuyCount() {
                    return buyCount;
                }

                public void setBuyCount(int buyCount) {
                    this.buyCount = buyCount;
                }

                public ActivityBean getActivity() {
                    return activity;
                }

                public void setActivity(ActivityBean activity) {
                    this.activity = activity;
                }

                public static class ActivityBean {

                    /**
                     * Held as text and not resolved against any base address here.
                     */
                    private String picCover;
                    private String activeName;
                    /**
                     * The three date fields are plain strings never parsed here, so no order
                     * between activeStartDate, activeEndDate and repEndDate is enforced.
                     */
                    private String activeStartDate;
                    private String activeEndDate;
                    /**
                     * A double, so decimal amounts are held only approximately; reads 0.0 when
                     * unset.
                     */
                    private double price;
                    private String repEndDate;

                    public String getPicCover() {
                        return picCover;
                    }

                    public void setPicCover(String picCover) {
                        this.picCover = picCover;
                    }

                    public String getActiveName() {
                        return activeName;
                    }

                    public void setActiveName(String activeName) {
                        this.activeName = activeName;
                    }

                    public String getActiveStartDate() {
                        return activeStartDate;
                    }

                    public void setActiveStartDate(String activeStartDate) {
                        this.activeStartDate = activeStartDate;
                    }

                    public String getActiveEndDate() {
                        return activeEndDate;
                    }

                    public void setActiveEndDate(String activeEndDate) {
                        this.activeEndDate = activeEndDate;
                    }

                    public double getPrice() {
                        return price;
                    }

                    public void setPrice(double price) {
                        this.price = price;
                    }

                    public String getRepEndDate() {
                        return repEndDate;
                    }

                    public void setRepEndDate(String repEndDate) {
                        this.repEndDate = repEndDate;
                    }
                }
            }
        }
    }
}
