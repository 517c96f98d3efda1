/*
 * Holds one reply in a shallower shape than the paged beans, with no page or list. The body
 * carries a single UserBean plus role, speechTime and homeTime as text. UserBean gathers the
 * account, picture, niceName, recommendCode, sex, birthday, province, city and userType. Every
 * member only stores or returns a value; none derives, converts or validates anything.
 */
package com.example.myapplication.bean;

/**
 * Reply of PersonalCenter and MyInforma: the user's profile plus role and VIP texts.
 */
public class PersonalCenterBean {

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
         * Null until setUser is called, so code reading getBody().getUser().getNiceName() needs
         * both body and user set or it throws a NullPointerException.
         */
        private UserBean user;
        /**
         * role, speechTime and homeTime are all free text with no parsing here; a time held as a
         * String must be parsed by the caller before it can be compared.
         */
        private String role;
        private String speechTime;
        private String homeTime;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public String getSpeechTime() {
            return speechTime;
        }

        public void setSpeechTime(String speechTime) {
            this.speechTime = speechTime;
        }

        public String getHomeTime() {
            return homeTime;
        }

        public void setHomeTime(String homeTime) {
            this.homeTime = homeTime;
        }

        public static class UserBean {

            private String account;
            private String headPic;
            private String niceName;
            private String recommendCode;
            /**
             * sex and userType are bare ints with no constants or range checks in this class. Both
             * read 0 until set, so an unset value and a real 0 look the same.
             */
            private int sex;
            /**
             * Stored as text; nothing here checks its format or computes an age from it.
             */
            private String birthday;
            /**
             * province and city are separate strings, and nothing checks that they belong
             * together.
             */
            private String province;
            private String city;
            private int userType;

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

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

            public String getRecommendCode() {
                return recommendCode;
            }

            public void setRecommendCode(String recommendCode) {
                this.recommendCode = recommendCode;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public int getUserType() {
                return userType;
            }

            public void setUserType(int userType) {
                this.userType = userType;
            }
        }
    }
}
