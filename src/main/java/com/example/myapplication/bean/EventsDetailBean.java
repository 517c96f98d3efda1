/*
 * Holds the reply for one event: status fields plus a body with the video address, the like flag
 * and the like count, reached through getBody(). The fields are plain storage with no checks, and
 * getBody() returns null until setBody runs.
 */
package com.example.myapplication.bean;

/**
 * One event: its video address, whether the user liked it (isPrase 1) and the like count.
 */
public class EventsDetailBean {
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
        private String videoUrl;
        /**
         * Spelled isPrase here but isPraise in the comment entries, so code that handles both
         * types must call the matching getter for each.
         */
        private int isPrase;
        /**
         * Not updated when isPrase changes; a caller that toggles the like must adjust both
         * values.
         */
        private int praseNum;

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public int getIsPrase() {
            return isPrase;
        }

        public void setIsPrase(int isPrase) {
            this.isPrase = isPrase;
        }

        public int getPraseNum() {
            return praseNum;
        }

        public void setPraseNum(int praseNum) {
            this.praseNum = praseNum;
        }
    }
}
