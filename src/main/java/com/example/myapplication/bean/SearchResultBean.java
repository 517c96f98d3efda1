/*
 * Models one page of search results as nested plain objects: a wrapper with success flag, error
 * code, message and body, a body with a page, a page with totalPage and a list, and entries
 * describing one subject with id, cover picture, name, summary, teacher and study count. Accessors
 * read or write fields directly with no check or filtering, so no matching against a query happens
 * here.
 */
package com.example.myapplication.bean;

import java.util.List;

/**
 * Reply of searchFillText: one page of subjects whose name matches the query.
 */
public class SearchResultBean {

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
             * Null until set; an empty list and an unset list are different states, so readers
             * must check for both.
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
                 * Text id, not parsed as a number.
                 */
                private String id;
                /**
                 * Held as text and not resolved against any base address here.
                 */
                private String picCover;
                private String subName;
                private String summary;
                /**
                 * Free text stored as given, with no check for null or empty.
                 */
                private String teacher;
                /**
                 * An int reading 0 when unset; no lower bound is kept, so a negative count is
                 * stored unchanged.
                 */
                private int studyCount;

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

                public String getTeacher() {
                    return teacher;
                }

                public void setTeacher(String teacher) {
                    this.teacher = teacher;
                }

                public int getStudyCount() {
                    return studyCount;
                }

                public void setStudyCount(int studyCount) {
                    this.studyCount = studyCount;
                }
            }
        }
    }
}
