/*
 * Holds only a success flag and a message string from the reply.
 */
package com.alroza.trainingteacher.bean;

public class LogoutOBean {

    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
