/*
 * Wraps a single codeToken string in the success, errorCode, msg and body envelope.
 */
package com.example.myapplication.bean;

/**
 * Reply of a verification-code request: the token the later check sends back.
 */
public class CodeBean {
    /**
     * Reads false until setSuccess(true) is called.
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
         * Null until setCodeToken runs, and getBody is itself null until setBody runs, so both
         * must be checked before the token is used.
         */
        private String codeToken;

        public String getCodeToken() {
            return codeToken;
        }

        public void setCodeToken(String codeToken) {
            this.codeToken = codeToken;
        }
    }
}
