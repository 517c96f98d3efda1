/*
 * Carries a reply envelope of success, errorCode and msg, with a body typed as Object so any body
 * value fits without a dedicated class.
 */
package com.example.myapplication.bean;

/**
 * Reply whose body is not read: only success, errorCode and msg matter.
 */
public class EmptyBodyBean {
    private boolean success;
    private String errorCode;
    private String msg;
    /**
     * Typed Object, so whatever is stored comes back unchanged and must be cast by the caller
     * before any typed use.
     */
    private Object body;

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

    public Object getBody() {
        return body;
    }

    public void setBody(Object body) {
        this.body = body;
    }
}
