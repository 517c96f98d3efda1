/*
 * Keeps the video upload reply: status fields on the outer object and, inside body, the single
 * videoUrl string.
 */
package com.example.myapplication.bean;

/**
 * Reply of uploadHDvideo: the relative path under which the server keeps the uploaded video.
 */
public class UploadVideoBean {

    /**
     * success : true
     * errorCode : 1
     * msg :
     * body : {"videoUrl":"upload/hudong/1.mp4"}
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
         * Holds a path like the sample's upload/hudong/1.mp4 with no host part, so playing or
         * linking it needs a base address joined in front; it stays null if the body lacks it.
         */
        private String videoUrl;

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
