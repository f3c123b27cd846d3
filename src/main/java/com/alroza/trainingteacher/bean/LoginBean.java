/*
 * Holds the login reply: success, a message and the access_token string. The underscore in the
 * field name matches the JSON key directly.
 */
package com.alroza.trainingteacher.bean;

public class LoginBean {

    private boolean success;
    private String msg;
    private String access_token;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public String getAccess_token() {
        return access_token;
    }
}
