/*
 * Uses the same page layout as the listing beans: the success, errorCode, msg and body envelope, a
 * PageBean with totalPage and a List of ListBean, and per-item subject strings plus priceType and
 * studyCount ints. Unlike ChildListBean, its items have picCover1 instead of picCover2 and no
 * price, buyNum or tags fields. The two item types are distinct classes, so moving an entry from
 * one to the other means copying the shared fields one at a time.
 */
package com.example.myapplication.bean;

import java.util.List;

/**
 * One page of recommended or searched subjects.
 */
public class ChildRecommendBean {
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
         * Null until setPage runs; check it before reading totalPage or list.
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
             * An unset value reads as 0, which callers cannot tell apart from a page count of zero
             * that was set.
             */
            private int totalPage;
            /**
             * Stored and returned by reference, and a null list stays null.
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
                /**
                 * picCover and picCover1 are two separate strings with no fallback between them,
                 * so an empty picCover does not turn into picCover1.
                 */
                private String picCover1;
                private String subName;
                private String summary;
                /**
                 * Held as a bare int; this class gives no meaning to its values and does not check
                 * them.
                 */
                private int priceType;
                /**
                 * Defaults to 0 if never set.
                 */
                private int studyCount;
                private String teacher;
                /**
                 * Kept as raw text with no parsing, so its format is whatever was set.
                 */
                private String issueDate;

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

                public String getPicCover1() {
                    return picCover1;
                }

                public void setPicCover1(String picCover1) {
                    this.picCover1 = picCover1;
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
            }
        }
    }
}
