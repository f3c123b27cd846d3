/*
 * Holds a success flag and a list of per-person score rows. score stays a string as sent, and the
 * name, account and archiName getters replace null or empty values with placeholders.
 */
package com.alroza.trainingteacher.bean;

import android.text.TextUtils;

import java.util.List;

public class StudentScoreBean {

    private boolean success;
    private List<EmpListDTO> empList;

    public boolean isSuccess() {
        return success;
    }

    public List<EmpListDTO> getEmpList() {
        return empList;
    }

    public static class EmpListDTO {

        private String id;
        private String name;
        private String userAccount;
        private String archiName;
        private String avatar;
        private String score;

        public String getId() {
            return id;
        }

        public String getName() {
            // Returns the name in parentheses, so "Wang" becomes "(Wang)", while null or empty
            // gives "(——)".
            return TextUtils.isEmpty(name) ? "(——)" : "(" + name + ")";
        }

        public String getUserAccount() {
            return TextUtils.isEmpty(userAccount) ? "——" : userAccount;
        }

        public String getArchiName() {
            return TextUtils.isEmpty(archiName) ? "——" : archiName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getScore() {
            return score;
        }
    }
}
