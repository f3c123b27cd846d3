/*
 * Holds a success flag plus a list of student entries, and each entry can carry its own list of
 * per-step score rows. Data goes in through plain setters that store the raw values. Several
 * String getters on the entries do not return what was stored: they swap null or empty values for
 * a dash placeholder, and some also add decoration such as parentheses or a score unit. As a
 * result these getters give display text, and a value read through them cannot be written back to
 * restore the original field.
 */
package com.alroza.trainingteacher.bean;

import android.text.TextUtils;

import com.alroza.trainingteacher.utils.TextUtil;

import java.util.List;

public class AddedStudentBean {

    /**
     * Unset, this stays false, Java's default for a boolean field.
     */
    private boolean success;
    /**
     * Stays null until setEmpList is called, and getEmpList hands back that null rather than an
     * empty list.
     */
    private List<EmpListDTO> empList;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<EmpListDTO> getEmpList() {
        return empList;
    }

    public void setEmpList(List<EmpListDTO> empList) {
        this.empList = empList;
    }

    /**
     * One student entry. Its getters for score, userAccount, name, archiName and studentNo return
     * display text, so setX(getX()) changes the stored value; mobilephone, avatar and
     * archiFullName are returned unchanged.
     */
    public static class EmpListDTO {

        private int id;
        private int simulationId;
        private int classId;
        private int empId;
        private String mobilephone;
        private int userId;
        private String score;
        private long joinDate;
        private String avatar;
        private String name;
        private String userAccount;
        private String studentNo;
        private int archiId;
        private String archiName;
        private String archiFullName;
        private boolean finish;
        private List<ScoreListDto> scoreList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSimulationId() {
            return simulationId;
        }

        public void setSimulationId(int simulationId) {
            this.simulationId = simulationId;
        }

        public int getClassId() {
            return classId;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public int getEmpId() {
            return empId;
        }

        public void setEmpId(int empId) {
            this.empId = empId;
        }

        public String getMobilephone() {
            return mobilephone;
        }

        public void setMobilephone(String mobilephone) {
            this.mobilephone = mobilephone;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * Emptiness is decided by the project's TextUtil. An empty score gives the fixed label
         * "暂未打分"; anything else gets "分" appended, so "85" becomes "85分".
         */
        public String getScore() {
            if(TextUtil.isEmpty(score))
                return "暂未打分";

            return score + "分";
        }

        public void setScore(String score) {
            this.score = score;
        }

        public long getJoinDate() {
            return joinDate;
        }

        public void setJoinDate(long joinDate) {
            this.joinDate = joinDate;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * Null or zero-length gives "——"; any other value, even one made only of spaces, is
         * returned as stored.
         */
        public String getUserAccount() {
            if(userAccount != null && userAccount.length()>0){
                return userAccount;
            }
            return "——";
        }

        public void setUserAccount(String userAccount) {
            this.userAccount = userAccount;
        }

        /**
         * Both branches wrap the result in parentheses: "x" gives "(x)", and null or empty gives
         * "(——)". This getter therefore never returns null.
         */
        public String getName() {
            if(name != null && name.length()>0){
                return "("+name+")";
            }
            return "(——)";
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getArchiId() {
            return archiId;
        }

        public void setArchiId(int archiId) {
            this.archiId = archiId;
        }

        /**
         * Same fallback as getUserAccount: null or zero-length gives "——".
         */
        public String getArchiName() {
            if(archiName != null && archiName.length()>0){
                return archiName;
            }
            return "——";
        }

        public void setArchiName(String archiName) {
            this.archiName = archiName;
        }

        public String getArchiFullName() {
            return archiFullName;
        }

        public void setArchiFullName(String archiFullName) {
            this.archiFullName = archiFullName;
        }

        public boolean isFinish() {
            return finish;
        }

        public void setFinish(boolean finish) {
            this.finish = finish;
        }

        /**
         * Android's TextUtils.isEmpty treats both null and "" as empty, and either case gives
         * "——".
         */
        public String getStudentNo() {
            if(TextUtils.isEmpty(studentNo)){
                return "——";
            }
            return studentNo;
        }

        public void setStudentNo(String studentNo) {
            this.studentNo = studentNo;
        }

        /**
         * Returns the stored list as is, so this is null if it was never set.
         */
        public List<ScoreListDto> getScoreList() {
            return scoreList;
        }

        public void setScoreList(List<ScoreListDto> scoreList) {
            this.scoreList = scoreList;
        }

        /**
         * One per-step score row under a student entry. Its step-name and score getters turn null
         * or empty into "——", but unlike EmpListDTO.getScore they add no unit.
         */
        public static class ScoreListDto{

            private int id;
            private int simulationEmpId;
            private int stepId;
            private String stepName;
            private String score;
            private int classId;
            private int pkgId;
            private boolean whetherSubmit;
            /**
             * These accessors come before their field; Java resolves field references regardless
             * of declaration order, so lesson works like the others.
             */
            public int getLesson() {
                return lesson;
            }
            public void setLesson(int lesson) {
                this.lesson = lesson;
            }
            private int lesson;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getSimulationEmpId() {
                return simulationEmpId;
            }

            public void setSimulationEmpId(int simulationEmpId) {
                this.simulationEmpId = simulationEmpId;
            }

            public int getStepId() {
                return stepId;
            }

            public void setStepId(int stepId) {
                this.stepId = stepId;
            }

            /**
             * A null or empty stepName gives "——"; otherwise the stored name is returned.
             */
            public String getStepName() {
                if(stepName != null && !TextUtils.isEmpty(stepName)){
                    return stepName;
                }
                return "——";
            }

            public void setStepName(String stepName) {
                this.stepName = stepName;
            }

            /**
             * An empty score gives "——" rather than the outer label, and a present score stays
             * bare, so "85" remains "85" with no "分" suffix.
             */
            public String getScore() {
                if(score != null && !TextUtils.isEmpty(score)){
                    return score;
                }
                return "——";
            }

            public void setScore(String score) {
                this.score = score;
            }

            public int getClassId() {
                return classId;
            }

            public void setClassId(int classId) {
                this.classId = classId;
            }

            public int getPkgId() {
                return pkgId;
            }

            public void setPkgId(int pkgId) {
                this.pkgId = pkgId;
            }

            public boolean isWhetherSubmit() {
                return whetherSubmit;
            }

            public void setWhetherSubmit(boolean whetherSubmit) {
                this.whetherSubmit = whetherSubmit;
            }

        }
    }
}
