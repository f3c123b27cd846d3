/*
 * Holds a success flag and a playAuth string taken from the JSON reply by field name.
 */
package com.alroza.trainingteacher.bean;

public class PlayAuthBean {

    private boolean success;
    private String playAuth;

    public boolean isSuccess() {
        return success;
    }

    public String getPlayAuth() {
        return playAuth;
    }
}
