/*
 * Holds one class record parsed from JSON: a success flag plus a nested ClassDTO of plain string
 * fields read through getters. With no setters or constructors, the fields are only set by a
 * reflective parser such as Gson. Gson matches JSON keys to field names and leaves absent keys
 * null or false.
 */
package com.alroza.trainingteacher.bean;

import com.google.gson.annotations.SerializedName;

public class ClassInformationBean {

    private boolean success;
    /**
     * The JSON key is "class", which is a Java keyword and cannot be a field name, so the
     * annotation maps that key onto classX.
     */
    @SerializedName("class")
    private ClassDTO classX;

    public boolean isSuccess() {
        return success;
    }

    public ClassDTO getClassX() {
        return classX;
    }

    public static class ClassDTO {

        private String name;
        private String archiList;
        private String simulationName;
        private String teachWeek;
        private String week;
        private String lesson;
        private String teacherNames;
        private String baseName;
        private String remark;

        public String getName() {
            return name;
        }

        public String getArchiList() {
            return archiList;
        }

        public String getSimulationName() {
            return simulationName;
        }

        public String getTeachWeek() {
            return teachWeek;
        }

        public String getWeek() {
            return week;
        }

        public String getLesson() {
            return lesson;
        }

        public String getTeacherNames() {
            return teacherNames;
        }

        public String getBaseName() {
            return baseName;
        }

        public String getRemark() {
            return remark;
        }
    }
}
