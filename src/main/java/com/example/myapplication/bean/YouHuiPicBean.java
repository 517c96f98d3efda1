/*
 * Holds a parsed promotional-picture reply. The envelope fields report the outcome, and body holds
 * three picture slots. Each slot is its own nested class with a single picUrl field, so the three
 * have the same shape but different types. One method cannot take all three without overloads or
 * repeated code. Any slot missing from a reply is null.
 */
package com.example.myapplication.bean;

/**
 * Reply of Url.getActPic: the three promotional pictures.
 */
public class YouHuiPicBean {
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
         * The names actpic, actpic2 and actpic3 are the JSON keys a Gson-style mapper matches, so
         * renaming a field drops that picture.
         */
        private ActpicBean actpic;
        private Actpic2Bean actpic2;
        private Actpic3Bean actpic3;

        public ActpicBean getActpic() {
            return actpic;
        }

        public void setActpic(ActpicBean actpic) {
            this.actpic = actpic;
        }

        public Actpic2Bean getActpic2() {
            return actpic2;
        }

        public void setActpic2(Actpic2Bean actpic2) {
            this.actpic2 = actpic2;
        }

        public Actpic3Bean getActpic3() {
            return actpic3;
        }

        public void setActpic3(Actpic3Bean actpic3) {
            this.actpic3 = actpic3;
        }

        public static class ActpicBean {
            /**
             * Picture reference as sent; each of the three slot classes has this same single
             * field.
             */
            private String picUrl;

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }
        }

        public static class Actpic2Bean {
            private String picUrl;

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }
        }

        public static class Actpic3Bean {
            private String picUrl;

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }
        }
    }
}
