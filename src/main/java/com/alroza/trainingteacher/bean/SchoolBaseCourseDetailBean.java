/*
 * Holds a success flag and one statistics object stored under the JSON key class. The object has
 * counts, a sign rate, and max, min and average scores as strings, plus an integer list and an int
 * isSubmit flag.
 */
package com.alroza.trainingteacher.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchoolBaseCourseDetailBean {

    private boolean success;
    /**
     * class is a Java keyword, so this annotation maps that key onto the field classX.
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

        private String empCount;
        private String realEmpCount;
        private String signRate;
        private String maxScore;
        private String minScore;
        private String avgScore;
        private List<Integer> empRateArr;
        /**
         * An int flag rather than a boolean; it reads 0 when absent.
         */
        private int isSubmit;

        public String getEmpCount() {
            return empCount;
        }

        public String getRealEmpCount() {
            return realEmpCount;
        }

        public String getSignRate() {
            return signRate;
        }

        public String getMaxScore() {
            return maxScore;
        }

        public String getMinScore() {
            return minScore;
        }

        public String getAvgScore() {
            return avgScore;
        }

        public List<Integer> getEmpRateArr() {
            return empRateArr;
        }

        public int getIsSubmit() {
            return isSubmit;
        }
    }
}
