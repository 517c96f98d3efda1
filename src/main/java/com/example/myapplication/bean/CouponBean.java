/*
 * Uses the paged layout of the other list beans: success, errorCode, msg and a body whose PageBean
 * holds totalPage and a List of ListBean coupon items. Each item has an id, two int amounts named
 * money and minMoney, and useStartTime and useEndTime strings.
 */
package com.example.myapplication.bean;

import java.util.List;

/**
 * One page of the user's coupons.
 */
public class CouponBean {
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
         * Null until setPage runs.
         */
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
             * Shared by reference with callers of setList and getList.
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
                /**
                 * A String id that is null if never set.
                 */
                private String id;
                /**
                 * money and minMoney are ints, so they hold whole numbers only and a value such as
                 * 9.5 cannot be stored here; nothing in this class checks how money compares with
                 * minMoney.
                 */
                private int money;
                private int minMoney;
                /**
                 * Both times are raw strings with no parsing, so nothing here checks that
                 * useStartTime comes before useEndTime or that a coupon is within its dates.
                 */
                private String useStartTime;
                private String useEndTime;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public int getMoney() {
                    return money;
                }

                public void setMoney(int money) {
                    this.money = money;
                }

                public int getMinMoney() {
                    return minMoney;
                }

                public void setMinMoney(int minMoney) {
                    this.minMoney = minMoney;
                }

                public String getUseStartTime() {
                    return useStartTime;
                }

                public void setUseStartTime(String useStartTime) {
                    this.useStartTime = useStartTime;
                }

                public String getUseEndTime() {
                    return useEndTime;
                }

                public void setUseEndTime(String useEndTime) {
                    this.useEndTime = useEndTime;
                }
            }
        }
    }
}
