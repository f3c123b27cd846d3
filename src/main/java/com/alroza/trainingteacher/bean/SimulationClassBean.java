/*
 * Holds a success flag and a list of class rows, each with ids, counts, rates, scheduling strings
 * and submission flags. Every accessor is a plain read or write of its field, with no fallback or
 * formatting. Unset fields keep Java defaults: null for strings and lists, 0 for numbers, false
 * for booleans.
 */
package com.alroza.trainingteacher.bean;

import java.util.List;

public class SimulationClassBean {

    /**
     * False unless set, because that is the boolean default.
     */
    private boolean success;
    /**
     * Null until setClassList is called, and the getter returns that null, not an empty list.
     */
    private List<ClassListDTO> classList;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<ClassListDTO> getClassList() {
        return classList;
    }

    public void setClassList(List<ClassListDTO> classList) {
        this.classList = classList;
    }

    /**
     * One class row. Unlike the entries in AddedStudentBean, these getters add no placeholder, so
     * name, remark, teachWeek, week and lesson can come back null, and display code must supply
     * its own fallback.
     */
    public static class ClassListDTO {

        private int id;
        private int orgId;
        private int simulationId;
        private int simulationOrgId;
        private String name;
        private int operationUserId;
        private int baseId;
        private String remark;
        private int progress;
        private int status;
        private int empCount;
        private int simulationEmpId;
        private String teachWeek;
        private String week;
        /**
         * Here lesson is a String, next to a separate int lessonNum, while ScoreListDto in
         * AddedStudentBean stores lesson as an int; a value moved between them needs conversion.
         */
        private String lesson;
        private int lessonNum;
        /**
         * isSubmit is an int, kept apart from the boolean submitFlag below. Setting one does not
         * update the other, so each must be set on its own.
         */
        private int isSubmit;
        private int realEmpCount;
        /**
         * signRate and finishedRate are ints, so a rate with a fractional part, such as 66.7,
         * cannot be stored as is; only whole numbers fit.
         */
        private int signRate;
        private int allFinishedEmpCount;
        private int finishedRate;
        /**
         * The accessors for this field are named isIsPrivateSimulation and setIsPrivateSimulation,
         * and callers must use those exact names.
         */
        private boolean isPrivateSimulation;
        private boolean submitFlag;
        /**
         * Stored as a long, so values beyond the int range fit without overflow.
         */
        private long startSimulationTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOrgId() {
            return orgId;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public int getSimulationId() {
            return simulationId;
        }

        public void setSimulationId(int simulationId) {
            this.simulationId = simulationId;
        }

        public int getSimulationOrgId() {
            return simulationOrgId;
        }

        public void setSimulationOrgId(int simulationOrgId) {
            this.simulationOrgId = simulationOrgId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getOperationUserId() {
            return operationUserId;
        }

        public void setOperationUserId(int operationUserId) {
            this.operationUserId = operationUserId;
        }

        public int getBaseId() {
            return baseId;
        }

        public void setBaseId(int baseId) {
            this.baseId = baseId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getEmpCount() {
            return empCount;
        }

        public void setEmpCount(int empCount) {
            this.empCount = empCount;
        }

        public int getSimulationEmpId() {
            return simulationEmpId;
        }

        public void setSimulationEmpId(int simulationEmpId) {
            this.simulationEmpId = simulationEmpId;
        }

        public String getTeachWeek() {
            return teachWeek;
        }

        public void setTeachWeek(String teachWeek) {
            this.teachWeek = teachWeek;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getLesson() {
            return lesson;
        }

        public void setLesson(String lesson) {
            this.lesson = lesson;
        }

        public int getLessonNum() {
            return lessonNum;
        }

        public void setLessonNum(int lessonNum) {
            this.lessonNum = lessonNum;
        }

        public int getIsSubmit() {
            return isSubmit;
        }

        public void setIsSubmit(int isSubmit) {
            this.isSubmit = isSubmit;
        }

        public int getRealEmpCount() {
            return realEmpCount;
        }

        public void setRealEmpCount(int realEmpCount) {
            this.realEmpCount = realEmpCount;
        }

        public int getSignRate() {
            return signRate;
        }

        public void setSignRate(int signRate) {
            this.signRate = signRate;
        }

        public int getAllFinishedEmpCount() {
            return allFinishedEmpCount;
        }

        public void setAllFinishedEmpCount(int allFinishedEmpCount) {
            this.allFinishedEmpCount = allFinishedEmpCount;
        }

        public int getFinishedRate() {
            return finishedRate;
        }

        public void setFinishedRate(int finishedRate) {
            this.finishedRate = finishedRate;
        }

        public boolean isSubmitFlag() {
            return submitFlag;
        }

        public void setSubmitFlag(boolean submitFlag) {
            this.submitFlag = submitFlag;
        }

        public boolean isIsPrivateSimulation() {
            return isPrivateSimulation;
        }

        public void setIsPrivateSimulation(boolean isPrivateSimulation) {
            this.isPrivateSimulation = isPrivateSimulation;
        }

        public long getStartSimulationTime() {
            return startSimulationTime;
        }

        public void setStartSimulationTime(long startSimulationTime) {
            this.startSimulationTime = startSimulationTime;
        }
    }
}
