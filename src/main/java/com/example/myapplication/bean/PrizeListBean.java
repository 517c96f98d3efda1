/*
 * Describes one reply whose body joins four independent parts. These are the user's score as an
 * int, a PlaceBean with an id, userName, phone and address, a list of prize entries, and a list of
 * records that each hold a date and a PrizeBean. PrizeBean repeats only prizeName and score, not
 * the id or picture found in ListBean. As a result, a record cannot be matched back to a list
 * entry by id from this data alone. The classes only store and return values; no score is compared
 * or deducted here.
 */
package com.example.myapplication.bean;

import java.util.List;

/**
 * Reply of prizeList: the user's score, delivery address (null when none), prizes and prize records.
 */
public class PrizeListBean {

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
         * An int that reads 0 until setMyscore is called, so an unset score cannot be told apart
         * from a real score of 0.
         */
        private int myscore;
        /**
         * Callers must test getPlace() for null before reading userName, phone or address, or they
         * get a NullPointerException.
         */
        private PlaceBean place;
        /**
         * list and recordlist are separate lists, each returned by reference from its own getter,
         * so changing one never changes the other.
         */
        private List<ListBean> list;
        private List<RecordlistBean> recordlist;

        public int getMyscore() {
            return myscore;
        }

        public void setMyscore(int myscore) {
            this.myscore = myscore;
        }

        public PlaceBean getPlace() {
            return place;
        }

        public void setPlace(PlaceBean place) {
            this.place = place;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<RecordlistBean> getRecordlist() {
            return recordlist;
        }

        public void setRecordlist(List<RecordlistBean> recordlist) {
            this.recordlist = recordlist;
        }

        public static class PlaceBean {

            private String id;
            private String userName;
            private String phone;
            private String address;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }

        public static class ListBean {

            private String id;
            private String prizePic;
            private String prizeName;
            /**
             * worth, score and margin are plain ints with no check among them. Nothing here
             * requires score to be at most worth, or margin to stay non-negative.
             */
            private int worth;
            private int score;
            private int margin;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPrizePic() {
                return prizePic;
            }

            public void setPrizePic(String prizePic) {
                this.prizePic = prizePic;
            }

            public String getPrizeName() {
                return prizeName;
            }

            public void setPrizeName(String prizeName) {
                this.prizeName = prizeName;
            }

            public int getWorth() {
                return worth;
            }

            public void setWorth(int worth) {
                this.worth = worth;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public int getMargin() {
                return margin;
            }

            public void setMargin(int margin) {
                this.margin = margin;
            }
        }

        public static class RecordlistBean {

            /**
             * Kept as text. Records are not sorted by this date here, so their order is whatever
             * order the list was built in.
             */
            private String createDate;
            /**
             * Null until setPrize is called, so getPrize().getPrizeName() on such a record throws
             * a NullPointerException.
             */
            private PrizeBean prize;

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public PrizeBean getPrize() {
                return prize;
            }

            public void setPrize(PrizeBean prize) {
                this.prize = prize;
            }

            public static class PrizeBean {

                private String prizeName;
                /**
                 * Stored on the record's own PrizeBean, apart from ListBean.score. The two are set
                 * independently, and nothing here keeps them equal.
                 */
                private int score;

                public String getPrizeName() {
                    return prizeName;
                }

                public void setPrizeName(String prizeName) {
                    this.prizeName = prizeName;
                }

                public int getScore() {
                    return score;
                }

                public void setScore(int score) {
                    this.score = score;
                }
            }
        }
    }
}
