/*
 * Carries one paged reply about coursewares: a success flag, an errorCode and a msg around a body
 * that holds the purchase flag and a page, and the page holds a total page count and the rows. No
 * method computes or checks anything, and each getter returns exactly what its setter last stored.
 * A caller reads down through getBody(), getPage() and getList() and must test each step for null,
 * because reference fields left unset stay null.
 */
package com.example.myapplication.bean;

import java.util.List;

/**
 * One page of the coursewares of a subject, and whether the user has bought it (isBuy 1).
 */
public class CoursewareListBean {
    /**
     * A primitive boolean, so it reads false when it was never set, the same as an explicit
     * failure.
     */
    private boolean success;
    private String errorCode;
    private String msg;
    /**
     * Stays null until setBody is called, so getBody().getPage() on such an object throws a
     * NullPointerException.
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
        /**
         * Unset, this int stays 0, so a reply without it can't be told apart from an explicit 0.
         */
        private int isBuy;
        private PageBean page;

        public int getIsBuy() {
            return isBuy;
        }

        public void setIsBuy(int isBuy) {
            this.isBuy = isBuy;
        }

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public static class PageBean {
            /**
             * Kept as given: nothing here compares it with the size of list, so the two can
             * disagree.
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

            /**
             * Stores the caller's list itself, not a copy, so later changes to that list show up
             * in getList() too.
             */
            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One courseware row; its string fields, createDate included, are kept as text and
             * never parsed here.
             */
            public static class ListBean {
                private String id;
                private String courseName;
                private String createDate;
                /**
                 * courseLen, courStudyCount and isCharge are primitive ints, so each reads 0 when
                 * absent and cannot show a missing value.
                 */
                private int courseLen;
                private int courStudyCount;
                private int isCharge;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getCourseName() {
                    return courseName;
                }

                public void setCourseName(String courseName) {
                    this.courseName = courseName;
                }

                public String getCreateDate() {
                    return createDate;
                }

                public void setCreateDate(String createDate) {
                    this.createDate = createDate;
                }

                public int getCourseLen() {
                    return courseLen;
                }

                public void setCourseLen(int courseLen) {
                    this.courseLen = courseLen;
                }

                public int getCourStudyCount() {
                    return courStudyCount;
                }

                public void setCourStudyCount(int courStudyCount) {
                    this.courStudyCount = courStudyCount;
                }

                public int getIsCharge() {
                    return isCharge;
                }

                public void setIsCharge(int isCharge) {
                    this.isCharge = isCharge;
                }
            }
        }
    }
}
