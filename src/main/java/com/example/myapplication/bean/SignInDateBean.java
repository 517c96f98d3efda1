/*
 * Models a check-in reply as a wrapper with success flag, error code, message and body, where the
 * body holds a picture address, three ints and two lists of strings. Accessors read or write
 * fields directly with no check, and both lists are kept as the caller's own references.
 */
package com.example.myapplication.bean;

import java.util.List;

/**
 * Reply of TheDates: check-in picture, today's state, streak, score and the dates of the month.
 */
public class SignInDateBean {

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

        private String picurl;
        /**
         * sighrecord, dayCount and myscore are ints that read 0 when unset, so an unset field
         * cannot be told apart from a sent 0.
         */
        private int sighrecord;
        private int dayCount;
        private int myscore;
        /**
         * Dates are held as strings and never parsed here, so a reader matching them against
         * calendar days must use the same text format.
         */
        private List<String> datelist;
        /**
         * Null until set; held apart from datelist with no rule linking the two.
         */
        private List<String> arr;

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public int getSighrecord() {
            return sighrecord;
        }

        public void setSighrecord(int sighrecord) {
            this.sighrecord = sighrecord;
        }

        public int getDayCount() {
            return dayCount;
        }

        public void setDayCount(int dayCount) {
            this.dayCount = dayCount;
        }

        public int getMyscore() {
            return myscore;
        }

        public void setMyscore(int myscore) {
            this.myscore = myscore;
        }

        public List<String> getDatelist() {
            return datelist;
        }

        public void setDatelist(List<String> datelist) {
            this.datelist = datelist;
        }

        public List<String> getArr() {
            return arr;
        }

        public void setArr(List<String> arr) {
            this.arr = arr;
        }
    }
}
