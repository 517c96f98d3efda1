/*
 * Holds the renewal page reply: status fields, then a body with the user's picture and name and a
 * list of card rows. Each row is plain text and numbers; nothing here computes prices or dates, so
 * the caller formats money, validity and the start and end times exactly as received.
 */
package com.example.myapplication.bean;

import java.util.List;

/**
 * Reply of the VIP renewal page: the user and one row per card (subType 1 speech, otherwise education).
 */
public class VIPRenewBean {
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
        private String headPic;
        private String userName;
        /**
         * Null when never set, so iterate only after a null check.
         */
        private List<ListBean> list;

        public String getHeadPic() {
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * subType and isRenew are ints that read 0 if missing, and a missing subType of 0
             * falls on the not-1 side of the 1-or-other split.
             */
            private int subType;
            /**
             * money is kept as a String, not a number, so it can be shown as received without
             * rounding; arithmetic on it needs parsing first, and a non-numeric value would fail
             * there.
             */
            private String money;
            private String validity;
            /**
             * startTime and endTime are unparsed strings, so comparing them as text orders
             * correctly only if both use the same zero-padded format.
             */
            private String startTime;
            private String endTime;
            private int isRenew;

            public int getSubType() {
                return subType;
            }

            public void setSubType(int subType) {
                this.subType = subType;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getValidity() {
                return validity;
            }

            public void setValidity(String validity) {
                this.validity = validity;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public int getIsRenew() {
                return isRenew;
            }

            public void setIsRenew(int isRenew) {
                this.isRenew = isRenew;
            }
        }
    }
}
