/*
 * Models an activity detail reply as nested plain objects: a wrapper with success flag, error
 * code, message and body, a body with the activity, an int bm and a link, and an activity holding
 * price, cover, name, address, limit, state and two video strings. Accessors read or write fields
 * directly with no check, and the body and its activity are null until set.
 */
package com.example.myapplication.bean;

/**
 * Reply of AppView (activity): the activity, whether the user enrolled (bm) and the share link.
 */
public class SignDetailBean {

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
         * Null until set, so a reader must check it before reading any of its fields.
         */
        private ActivityBean activity;
        /**
         * An int with no mapping to named states here; reads 0 when unset.
         */
        private int bm;
        /**
         * Plain text stored as given, not checked as a well-formed link.
         */
        private String linkUrl;

        public ActivityBean getActivity() {
            return activity;
        }

        public void setActivity(ActivityBean activity) {
            this.activity = activity;
        }

        public int getBm() {
            return bm;
        }

        public void setBm(int bm) {
            this.bm = bm;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public static class ActivityBean {

            /**
             * A double, so amounts such as 0.1 are held only approximately; reads 0.0 when unset.
             */
            private double price;
            private String picCover;
            private String activeName;
            private String activeAddr;
            /**
             * An int reading 0 when unset; no range is enforced.
             */
            private int repLimitCount;
            /**
             * Stored as received with no mapping to named states in this class.
             */
            private int zt;
            /**
             * videoUrl and videoBFPath are independent strings; neither is derived from the other,
             * and either can be null.
             */
            private String videoUrl;
            private String videoBFPath;

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getPicCover() {
                return picCover;
            }

            public void setPicCover(String picCover) {
                this.picCover = picCover;
            }

            public String getActiveName() {
                return activeName;
            }

            public void setActiveName(String activeName) {
                this.activeName = activeName;
            }

            public String getActiveAddr() {
                return activeAddr;
            }

            public void setActiveAddr(String activeAddr) {
                this.activeAddr = activeAddr;
            }

            public int getRepLimitCount() {
                return repLimitCount;
            }

            public void setRepLimitCount(int repLimitCount) {
                this.repLimitCount = repLimitCount;
            }

            public int getZt() {
                return zt;
            }

            public void setZt(int zt) {
                this.zt = zt;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public String getVideoBFPath() {
                return videoBFPath;
            }

            public void setVideoBFPath(String videoBFPath) {
                this.videoBFPath = videoBFPath;
            }
        }
    }
}
