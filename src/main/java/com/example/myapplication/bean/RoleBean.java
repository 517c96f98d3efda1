/*
 * Models a dictionary reply as nested plain objects: a wrapper with success flag, error code,
 * message and body, a body holding a list, and entries pairing a label with a value. Accessors
 * read or write fields directly with no check, and nothing here guards against duplicate labels or
 * values.
 */
package com.example.myapplication.bean;

import java.util.List;

/**
 * Reply of getDictList: dictionary entries (label shown, value sent back).
 */
public class RoleBean {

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
         * Null until set; the setter keeps the caller's list itself, so entries keep that list's
         * order.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String label;
            /**
             * Kept as text even when it holds a number.
             */
            private String value;

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
