/*
 * Wraps a list of card entries in the same envelope of success flag, error code, message and body,
 * where BodyBean holds one List of ListBean items. Each item has string id, bank, bankCode and
 * reserveMobile fields and an int bankType. Data is read from the outside in: getBody, then
 * getList, then the getters of each item, and any level may be null if its setter never ran.
 */
package com.example.myapplication.bean;

import java.util.List;

/**
 * The bound bank cards (not paged).
 */
public class BankCardListBean {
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
         * setList keeps the caller's List reference rather than a copy, so later edits to that
         * list, or to the one getList returns, change this bean too.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String id;
            private String bank;
            private String bankCode;
            /**
             * An int, so an unset bankType reads as 0 rather than null, unlike the String fields
             * beside it.
             */
            private int bankType;
            private String reserveMobile;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBank() {
                return bank;
            }

            public void setBank(String bank) {
                this.bank = bank;
            }

            public String getBankCode() {
                return bankCode;
            }

            public void setBankCode(String bankCode) {
                this.bankCode = bankCode;
            }

            public int getBankType() {
                return bankType;
            }

            public void setBankType(int bankType) {
                this.bankType = bankType;
            }

            public String getReserveMobile() {
                return reserveMobile;
            }

            public void setReserveMobile(String reserveMobile) {
                this.reserveMobile = reserveMobile;
            }
        }
    }
}
