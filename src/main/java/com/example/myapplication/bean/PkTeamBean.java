/*
 * Holds one reply whose body is a flat list of team entries, with no page or totalPage. Each entry
 * has an id, a teName, two end dates as text, a member count and a sell count. The classes only
 * keep the values set on them and return them unchanged.
 */
package com.example.myapplication.bean;

import java.util.List;

/**
 * Reply of findAppPKTeam: the teams of one PK competition (not paged).
 */
public class PkTeamBean {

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
         * With no page, every team in the reply sits in this one list. getList returns the stored
         * list itself, so changes made through it change the body.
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
            private String teName;
            /**
             * Dates stay as strings; nothing here parses them or checks their order.
             */
            private String joinEndDate;
            private String pkEndDate;
            /**
             * memberCount and sellCount are ints stored as given. Neither is worked out from other
             * data here, and both read 0 if never set.
             */
            private int memberCount;
            private int sellCount;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTeName() {
                return teName;
            }

            public void setTeName(String teName) {
                this.teName = teName;
            }

            public String getJoinEndDate() {
                return joinEndDate;
            }

            public void setJoinEndDate(String joinEndDate) {
                this.joinEndDate = joinEndDate;
            }

            public String getPkEndDate() {
                return pkEndDate;
            }

            public void setPkEndDate(String pkEndDate) {
                this.pkEndDate = pkEndDate;
            }

            public int getMemberCount() {
                return memberCount;
            }

            public void setMemberCount(int memberCount) {
                this.memberCount = memberCount;
            }

            public int getSellCount() {
                return sellCount;
            }

            public void setSellCount(int sellCount) {
                this.sellCount = sellCount;
            }
        }
    }
}
