/*
 * Models a score reply as nested plain objects: a wrapper with success flag, error code, message
 * and body, a body with the current int score and a page, a page with totalPage and a list, and
 * entries with an int scoreVal, a remark and a creation date. Accessors read or write fields
 * directly, and nothing here sums the entries into score.
 */
package com.example.myapplication.bean;

import java.util.List;

/**
 * Reply of MyList (score): the current score and one page of score records.
 */
public class ScoreBean {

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
         * Stored separately from the entries; an unset value reads 0, and no check ties it to the
         * sum of scoreVal across list.
         */
        private int score;
        private PageBean page;

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public static class PageBean {

            /**
             * Reads 0 when unset; nothing here relates it to the size of list.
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

                /**
                 * An int with no sign rule, so negative values are stored as given; reads 0 when
                 * unset.
                 */
                private int scoreVal;
                private String remark;
                /**
                 * Plain text that is never parsed here, so its format is whatever was set.
                 */
                private String createDate;

                public int getScoreVal() {
                    return scoreVal;
                }

                public void setScoreVal(int scoreVal) {
                    this.scoreVal = scoreVal;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getCreateDate() {
                    return createDate;
                }

                public void setCreateDate(String createDate) {
                    this.createDate = createDate;
                }
            }
        }
    }
}
