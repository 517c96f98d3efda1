/*
 * Holds the picture list reply: status fields and a body whose list gives each picture's path and
 * an int type. The body holds the list directly, with no page object, and every field stays null
 * or 0 until its setter runs.
 */
package com.example.myapplication.bean;

import java.util.List;

/**
 * Reply of the home-page picture list: one entry per picture with its path and type.
 */
public class MainPicBean {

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
         * Null until set; the getter hands back this same list, not a copy.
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
             * A path kept as received; nothing here joins it with a host.
             */
            private String picUrl;
            /**
             * Any int is stored, and this type gives no meaning to its values.
             */
            private int type;

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
