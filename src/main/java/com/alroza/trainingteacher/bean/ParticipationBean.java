/*
 * Holds a success flag, a lesson label, the ints lessonNum and rate, signCount and totalCount as
 * strings, and a list of per-person rows. Each row has a name, a student number, a preformatted
 * sign-in time and an avatar.
 */
package com.alroza.trainingteacher.bean;

import java.util.List;

public class ParticipationBean {

    private boolean success;
    private String lesson;
    private int lessonNum;
    /**
     * rate is an int, so the JSON must carry a whole number here; a fractional value fails parsing
     * and a missing key reads 0.
     */
    private int rate;
    private String signCount;
    private String totalCount;
    private List<EmpListDTO> empList;

    public boolean isSuccess() {
        return success;
    }

    public String getLesson() {
        return lesson;
    }

    public int getLessonNum() {
        return lessonNum;
    }

    public int getRate() {
        return rate;
    }

    public String getSignCount() {
        return signCount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public List<EmpListDTO> getEmpList() {
        return empList;
    }

    public static class EmpListDTO {

        private String name;
        private String studentNo;
        private String signInTimeStr;
        private String avatar;

        public String getName() {
            return name;
        }

        public String getStudentNo() {
            return studentNo;
        }

        public String getSignInTimeStr() {
            return signInTimeStr;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
