/*
 * Carries one page of subject entries inside the success, errorCode, msg and body envelope, where
 * body holds a PageBean that pairs an int totalPage with a List of ListBean items. Reaching an
 * item takes getBody, getPage, getList and then an index, and any link in that chain is null if
 * its setter never ran. Every type is a mutable holder whose setters store the value as given,
 * with no range or null checks.
 */
package com.example.myapplication.bean;

import java.util.List;

/**
 * One page of subjects as listed by the search and micro-lesson screens.
 */
public class ChildListBean {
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
         * Null until setPage runs, so a body with no page gives callers a null to check before
         * reading totalPage.
         */
        private PageBean page;

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public static class PageBean {
            /**
             * Defaults to 0 when never set, and nothing ties it to the size of list, so a page can
             * report totalPage 5 while holding 10 items or none.
             */
            private int totalPage;
            /**
             * Shared by reference with whoever calls setList or getList; an empty list and a null
             * list are both stored as they come.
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
                private String picCover;
                private String picCover2;
                private String subName;
                private String summary;
                /**
                 * priceType and price are separate fields and nothing here links them, so setting
                 * priceType leaves price unchanged.
                 */
                private int priceType;
                /**
                 * Stored as a double exactly as set, with no rounding or currency handling in this
                 * class.
                 */
                private double price;
                /**
                 * buyNum and studyCount are ints that default to 0 and are not checked for
                 * negative values.
                 */
                private int buyNum;
                private int studyCount;
                private String teacher;
                /**
                 * A String, not a date type, so no parsing or format check happens here and
                 * whatever text was set is returned.
                 */
                private String issueDate;
                /**
                 * One String rather than a list, so any split into separate tags is left to the
                 * caller.
                 */
                private String tags;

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

                public String getPicCover2() {
                    return picCover2;
                }

                public void setPicCover2(String picCover2) {
                    this.picCover2 = picCover2;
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

                public int getPriceType() {
                    return priceType;
                }

                public void setPriceType(int priceType) {
                    this.priceType = priceType;
                }

                public double getPrice() {
                    return price;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public int getBuyNum() {
                    return buyNum;
                }

                public void setBuyNum(int buyNum) {
                    this.buyNum = buyNum;
                }

                public int getStudyCount() {
                    return studyCount;
                }

                public void setStudyCount(int studyCount) {
                    this.studyCount = studyCount;
                }

                public String getTeacher() {
                    return teacher;
                }

                public void setTeacher(String teacher) {
                    this.teacher = teacher;
                }

                public String getIssueDate() {
                    return issueDate;
                }

                public void setIssueDate(String issueDate) {
                    this.issueDate = issueDate;
                }

                public String getTags() {
                    return tags;
                }

                public void setTags(String tags) {
                    this.tags = tags;
                }
            }
        }
    }
}
