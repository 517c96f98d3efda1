/*
 * Models a reminder reply as nested plain objects: a wrapper with success flag, error code,
 * message and body, a body with an int time and an advert, and an advert holding an image address
 * and a subject id. Accessors read or write fields directly with no check.
 */
package com.example.myapplication.bean;

/**
 * Reply of remmind: the reminder interval in minutes and the advert to show.
 */
public class Remind {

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
         * An int reading 0 when unset; no lower bound is enforced, so a 0 or negative interval
         * reaches callers unchanged.
         */
        private int time;
        /**
         * Null until set, so callers reading the image address must check it first.
         */
        private AdverBean adver;

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public AdverBean getAdver() {
            return adver;
        }

        public void setAdver(AdverBean adver) {
            this.adver = adver;
        }

        public static class AdverBean {

            private String imgUrl;
            private String subId;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getSubId() {
                return subId;
            }

            public void setSubId(String subId) {
                this.subId = subId;
            }
        }
    }
}
