/*
 * Wraps one page of class rows: success, then ClassListDTO with pageNo, totalPage and elements.
 * Each row holds the strings name, simulationName, teachWeek, week, lesson, teacherNames and
 * baseName, plus the int simulationOrgId. Fields come from a reflective JSON parser, so missing
 * strings and lists stay null and missing ints read 0.
 */
package com.alroza.trainingteacher.bean;

import java.util.List;

public class ShiXunClassBean {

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

            private String name;
            /**
             * Unlike the string ids in the other beans, this id is an int, so a non-numeric JSON
             * value fails parsing and a missing one reads 0.
             */
            private int simulationOrgId;
            private String simulationName;
            private String teachWeek;
            private String week;
            private String lesson;
            private String teacherNames;
            private String baseName;

            public String getName() {
                return name;
            }

            public int getSimulationOrgId() {
                return simulationOrgId;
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
        }
    }
}
