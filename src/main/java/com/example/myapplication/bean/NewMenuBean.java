/*
 * Carries one reply whose body is a flat list of category entries, with no page or total count.
 * Each entry holds a numeric uuid, a name and a logo address. The classes only store and return
 * what their setters are given.
 */
package com.example.myapplication.bean;

import java.util.List;

/**
 * Reply of getMenu: the second-level categories (uuid, name, logo) of a first class.
 */
public class NewMenuBean {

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
         * Unlike the paged beans, this body has no totalPage. The list reference is returned as
         * is, so changes made through it show in the body.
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
             * An int, unlike the String ids used by the other beans here. It reads 0 until setUuid
             * is called, so 0 cannot tell an unset entry from one whose uuid really is 0.
             */
            private int uuid;
            private String name;
            private String logoUrl;

            public int getUuid() {
                return uuid;
            }

            public void setUuid(int uuid) {
                this.uuid = uuid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public void setLogoUrl(String logoUrl) {
                this.logoUrl = logoUrl;
            }
        }
    }
}
