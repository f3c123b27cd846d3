/*
 * Wraps one page of records: success, then BaseRecordListDTO with total, pageNo, totalPage and the
 * elements list. Each ElementsDTO row carries an id plus names and begin and end times, all as
 * strings with no parsing or formatting here. Fields are set only by a reflective JSON parser, so
 * absent ints read 0 and absent objects or lists stay null.
 */
package com.alroza.trainingteacher.bean;

import java.util.List;

public class OccupationBean {

    private boolean success;
    private BaseRecordListDTO baseRecordList;

    public boolean isSuccess() {
        return success;
    }

    public BaseRecordListDTO getBaseRecordList() {
        return baseRecordList;
    }

    public static class BaseRecordListDTO {

        private int total;
        private int pageNo;
        /**
         * totalPage beside pageNo shows whether another page can be requested; when pageNo equals
         * totalPage, the last page is loaded.
         */
        private int totalPage;
        private List<ElementsDTO> elements;

        public int getTotal() {
            return total;
        }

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
            private String baseName;
            private String simulationName;
            private String className;
            /**
             * Begin and end times stay as the strings received, so comparing or sorting them needs
             * parsing elsewhere.
             */
            private String beginTime;
            private String endTime;
            private String operationUserName;
            private String teacherNames;

            public String getId() {
                return id;
            }

            public String getBaseName() {
                return baseName;
            }

            public String getSimulationName() {
                return simulationName;
            }

            public String getClassName() {
                return className;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getOperationUserName() {
                return operationUserName;
            }

            public String getTeacherNames() {
                return teacherNames;
            }
        }
    }
}
