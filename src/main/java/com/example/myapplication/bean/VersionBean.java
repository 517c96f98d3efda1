/*
 * Carries the version check reply: status fields and a body whose apk object, when present, holds
 * the package name, its edition, a dyUrl address and a summary text. The class only stores these
 * strings; deciding whether to update is left to the reader.
 */
package com.example.myapplication.bean;

/**
 * Reply of the version check. apk is null when no package is published; edition is numeric text.
 */
public class VersionBean {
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
        private ApkBean apk;

        public ApkBean getApk() {
            return apk;
        }

        public void setApk(ApkBean apk) {
            this.apk = apk;
        }

        public static class ApkBean {
            private String name;
            /**
             * Because edition is a String, comparing it with compareTo orders "10" before "9";
             * parse both sides to numbers before deciding which is newer, and handle a parse
             * failure.
             */
            private String edition;
            /**
             * dyUrl is stored as given; nothing here checks that it is non-empty.
             */
            private String dyUrl;
            /**
             * summary is plain text stored as received and may be null.
             */
            private String summary;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getEdition() {
                return edition;
            }

            public void setEdition(String edition) {
                this.edition = edition;
            }

            public String getDyUrl() {
                return dyUrl;
            }

            public void setDyUrl(String dyUrl) {
                this.dyUrl = dyUrl;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }
        }
    }
}
