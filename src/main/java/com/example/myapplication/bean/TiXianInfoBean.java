/*
 * Holds the parsed reply for the withdrawal page: the top level keeps success, errorCode, msg and
 * body, and body keeps the limits, remaining count, cash flag, rate and balance side by side.
 * Getters and setters store and return values unchanged, and nothing here checks one limit against
 * another.
 */
package com.example.myapplication.bean;

/**
 * Reply of Url.applyCashPage: withdrawal limits, remaining count, fee rate and balance.
 */
public class TiXianInfoBean {
    /**
     * False until set, so an unfilled bean reads as a failed reply.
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
        private double minMoney;
        /**
         * An int while minMoney is a double, so a minimum can hold cents but a maximum cannot; a
         * check such as amount <= getMaxMoney() compares against a whole number.
         */
        private int maxMoney;
        private int surplusNum;
        /**
         * This boolean's accessors are named isIsCash and setIsCash, and those are the names other
         * code must call.
         */
        private boolean isCash;
        /**
         * Text, so it must be parsed, for example with Double.parseDouble, before any arithmetic;
         * a null or non-numeric value makes that call throw.
         */
        private String rate;
        private double balance;

        public double getMinMoney() {
            return minMoney;
        }

        public void setMinMoney(double minMoney) {
            this.minMoney = minMoney;
        }

        public int getMaxMoney() {
            return maxMoney;
        }

        public void setMaxMoney(int maxMoney) {
            this.maxMoney = maxMoney;
        }

        public int getSurplusNum() {
            return surplusNum;
        }

        public void setSurplusNum(int surplusNum) {
            this.surplusNum = surplusNum;
        }

        public boolean isIsCash() {
            return isCash;
        }

        public void setIsCash(boolean isCash) {
            this.isCash = isCash;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }
    }
}
