/*
 * Carries the pay order reply: status fields and a body with an executeType number and a
 * payResponse object of six strings. The strings are kept exactly as sent, which matters because
 * they are handed to the payment SDK together and any change breaks the match with sign.
 */
package com.example.myapplication.bean;

/**
 * Reply of a WeChat pay order: payResponse holds the fields the WeChat SDK needs.
 */
public class WeiXinPayBean {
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
         * executeType reads 0 when absent; this class gives its values no meaning, so branching on
         * it belongs to the caller.
         */
        private int executeType;
        /**
         * Null when the reply omits it; reading any of its fields then throws
         * NullPointerException.
         */
        private PayResponseBean payResponse;

        public int getExecuteType() {
            return executeType;
        }

        public void setExecuteType(int executeType) {
            this.executeType = executeType;
        }

        public PayResponseBean getPayResponse() {
            return payResponse;
        }

        public void setPayResponse(PayResponseBean payResponse) {
            this.payResponse = payResponse;
        }

        public static class PayResponseBean {
            private String appid;
            private String partnerid;
            private String prepayid;
            private String noncestr;
            /**
             * timestamp stays a String rather than a number so its exact text survives unchanged
             * into the signed request.
             */
            private String timestamp;
            /**
             * sign is the signature over the other values; passing a different appid, nonce or
             * timestamp with it makes the payment request fail its signature check.
             */
            private String sign;

            public String getAppid() {
                return appid;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public void setPartnerid(String partnerid) {
                this.partnerid = partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public void setPrepayid(String prepayid) {
                this.prepayid = prepayid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public void setNoncestr(String noncestr) {
                this.noncestr = noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }
    }
}
