/*
 * Holds the parsed reply for one course: the top level keeps success, errorCode, msg and body,
 * body keeps the user's flags and the like count, and body.subject keeps the course fields. As the
 * sample reply in the class shows, its keys are the field names, and isBuy, isPraise and isCollect
 * are ints rather than booleans. Getters and setters store and return values unchanged.
 */
package com.example.myapplication.bean;

/**
 * Reply of getSubjectMsg: one course (subject) with the user's own state on it (bought, liked,
 * collected) and its like count.
 */
public class SubjectMsgBean {

    /**
     * success : true
     * errorCode : 1
     * msg :
     * body : {"isBuy":0,"isPraise":0,"isCollect":0,"praiseNum":0,"subject":{"id":"1","subName":"","summary":"","picCover":"","price":0,"priceType":1}}
     */

    private boolean success;
    /**
     * Kept as a String, so a check such as "1".equals(getErrorCode()) compares text.
     */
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
         * isBuy : 1 when the user owns the course or a card for it
         * isPraise : 1 when the user liked the course
         * isCollect : 1 when the user collected the course
         */

        private int isBuy;
        /**
         * isPraise and isCollect use the same 0/1 int form as isBuy, so a test reads == 1 rather
         * than a boolean; an unset flag is 0, the same as a no.
         */
        private int isPraise;
        private int isCollect;
        /**
         * A plain int with no link to isPraise: setting isPraise does not change this count, and
         * it is 0 when unset.
         */
        private int praiseNum;
        /**
         * Null until set; the course fields live only here, so a reader must check it before
         * calling getSubName and the rest.
         */
        private SubjectBean subject;

        public int getIsBuy() {
            return isBuy;
        }

        public void setIsBuy(int isBuy) {
            this.isBuy = isBuy;
        }

        public int getIsPraise() {
            return isPraise;
        }

        public void setIsPraise(int isPraise) {
            this.isPraise = isPraise;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public int getPraiseNum() {
            return praiseNum;
        }

        public void setPraiseNum(int praiseNum) {
            this.praiseNum = praiseNum;
        }

        public SubjectBean getSubject() {
            return subject;
        }

        public void setSubject(SubjectBean subject) {
            this.subject = subject;
        }

        public static class SubjectBean {
            /**
             * picCover : relative path, loaded as Url.IP + "/" + picCover
             * priceType : 1 free, 2 paid
             */

            private String id;
            private String subName;
            private String summary;
            private String picCover;
            /**
             * A double, while priceType gives paid or free; nothing ties the two, so a free course
             * may still carry a non-zero price in this field.
             */
            private double price;
            private int priceType;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getPicCover() {
                return picCover;
            }

            public void setPicCover(String picCover) {
                this.picCover = picCover;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getPriceType() {
                return priceType;
            }

            public void setPriceType(int priceType) {
                this.priceType = priceType;
            }
        }
    }
}
