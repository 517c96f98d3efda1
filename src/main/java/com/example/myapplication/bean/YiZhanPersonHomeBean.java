/*
 * Holds a parsed user-homepage reply. The envelope fields report the outcome, and body pairs the
 * user's profile with a follow flag for the viewer. The profile carries a picture, a nickname and
 * two counts. No field is annotated, so field names serve as JSON keys for a Gson-style mapper.
 */
package com.example.myapplication.bean;

/**
 * Reply of Url.HomePage: a user's profile and whether the current user follows them (gz).
 */
public class YiZhanPersonHomeBean {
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
         * Null if the reply leaves out user, so check it before reading the profile.
         */
        private UserBean user;
        /**
         * An int flag rather than a boolean; it reads 0 when the key is missing.
         */
        private int gz;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public int getGz() {
            return gz;
        }

        public void setGz(int gz) {
            this.gz = gz;
        }

        public static class UserBean {
            private String headPic;
            private String niceName;
            /**
             * follow and fans are plain int counts with no link to gz; a missing key leaves either
             * one at 0.
             */
            private int follow;
            private int fans;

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

            public int getFollow() {
                return follow;
            }

            public void setFollow(int follow) {
                this.follow = follow;
            }

            public int getFans() {
                return fans;
            }

            public void setFans(int fans) {
                this.fans = fans;
            }
        }
    }
}
