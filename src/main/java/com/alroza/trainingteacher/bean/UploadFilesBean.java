/*
 * Holds a success flag, a message and the list of URL strings in the reply; the list is null if
 * its key is missing.
 */
package com.alroza.trainingteacher.bean;

import java.util.List;

public class UploadFilesBean {

    private boolean success;
    private String msg;
    private List<String> urls;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public List<String> getUrls() {
        return urls;
    }
}
