/*
 * Holds only a success flag; a missing key reads false.
 */
package com.alroza.trainingteacher.bean;

public class SaveOccupationBean {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
