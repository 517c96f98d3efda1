/*
 * Holds the course video reply: status fields and a body pairing a course id with a video address,
 * both plain strings set and read through accessors.
 */
package com.example.myapplication.bean;

/**
 * Reply of Url.fetchCourseVideoUrl. The body is posted on EventBus to the video screen; the caller
 * writes courseId itself. videoUrl is the play address.
 */
public class VideoUrlBean {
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
         * Has a setter so the caller can stamp the course it asked for onto the body before
         * passing it on; a reply that omits courseId leaves it null until then.
         */
        private String courseId;
        private String videoUrl;

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }
}
