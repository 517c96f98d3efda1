/*
 * Carries a reply for a section's home page: the usual success, errorCode and msg, and a body with
 * two lists, banner rows and subject groups, each group holding its own list of subject rows. Data
 * only moves in through setters and out through getters, with no checks or copies, so a list
 * handed to a setter is the same object later returned. Any list or nested object not set stays
 * null, so callers must test getBody(), getRoList(), getSubList() and each group's getList()
 * before looping.
 */
package com.example.myapplication.bean;

import java.util.List;

/**
 * Home page of a section: banner rows and the subject groups (shareType picks the layout).
 */
public class EduHomeBean {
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
         * Banner rows; each pairs a url string with a subjectId, and the two are not checked
         * against each other or against subList.
         */
        private List<RoListBean> roList;
        private List<SubListBean> subList;

        public List<RoListBean> getRoList() {
            return roList;
        }

        public void setRoList(List<RoListBean> roList) {
            this.roList = roList;
        }

        public List<SubListBean> getSubList() {
            return subList;
        }

        public void setSubList(List<SubListBean> subList) {
            this.subList = subList;
        }

        /**
         * A banner entry; both fields are plain strings, so an id like "12" is kept as text, not
         * as a number.
         */
        public static class RoListBean {
            private String url;
            private String subjectId;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getSubjectId() {
                return subjectId;
            }

            public void setSubjectId(String subjectId) {
                this.subjectId = subjectId;
            }
        }

        /**
         * One subject group: its id and name, the layout number, and the subjects listed under it.
         */
        public static class SubListBean {
            private String id;
            private String name;
            /**
             * A primitive int, so a group without a layout value reads 0; no value is mapped to a
             * layout here.
             */
            private int shareType;
            /**
             * Held by reference: the group and whoever built the list share one List, so adding to
             * one changes the other.
             */
            private List<ListBean> list;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getShareType() {
                return shareType;
            }

            public void setShareType(int shareType) {
                this.shareType = shareType;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One subject inside a group; it carries all three cover slots side by side, and any
             * cover not sent stays null.
             */
            public static class ListBean {
                private String id;
                private String picCover1;
                private String picCover2;
                private String picCover3;
                private String subName;
                private String summary;
                /**
                 * Reads 0 when absent, so a missing count and a real count of zero look alike.
                 */
                private int studyCount;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getPicCover1() {
                    return picCover1;
                }

                public void setPicCover1(String picCover1) {
                    this.picCover1 = picCover1;
                }

                public String getPicCover2() {
                    return picCover2;
                }

                public void setPicCover2(String picCover2) {
                    this.picCover2 = picCover2;
                }

                public String getPicCover3() {
                    return picCover3;
                }

                public void setPicCover3(String picCover3) {
                    this.picCover3 = picCover3;
                }

                public String getSubName() {
                    return subName;
                }

                public void setSubName(String subName) {
                    this.subName = subName;
                }

                public String getSummary() {
                    return summary;
                }

                public void setSummary(String summary) {
                    this.summary = summary;
                }

                public int getStudyCount() {
                    return studyCount;
                }

                public void setStudyCount(int studyCount) {
                    this.studyCount = studyCount;
                }
            }
        }
    }
}
