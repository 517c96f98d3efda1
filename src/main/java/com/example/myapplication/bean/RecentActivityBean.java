/*
 * Models one page of activities as nested plain objects: a wrapper with success flag, error code,
 * message and body, a body holding a page, a page holding totalPage and a list, and each list
 * entry describing one activity. All accessors read or write a field directly with no validation,
 * parsing or derived value. A reader walks getBody, getPage and getList, and any of these is null
 * when the matching part was never set.
 */
package com.example.myapplication.bean;

import java.util.List;

/**
 * Reply of findActPage: one page of offline activities with their enrolment state (zt, bm).
 */
public class RecentActivityBean {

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
             * Reads 0 when unset, and nothing here ties it to the size of list.
             */
            private int totalPage;
            /**
             * Null until set; the setter keeps the given list reference, so changes made to that
             * list later show through getList.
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
                 * Kept as text rather than a number, so it is passed on exactly as stored.
                 */
                private String id;
                /**
                 * Held as text and not resolved against any base address here.
                 */
                private String picCover;
                private String activeName;
                /**
                 * All four date fields of this entry are plain strings that are never parsed here,
                 * so their format is whatever the setter received and no order between start and
                 * end is enforced.
                 */
                private String repStartDate;
                private String repEndDate;
                /**
                 * Free text stored as given, with no check for empty or null.
                 */
                private String activeAddr;
                private String teacher;
                private String activeStartDate;
                private String activeEndDate;
                /**
                 * Both counts are ints defaulting to 0 when unset; nothing here keeps headCount at
                 * or below repLimitCount.
                 */
                private int headCount;
                private int repLimitCount;
                /**
                 * zt and bm are ints stored as received, with no mapping to named states in this
                 * class; each reads 0 when never set.
                 */
                private int zt;
                private int bm;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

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

                public String getRepStartDate() {
                    return repStartDate;
                }

                public void setRepStartDate(String repStartDate) {
                    this.repStartDate = repStartDate;
                }

                public String getRepEndDate() {
                    return repEndDate;
                }

                public void setRepEndDate(String repEndDate) {
                    this.repEndDate = repEndDate;
                }

                public String getActiveAddr() {
                    return activeAddr;
                }

                public void setActiveAddr(String activeAddr) {
                    this.activeAddr = activeAddr;
                }

                public String getTeacher() {
                    return teacher;
                }

                public void setTeacher(String teacher) {
                    this.teacher = teacher;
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

                public int getHeadCount() {
                    return headCount;
                }

                public void setHeadCount(int headCount) {
                    this.headCount = headCount;
                }

                public int getRepLimitCount() {
                    return repLimitCount;
                }

                public void setRepLimitCount(int repLimitCount) {
                    this.repLimitCount = repLimitCount;
                }

                public int getZt() {
                    return zt;
                }

                public void setZt(int zt) {
                    this.zt = zt;
                }

                public int getBm() {
                    return bm;
                }

                public void setBm(int bm) {
                    this.bm = bm;
                }
            }
        }
    }
}
