/*
 * Holds a success flag and the returned baseId string, both filled from JSON by field name.
 */
package com.alroza.trainingteacher.bean;

public class CreateOccupationBean {

    private boolean success;
    private String baseId;

    public boolean isSuccess() {
        return success;
    }

    public String getBaseId() {
        return baseId;
    }
}
