/*
 * Carries the reply for the splash advert: the success, errorCode and msg envelope, and a body
 * whose single adver object holds imgUrl, isOut and url. Values pass through setters and getters
 * unchanged, and body and adver stay null until set, so getBody().getAdver() needs a check at each
 * step.
 */
package com.example.myapplication.bean;

/**
 * Splash advert: a relative image path, and the url it opens (outside the app when isOut is 1).
 */
public class EnterBean {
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
        private AdverBean adver;

        public AdverBean getAdver() {
            return adver;
        }

        public void setAdver(AdverBean adver) {
            this.adver = adver;
        }

        public static class AdverBean {
            private String imgUrl;
            /**
             * A primitive int: unset it reads 0, so only an explicit 1 marks the url as external.
             */
            private int isOut;
            /**
             * Kept as given text; nothing here checks that it is well formed or pairs it with
             * imgUrl.
             */
            private String url;

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public int getIsOut() {
                return isOut;
            }

            public void setIsOut(int isOut) {
                this.isOut = isOut;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
