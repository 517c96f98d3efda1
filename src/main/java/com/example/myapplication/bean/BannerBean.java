/*
 * Uses the same success, errorCode, msg and body envelope, with a body that holds roList, a List
 * of RoListBean entries that each pair a url string with a subjectId string. Nothing here
 * validates or joins the url, so callers get back exactly the text that was set.
 */
package com.example.myapplication.bean;

import java.util.List;

/**
 * Banner images: a relative picture path and the subject each one opens.
 */
public class BannerBean {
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
         * Null until setRoList runs; the getter and setter share one List reference, so no copy is
         * made.
         */
        private List<RoListBean> roList;

        public List<RoListBean> getRoList() {
            return roList;
        }

        public void setRoList(List<RoListBean> roList) {
            this.roList = roList;
        }

        public static class RoListBean {
            private String url;
            /**
             * Kept as a String, so an id such as "007" keeps its leading zeros.
             */
            private String subjectId;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getSubjectId() {
                return subjectId;
            }

            public void setSubjectId(String subjectId) {
                this.subjectId = subjectId;
            }
        }
    }
}
