/*
 * Wraps a single question in the body instead of a page of entries, so no page count or list
 * exists here. Readers go through getBody().getInteraction() for the question fields and then
 * getUser() for the author. Each object level stays null until its setter runs, and no setter
 * checks or converts its value.
 */
package com.example.myapplication.bean;

/**
 * Reply of hudongDetail: one interaction post with its author, its video and the answer to it.
 */
public class HuDongDetailBean {

    /**
     * success : true
     * errorCode : 1
     * msg :
     * body : {"interaction":{"id":"1","title":"","content":"","createDate":"","status":0,"videoUrl":"","reply":"","user":{"headPic":"","niceName":""}}}
     */

    private boolean success;
    /**
     * A String, so compare it with equals rather than ==, which checks object identity.
     */
    private String errorCode;
    private String msg;
    /**
     * Null when never set, so check it before calling getInteraction().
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
         * One object, not a list, so a missing question leaves this null rather than empty.
         */
        private InteractionBean interaction;

        public InteractionBean getInteraction() {
            return interaction;
        }

        public void setInteraction(InteractionBean interaction) {
            this.interaction = interaction;
        }

        public static class InteractionBean {
            /**
             * status : 0 not answered yet, 1 answered (reply holds the answer)
             * videoUrl : relative path, played as Url.IP + "/" + videoUrl; may be empty
             */

            private String id;
            private String title;
            private String content;
            private String createDate;
            /**
             * An int with no range check; the setter stores any value given.
             */
            private int status;
            /**
             * Stored exactly as given, and empty text is a valid value, so check for it before
             * building a playable address.
             */
            private String videoUrl;
            /**
             * Not kept in step with status: setting one never changes the other, so a reader
             * should check both.
             */
            private String reply;
            /**
             * Null until set, and it holds only a picture path and a name.
             */
            private UserBean user;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public String getReply() {
                return reply;
            }

            public void setReply(String reply) {
                this.reply = reply;
            }

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            public static class UserBean {
                private String headPic;
                private String niceName;

                public String getHeadPic() {
                    return headPic;
                }

                public void setHeadPic(String headPic) {
                    this.headPic = headPic;
                }

                public String getNiceName() {
                    return niceName;
                }

                public void setNiceName(String niceName) {
                    this.niceName = niceName;
                }
            }
        }
    }
}
