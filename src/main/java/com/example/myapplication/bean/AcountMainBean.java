/*
 * Models a result as a mutable envelope of a success flag, an error code, a message and a body,
 * where the nested BodyBean carries three double amounts and an int userType. Each getter returns
 * the field exactly as last set, with no checks, so an unset body reads as null and unset numbers
 * read as 0 or 0.0.
 */
package com.example.myapplication.bean;

/**
 * Account summary: balance, income and spending totals and the user type.
 */
public class AcountMainBean {
    /**
     * Starts false, so isSuccess returns false until setSuccess(true) runs.
     */
    private boolean success;
    private String errorCode;
    private String msg;
    /**
     * Null until setBody runs, so check it before calling getCurrBalance or the other body
     * getters.
     */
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
        private double currBalance;
        private double incomeMoney;
        private double payMoney;
        private int userType;

        public double getCurrBalance() {
            return currBalance;
        }

        public void setCurrBalance(double currBalance) {
            this.currBalance = currBalance;
        }

        public double getIncomeMoney() {
            return incomeMoney;
        }

        public void setIncomeMoney(double incomeMoney) {
            this.incomeMoney = incomeMoney;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }
    }
}
