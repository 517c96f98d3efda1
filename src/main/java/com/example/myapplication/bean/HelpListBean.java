/*
 * Holds the help topics reply: status fields and a body whose list holds id and title pairs.
 * Unlike the paged replies, the body holds the list directly, with no page object and no page
 * count.
 */
package com.example.myapplication.bean;

import java.util.List;

/**
 * The help topics (not paged).
 */
public class HelpListBean {
    private boolean success;
    /**
     * A String, so compare it with equals, not ==.
     */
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
         * Null until set, so callers must handle a missing list apart from an empty one.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * Stored as a String; nothing here checks that it is unique across the list.
             */
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
