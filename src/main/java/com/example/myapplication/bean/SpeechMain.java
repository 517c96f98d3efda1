/*
 * Holds the parsed reply of the subject home page as a tree of plain beans: the top level keeps
 * the success flag, errorCode, msg and body, body holds homeMsg, and homeMsg holds five lists of
 * row beans. Nothing here computes or validates; every getter returns the stored field as is and
 * every setter overwrites it. The five row classes look alike but differ in which picture fields
 * they carry (picCover1, picCover2, picCover3) and whether they have a summary, so a row of one
 * list cannot be read as a row of another.
 */
package com.example.myapplication.bean;

import java.util.List;

/**
 * Reply of findSubjectHome as read by SpeechFragment: the carousel and the four subject sections.
 */
public class SpeechMain {

    /**
     * A new SpeechMain has success false until it is set, so a bean that was never filled reads as
     * a failed reply.
     */
    private boolean success;
    /**
     * Held as text, so any check on it compares strings, not numbers.
     */
    private String errorCode;
    private String msg;
    /**
     * Null until set, so a reader must check it before calling getHomeMsg on it.
     */
    private BodyBean body;

    /**
     * Reads the flag as stored; no other field is checked, so body may still be null when this
     * returns true.
     */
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

    /**
     * Wraps only homeMsg, so every list sits two levels below the top, reached as
     * getBody().getHomeMsg() and then the list getter.
     */
    public static class BodyBean {

        private HomeMsgBean homeMsg;

        public HomeMsgBean getHomeMsg() {
            return homeMsg;
        }

        public void setHomeMsg(HomeMsgBean homeMsg) {
            this.homeMsg = homeMsg;
        }

        /**
         * Keeps the five lists side by side with no link between them; each one is null on its own
         * until set, and a null list is a different case from an empty one.
         */
        public static class HomeMsgBean {

            /**
             * Its rows carry a url and a subjectId with no picture cover, name or count, unlike
             * the other four lists.
             */
            private List<RoListBean> roList;
            private List<FreeListBean> freeList;
            private List<TwoListBean> twoList;
            private List<SkillListBean> skillList;
            private List<ThemListBean> themList;

            /**
             * Returns the stored list itself, not a copy, so a caller that adds or removes rows
             * changes this bean.
             */
            public List<RoListBean> getRoList() {
                return roList;
            }

            /**
             * Replaces the reference outright; passing null clears the list.
             */
            public void setRoList(List<RoListBean> roList) {
                this.roList = roList;
            }

            public List<FreeListBean> getFreeList() {
                return freeList;
            }

            public void setFreeList(List<FreeListBean> freeList) {
                this.freeList = freeList;
            }

            public List<TwoListBean> getTwoList() {
                return twoList;
            }

            public void setTwoList(List<TwoListBean> twoList) {
                this.twoList = twoList;
            }

            public List<SkillListBean> getSkillList() {
                return skillList;
            }

            public void setSkillList(List<SkillListBean> skillList) {
                this.skillList = skillList;
            }

            public List<ThemListBean> getThemList() {
                return themList;
            }

            public void setThemList(List<ThemListBean> themList) {
                this.themList = themList;
            }

            /**
             * Its subjectId is a String, the same type as the id field of the four subject row
             * classes.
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
             * The plainest subject row: id, one picture (picCover2), name and study count, with no
             * summary.
             */
            public static class FreeListBean {

                private String id;
                private String picCover2;
                private String subName;
                /**
                 * An int, so it is 0 when not set and cannot hold a fraction; a 0 here does not
                 * show whether the value was missing.
                 */
                private int studyCount;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getPicCover2() {
                    return picCover2;
                }

                public void setPicCover2(String picCover2) {
                    this.picCover2 = picCover2;
                }

                public String getSubName() {
                    return subName;
                }

                public void setSubName(String subName) {
                    this.subName = subName;
                }

                public int getStudyCount() {
                    return studyCount;
                }

                public void setStudyCount(int studyCount) {
                    this.studyCount = studyCount;
                }
            }

            /**
             * Carries two pictures, picCover1 and picCover2, plus a summary, so a view for this
             * list can pick either picture.
             */
            public static class TwoListBean {

                private String id;
                private String picCover1;
                private String picCover2;
                private String subName;
                private String summary;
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

            /**
             * Carries picCover1 and picCover3 but no picCover2, so code that shows picCover2 for
             * the other lists has no such field to read here.
             */
            public static class SkillListBean {

                private String id;
                private String picCover1;
                private String picCover3;
                private String subName;
                private String summary;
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

            /**
             * The only row type with tags and remarks, both typed Object.
             */
            public static class ThemListBean {

                private String id;
                private String picCover2;
                private String subName;
                private String summary;
                private int studyCount;
                /**
                 * Typed Object, so any parsed value fits; a reader must test its type, for example
                 * with instanceof, before casting, or a ClassCastException follows.
                 */
                private Object tags;
                private Object remarks;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getPicCover2() {
                    return picCover2;
                }

                public void setPicCover2(String picCover2) {
                    this.picCover2 = picCover2;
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

                public Object getTags() {
                    return tags;
                }

                public void setTags(Object tags) {
                    this.tags = tags;
                }

                public Object getRemarks() {
                    return remarks;
                }

                public void setRemarks(Object remarks) {
                    this.remarks = remarks;
                }
            }
        }
    }
}
