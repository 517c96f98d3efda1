/*
 * Models the activity detail reply as nested plain objects: status fields, then a body holding the
 * activity, its station, the list of enrolled users, three int flags and a link string. A screen
 * can read body once and fill several views from its parts. Toggling a flag after a user action
 * means writing the new value back with the matching setter or fetching again, since nothing here
 * updates itself. The nested objects, the list and the link start null until set.
 */
package com.example.myapplication.bean;

import java.util.List;

/**
 * Reply of Url.stationInfo: a station activity, its station, the enrolled users and the flags
 * sc (collected), bm (enrolled) and gz (station followed).
 */
public class YiZhanActInfo {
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
        private StaactBean staact;
        /**
         * The three flags are plain ints with no enum or boolean behind them, so an absent key
         * reads 0, and which nonzero values count as on is decided by the code reading them.
         */
        private int sc;
        private int bm;
        private int gz;
        private StationBean station;
        /**
         * Null when absent; each entry keeps just id and headPic, so a fuller profile is not
         * available from this reply.
         */
        private List<RelistBean> relist;
        /**
         * linkUrl is an address string stored as given, null when absent; nothing here checks its
         * form.
         */
        private String linkUrl;

        public StaactBean getStaact() {
            return staact;
        }

        public void setStaact(StaactBean staact) {
            this.staact = staact;
        }

        public int getSc() {
            return sc;
        }

        public void setSc(int sc) {
            this.sc = sc;
        }

        public int getBm() {
            return bm;
        }

        public void setBm(int bm) {
            this.bm = bm;
        }

        public int getGz() {
            return gz;
        }

        public void setGz(int gz) {
            this.gz = gz;
        }

        public StationBean getStation() {
            return station;
        }

        public void setStation(StationBean station) {
            this.station = station;
        }

        public List<RelistBean> getRelist() {
            return relist;
        }

        public void setRelist(List<RelistBean> relist) {
            this.relist = relist;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public static class StaactBean {
            /**
             * StationBean holds no id field, so stationId here is the one station id this reply
             * carries.
             */
            private String stationId;
            /**
             * price is a double, and a missing price reads 0.0, so a zero price and an absent one
             * look the same.
             */
            private double price;
            private String actName;
            private String picCover;
            private String address;
            /**
             * actStartDate is text; showing or comparing it as a date needs parsing with the
             * reply's format.
             */
            private String actStartDate;

            public String getStationId() {
                return stationId;
            }

            public void setStationId(String stationId) {
                this.stationId = stationId;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getActName() {
                return actName;
            }

            public void setActName(String actName) {
                this.actName = actName;
            }

            public String getPicCover() {
                return picCover;
            }

            public void setPicCover(String picCover) {
                this.picCover = picCover;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getActStartDate() {
                return actStartDate;
            }

            public void setActStartDate(String actStartDate) {
                this.actStartDate = actStartDate;
            }
        }

        public static class StationBean {
            private String picCover;
            private String staName;
            /**
             * fansCount and actCount are ints that read 0 when absent; a shown fan count changes
             * after a follow only if the caller adjusts it, e.g. 12 becomes 13 by
             * setFansCount(getFansCount() + 1).
             */
            private int fansCount;
            private int actCount;
            private String summary;

            public String getPicCover() {
                return picCover;
            }

            public void setPicCover(String picCover) {
                this.picCover = picCover;
            }

            public String getStaName() {
                return staName;
            }

            public void setStaName(String staName) {
                this.staName = staName;
            }

            public int getFansCount() {
                return fansCount;
            }

            public void setFansCount(int fansCount) {
                this.fansCount = fansCount;
            }

            public int getActCount() {
                return actCount;
            }

            public void setActCount(int actCount) {
                this.actCount = actCount;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }
        }

        public static class RelistBean {
            private AppuserBean appuser;

            public AppuserBean getAppuser() {
                return appuser;
            }

            public void setAppuser(AppuserBean appuser) {
                this.appuser = appuser;
            }

            /**
             * A separate AppuserBean from the ones in other replies, holding just id and headPic;
             * the simple names clash, so code using both must qualify them by their enclosing
             * classes.
             */
            public static class AppuserBean {
                private String id;
                private String headPic;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getHeadPic() {
                    return headPic;
                }

                public void setHeadPic(String headPic) {
                    this.headPic = headPic;
                }
            }
        }
    }
}
