/*
 * Holds a success flag and a list of course summaries, each with an id, a name, a cover image URL,
 * and employee and class counts.
 */
package com.alroza.trainingteacher.bean;

import java.util.List;

public class SchoolBaseCourseBean {

    private boolean success;
    private List<SimulationListDTO> simulationList;

    public boolean isSuccess() {
        return success;
    }

    public List<SimulationListDTO> getSimulationList() {
        return simulationList;
    }

    public static class SimulationListDTO {

        private String id;
        private String name;
        /**
         * Counts arrive as strings, so any arithmetic on them needs parsing first, and a missing
         * value is null rather than 0.
         */
        private String empCount;
        private String classCount;
        private String coverImageUrl;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEmpCount() {
            return empCount;
        }

        public String getClassCount() {
            return classCount;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }
    }
}
