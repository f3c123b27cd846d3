/*
 * Models one detail reply as a success flag plus four independent parts: a SimulationDTO header,
 * file entries, steps and class entries, each a static nested type with read-only fields. A parser
 * such as Gson fills them by field name, and any part whose key is missing stays null, so check
 * each part before iterating it. All values are strings except fileType, which reads 0 when
 * absent.
 */
package com.alroza.trainingteacher.bean;

import java.util.List;

public class CourseDetailBean {

    private boolean success;
    /**
     * A single object, not a list; it is null when the reply has no simulation key.
     */
    private SimulationDTO simulation;
    private List<SimulationFileListDTO> simulationFileList;
    private List<StepListDTO> stepList;
    private List<ClassListDTO> classList;

    public boolean isSuccess() {
        return success;
    }

    public SimulationDTO getSimulation() {
        return simulation;
    }

    public List<SimulationFileListDTO> getSimulationFileList() {
        return simulationFileList;
    }

    public List<StepListDTO> getStepList() {
        return stepList;
    }

    public List<ClassListDTO> getClassList() {
        return classList;
    }

    public static class SimulationDTO {

        private String name;
        private String coverImageUrl;
        private String trainTarget;
        private String applicationObj;
        private String period;

        public String getName() {
            return name;
        }

        public String getCoverImageUrl() {
            return coverImageUrl;
        }

        public String getTrainTarget() {
            return trainTarget;
        }

        public String getApplicationObj() {
            return applicationObj;
        }

        public String getPeriod() {
            return period;
        }
    }

    public static class SimulationFileListDTO {

        private String name;
        /**
         * Kept as an int code with no meaning given to its values here, so the JSON must carry a
         * whole number and a missing key reads 0.
         */
        private int fileType;
        private String resourceId;
        private String resourceUrl;

        public String getName() {
            return name;
        }

        public int getFileType() {
            return fileType;
        }

        public String getResourceId() {
            return resourceId;
        }

        public String getResourceUrl() {
            return resourceUrl;
        }
    }

    public static class StepListDTO {

        private String name;
        private String videoId;

        public String getName() {
            return name;
        }

        public String getVideoId() {
            return videoId;
        }
    }

    public static class ClassListDTO {

        private String name;
        private String teacherNames;
        private String baseName;
        /**
         * time is held as the string received, with no parsing into a date or timestamp here.
         */
        private String time;

        public String getName() {
            return name;
        }

        public String getTeacherNames() {
            return teacherNames;
        }

        public String getBaseName() {
            return baseName;
        }

        public String getTime() {
            return time;
        }
    }
}
