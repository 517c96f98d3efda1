/*
 * Models a ranking reply as nested plain objects: a wrapper with success flag, error code, message
 * and body; a body with the int mun and a list of entries; and entries holding a head picture,
 * nice name and int num. Every accessor reads or writes its field directly with no check or
 * calculation, so the order and content of the list are whatever was set.
 */
package com.example.myapplication.bean;

import java.util.List;

/**
 * Reply of ListOfPerson / ListOfTeam: the ranking list and the caller's own rank (mun).
 */
public class RankBean {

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
         * An int, so it reads 0 when never set, which a reader cannot tell apart from a sent 0.
         */
        private int mun;
        private List<ListBean> list;

        public int getMun() {
            return mun;
        }

        public void setMun(int mun) {
            this.mun = mun;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Stored as a text value; nothing here checks or resolves it.
             */
            private String headPic;
            private String niceName;
            private int num;

            public String getHeadPic() {
                return headPic;
            }

            public void setHeadPic(String headPic) {
                this.headPic = headPic;
            }

            public String getNiceName() {
                return niceName;
            }

            public void setNiceName(String niceName) {
                this.niceName = niceName;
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
