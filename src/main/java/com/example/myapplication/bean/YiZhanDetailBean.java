/*
 * Holds a parsed station-detail reply. success, errorCode and msg describe the call, and body
 * carries the station plus two counters that sit beside it rather than inside it. No field is
 * annotated, so field names double as JSON keys for a name-based mapper such as Gson. The getters
 * and setters only read and write their fields.
 */
package com.example.myapplication.bean;

/**
 * Reply of Url.yizhandetail: a station, whether the user follows it (gz) and its follower count (num).
 */
public class YiZhanDetailBean {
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
         * Null when the reply has no station object, so check it before reading its fields.
         */
        private StationBean station;
        /**
         * An int rather than a boolean, so callers compare it with a number. A missing key leaves
         * it 0, which looks the same as a 0 sent by the server.
         */
        private int gz;
        private int num;

        public StationBean getStation() {
            return station;
        }

        public void setStation(StationBean station) {
            this.station = station;
        }

        public int getGz() {
            return gz;
        }

        public void setGz(int gz) {
            this.gz = gz;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public static class StationBean {
            private String picCover;
            private String staName;
            private String summary;
            private String address;
            private String introduce;
            /**
             * Activity count for the station. Like the other int fields, it falls back to 0 when
             * the reply leaves it out.
             */
            private int actCount;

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

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public int getActCount() {
                return actCount;
            }

            public void setActCount(int actCount) {
                this.actCount = actCount;
            }
        }
    }
}
