/*
 * Carries the reply behind the education home page: success, errorCode and msg, and a body whose
 * single homeMsg object holds ten separate lists of subject rows. Each list has its own row class,
 * and the classes differ only in which cover fields they carry: some have one of picCover,
 * picCover1 or picCover2, others two of the numbered covers, and two of them lack a summary.
 * Nothing is computed; every getter returns the reference or value its setter stored. Unset lists
 * stay null, so a caller must test each list before use and build rows of the class that list
 * declares.
 */
package com.example.myapplication.bean;

import java.util.List;

/**
 * The education home page: one subject list per block.
 */
public class EduMainBean {
    private boolean success;
    private String errorCode;
    private String msg;
    /**
     * Null until setBody is called, and its homeMsg is null until setHomeMsg, so
     * getBody().getHomeMsg() needs two null checks.
     */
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
         * The one object the body carries; all ten lists live inside it rather than directly in
         * the body.
         */
        private HomeMsgBean homeMsg;

        public HomeMsgBean getHomeMsg() {
            return homeMsg;
        }

        public void setHomeMsg(HomeMsgBean homeMsg) {
            this.homeMsg = homeMsg;
        }

        /**
         * Holds the ten lists as independent fields; they are not linked, sized or ordered against
         * each other, and one may be set while the others stay null.
         */
        public static class HomeMsgBean {
            /**
             * freeList rows carry a single unnumbered picCover and no summary, unlike most other
             * lists here.
             */
            private List<FreeListBean> freeList;
            private List<ShareListBean> shareList;
            private List<BodyListBean> bodyList;
            private List<FilghtListBean> filghtList;
            private List<ParentListBean> parentList;
            private List<LoveListBean> loveList;
            private List<SpouseListBean> spouseList;
            private List<LangListBean> langList;
            private List<LifeListBean> lifeList;
            /**
             * listenList rows, like freeList rows, carry no summary; their only cover is
             * picCover2.
             */
            private List<ListenListBean> listenList;

            /**
             * Returns the stored list as is: null if no freeList was set, empty if an empty list
             * was.
             */
            public List<FreeListBean> getFreeList() {
                return freeList;
            }

            /**
             * Stores the given list itself, as every setter in this class does, so a list changed
             * after it is set changes what the getter returns.
             */
            public void setFreeList(List<FreeListBean> freeList) {
                this.freeList = freeList;
            }

            public List<ShareListBean> getShareList() {
                return shareList;
            }

            public void setShareList(List<ShareListBean> shareList) {
                this.shareList = shareList;
            }

            /**
             * A list of subject rows, separate from the reply's own body field despite the shared
             * word.
             */
            public List<BodyListBean> getBodyList() {
                return bodyList;
            }

            public void setBodyList(List<BodyListBean> bodyList) {
                this.bodyList = bodyList;
            }

            public List<FilghtListBean> getFilghtList() {
                return filghtList;
            }

            public void setFilghtList(List<FilghtListBean> filghtList) {
                this.filghtList = filghtList;
            }

            public List<ParentListBean> getParentList() {
                return parentList;
            }

            public void setParentList(List<ParentListBean> parentList) {
                this.parentList = parentList;
            }

            public List<LoveListBean> getLoveList() {
                return loveList;
            }

            public void setLoveList(List<LoveListBean> loveList) {
                this.loveList = loveList;
            }

            /**
             * Returns the stored reference without a copy or null check; callers looping over it
             * test for null first.
             */
            public List<SpouseListBean> getSpouseList() {
                return spouseList;
            }

            public void setSpouseList(List<SpouseListBean> spouseList) {
                this.spouseList = spouseList;
            }

            public List<LangListBean> getLangList() {
                return langList;
            }

            public void setLangList(List<LangListBean> langList) {
                this.langList = langList;
            }

            public List<LifeListBean> getLifeList() {
                return lifeList;
            }

            public void setLifeList(List<LifeListBean> lifeList) {
                this.lifeList = lifeList;
            }

            public List<ListenListBean> getListenList() {
                return listenList;
            }

            public void setListenList(List<ListenListBean> listenList) {
                this.listenList = listenList;
            }

            /**
             * Row of freeList: id, one picCover, subName and studyCount.
             */
            public static class FreeListBean {
                private String id;
                /**
                 * The one cover field of this row; it has no number, unlike the picCover1 to
                 * picCover3 fields of the other rows.
                 */
                private String picCover;
                private String subName;
                /**
                 * A primitive int: an absent count reads 0, the same as a real zero.
                 */
                private int studyCount;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getPicCover() {
                    return picCover;
                }

                public void setPicCover(String picCover) {
                    this.picCover = picCover;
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
             * Row of shareList with covers picCover1 and picCover2 plus a summary. LoveListBean
             * has the same fields, but the two are distinct types, so a List<ShareListBean> cannot
             * be passed to setLoveList.
             */
            public static class ShareListBean {
                private String id;
                private String picCover1;
                private String picCover2;
                private String subName;
                /**
                 * Plain text held as given; no length limit or trimming happens here.
                 */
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
             * Row of bodyList with covers picCover1 and picCover3; SpouseListBean has the same
             * field set but is a separate type, so rows must be built as the class the target list
             * declares.
             */
            public static class BodyListBean {
                private String id;
                private String picCover1;
                /**
                 * Paired with picCover1; this row has no picCover2 field, so a value meant for
                 * that slot has nowhere to go.
                 */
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
             * Row of filghtList whose only cover is picCover2; LifeListBean matches it field for
             * field, yet neither type can stand in for the other.
             */
            public static class FilghtListBean {
                private String id;
                /**
                 * The only image field of this row; a row needing picCover1 must come from a
                 * different list.
                 */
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
             * Row of parentList with the single cover picCover1, the same fields as LangListBean
             * in a separate type.
             */
            public static class ParentListBean {
                private String id;
                /**
                 * The only image field here; parentList rows have no picCover2 or picCover3.
                 */
                private String picCover1;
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
             * Row of loveList with the same fields as ShareListBean, so code that fills both must
             * copy each field across rather than reuse objects.
             */
            public static class LoveListBean {
                private String id;
                private String picCover1;
                /**
                 * Second cover of a love row; picCover1 and picCover2 are set separately and
                 * either may be null.
                 */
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
             * Row of spouseList, mirroring BodyListBean: covers picCover1 and picCover3, a summary
             * and a study count.
             */
            public static class SpouseListBean {
                private String id;
                private String picCover1;
                /**
                 * Third-slot cover, paired with picCover1 as in BodyListBean.
                 */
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
             * Row of langList, with the same field set as ParentListBean; any cover other than
             * picCover1 is not held here.
             */
            public static class LangListBean {
                private String id;
                private String picCover1;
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
             * Row of lifeList, field for field like FilghtListBean, with picCover2 as its cover.
             */
            public static class LifeListBean {
                private String id;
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
             * Row of listenList: id, picCover2, subName and studyCount, without the summary that
             * the other numbered-cover rows carry.
             */
            public static class ListenListBean {
                private String id;
                /**
                 * The only cover of a listen row, the same slot that lifeList and filghtList rows
                 * use.
                 */
                private String picCover2;
                private String subName;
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
        }
    }
}
