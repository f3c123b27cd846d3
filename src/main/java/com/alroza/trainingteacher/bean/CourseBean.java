/*
 * Carries a success flag and a list of id/name pairs filled from JSON by field name; the list is
 * null when the key is absent.
 */
package com.alroza.trainingteacher.bean;

import java.util.List;

public class CourseBean {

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

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
