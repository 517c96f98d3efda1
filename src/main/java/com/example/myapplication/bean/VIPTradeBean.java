/*
 * Models the trade list reply as nested plain objects: status fields, a body holding one page, and
 * in that page the page count and trade rows. Each row gives a buyer name, a card count, a total
 * and a creation time, stored and returned as is.
 */
package com.example.myapplication.bean;

import java.util.List;

/**
 * Reply of the VIP trade list: who bought how many cards and for how much.
 */
public class VIPTradeBean {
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
        private PageBean page;

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public static class PageBean {
            private int totalPage;
            /**
             * Null if the page has no list, so an adapter must guard before counting rows.
             */
            private List<ListBean> list;

            public int getTotalPage() {
                return totalPage;
            }

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public static class ListBean {
                private String userName;
                /**
                 * A double, so sums of several totals can pick up binary rounding, for example 0.1
                 * + 0.2 gives 0.30000000000000004; format to two places before showing.
                 */
                private double totalPrice;
                private String createDate;
                /**
                 * Card count of the trade; reads 0 when absent. With num 3 and totalPrice 90.0 the
                 * unit price works out to 30.0, but nothing here stores or checks that relation.
                 */
                private int num;

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public double getTotalPrice() {
                    return totalPrice;
                }

                public void setTotalPrice(double totalPrice) {
                    this.totalPrice = totalPrice;
                }

                public String getCreateDate() {
                    return createDate;
                }

                public void setCreateDate(String createDate) {
                    this.createDate = createDate;
                }

                public int getNum() {
                    return num;
                }

                public void setNum(int num) {
                    this.num = num;
                }
            }
        }
    }
}
