/*
 * Holds a success flag and a list of id/name entries filled from JSON by field name; a missing
 * list stays null.
 */
package com.alroza.trainingteacher.bean;

import java.util.List;

public class LaboratoryListBean {

    private boolean success;
    private List<BaseListDTO> baseList;

    public boolean isSuccess() {
        return success;
    }

    public List<BaseListDTO> getBaseList() {
        return baseList;
    }

    public static class BaseListDTO {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
