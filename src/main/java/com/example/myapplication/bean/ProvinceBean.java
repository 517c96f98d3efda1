/*
 * Models a reply as nested plain objects: an outer wrapper with a success flag, error code,
 * message and body, and a body holding a list of id and name entries. Getters return fields
 * unchanged and setters overwrite them with no check, so a reader walking getBody, getArealist and
 * each entry must allow for null at any level left unset.
 */
package com.example.myapplication.bean;

import java.util.List;

/**
 * Reply of findProvince: the list of provinces (id, name).
 */
public class ProvinceBean {

    /**
     * A primitive, so it reads false until set.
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

        /**
         * The setter keeps the given list itself, not a copy.
         */
        private List<ArealistBean> arealist;

        public List<ArealistBean> getArealist() {
            return arealist;
        }

        public void setArealist(List<ArealistBean> arealist) {
            this.arealist = arealist;
        }

        public static class ArealistBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
