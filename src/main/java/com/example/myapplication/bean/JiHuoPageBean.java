/*
 * Holds the card activation reply: status fields and a body with the count of cards left and a
 * list of card plans. The plans are picked by position from getBody().getList(), so the list order
 * carries meaning. A list with fewer than two plans breaks any read of the second one.
 */
package com.example.myapplication.bean;

import java.util.List;

/**
 * Card activation page: the cards left and the card plans ([0] speech, [1] education).
 */
public class JiHuoPageBean {
    private boolean success;
    /**
     * A String, so compare it with equals, not ==.
     */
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
         * An int that starts at 0 when unset, so a missing count reads the same as no cards left.
         */
        private int cardNum;
        private List<ListBean> list;

        public int getCardNum() {
            return cardNum;
        }

        public void setCardNum(int cardNum) {
            this.cardNum = cardNum;
        }

        /**
         * Returns the stored list itself; get(1) throws IndexOutOfBoundsException when it holds
         * fewer than two plans.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * An int, so it cannot hold fractional amounts.
             */
            private int money;
            /**
             * These three values are kept as text; nothing here parses them or checks that
             * startTime comes before endTime.
             */
            private String validity;
            private String startTime;
            private String endTime;

            public int getMoney() {
                return money;
            }

            public void setMoney(int money) {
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
        }
    }
}
