/*
 * Holds the parsed reply of a material list in the body, page, list shape; each row is one post
 * with text, pictures, a date, a like flag, a hot count and, for a video, its two path parts.
 * Getters and setters store and return values unchanged; splitting matPics and joining the video
 * path are left to the reader.
 */
package com.example.myapplication.bean;

import java.util.List;

/**
 * Reply of the classic text/picture and video material list. matPics is a comma-separated list of
 * picture paths; a video plays from videoBFPath + matUrl.
 */
public class TextPicBean {
    /**
     * False until set, so an unfilled bean reads as a failed reply.
     */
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
             * An int page count, 0 when unset.
             */
            private int totalPage;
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
                private String id;
                private String matIntr;
                /**
                 * One String, not a list: "a.jpg,b.jpg" split with split(",") gives two paths, a
                 * blank string gives one blank path rather than none, and a null value makes split
                 * throw.
                 */
                private String matPics;
                private String issueDate;
                /**
                 * An int, not a boolean, so it is 0 when not set.
                 */
                private int isPraise;
                private int hotCount;
                /**
                 * matUrl alone is not a playable path; it is appended to videoBFPath, so "dir/"
                 * and "a.mp4" give "dir/a.mp4". No separator is added, and a null videoBFPath
                 * joined with + gives the text "nulla.mp4".
                 */
                private String matUrl;
                private String videoBFPath;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getMatIntr() {
                    return matIntr;
                }

                public void setMatIntr(String matIntr) {
                    this.matIntr = matIntr;
                }

                public String getMatPics() {
                    return matPics;
                }

                public void setMatPics(String matPics) {
                    this.matPics = matPics;
                }

                public String getIssueDate() {
                    return issueDate;
                }

                public void setIssueDate(String issueDate) {
                    this.issueDate = issueDate;
                }

                public int getIsPraise() {
                    return isPraise;
                }

                public void setIsPraise(int isPraise) {
                    this.isPraise = isPraise;
                }

                public int getHotCount() {
                    return hotCount;
                }

                public void setHotCount(int hotCount) {
                    this.hotCount = hotCount;
                }

                public String getMatUrl() {
                    return matUrl;
                }

                public void setMatUrl(String matUrl) {
                    this.matUrl = matUrl;
                }

                public String getVideoBFPath() {
                    return videoBFPath;
                }

                public void setVideoBFPath(String videoBFPath) {
                    this.videoBFPath = videoBFPath;
                }
            }
        }
    }
}
