/*
 * Holds a parsed followed-stations reply in four levels: the outer envelope with success,
 * errorCode and msg; body; page with totalPage and list; and one list entry per followed station.
 * Each entry keeps the station id beside a nested station object, so the id can still be read when
 * station is null. No field is annotated, so a Gson-style mapper matches JSON keys to these field
 * names exactly.
 */
package com.example.myapplication.bean;

import java.util.List;

/**
 * Reply of Url.focusYiZhan (/app/staatt/Mylist): the stations a user follows.
 */
public class YiZhanFocusBean {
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
            /**
             * Number of pages. With totalPage 2, a caller that has just loaded page 2 and moved on
             * to 3 sees that 3 > 2 and stops.
             */
            private int totalPage;
            /**
             * Null when the reply leaves out list, so a caller appending it should check first, as
             * MeMessageFragment does with its own list.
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
                 * Id of the followed station; the nested StationBean has no id field of its own.
                 */
                private String stationId;
                private StationBean station;

                public String getStationId() {
                    return stationId;
                }

                public void setStationId(String stationId) {
                    this.stationId = stationId;
                }

                public StationBean getStation() {
                    return station;
                }

                public void setStation(StationBean station) {
                    this.station = station;
                }

                public static class StationBean {
                    private String picCover;
                    private String staName;
                    private String summary;
                    /**
                     * Follower and activity counts are ints, so they read 0 when their keys are
                     * missing.
                     */
                    private int fansCount;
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
                }
            }
        }
    }
}
