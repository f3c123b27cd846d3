/*
 * Wraps one page of class rows: success, then ClassListDTO with pageNo, totalPage and elements.
 * Each row holds the strings id, name, simulationName, empCount and lesson, plus an int progress.
 * Fields are filled by name from JSON, so missing ints read 0.
 */
package com.alroza.trainingteacher.bean;

import java.util.List;

public class TrainingClassBean {

    private boolean success;
    private ClassListDTO classList;

    public boolean isSuccess() {
        return success;
    }

    public ClassListDTO getClassList() {
        return classList;
    }

    public static class ClassListDTO {

        private int pageNo;
        private int totalPage;
        private List<ElementsDTO> elements;

        public int getPageNo() {
            return pageNo;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public List<ElementsDTO> getElements() {
            return elements;
        }

        public static class ElementsDTO {

            private String id;
            private String name;
            private String simulationName;
            private String empCount;
            /**
             * An int, so the JSON must carry a whole number here; a fractional value fails parsing
             * and a missing one reads 0.
             */
            private int progress;
            private String lesson;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSimulationName() {
                return simulationName;
            }

            public String getEmpCount() {
                return empCount;
            }

            public int getProgress() {
                return progress;
            }

            public String getLesson() {
                return lesson;
            }
        }
    }
}
