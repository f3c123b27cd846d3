/*
 * Wraps one page of person rows: success, then EmpListDTO with pageNo, totalPage and elements.
 * Several ElementsDTO getters substitute placeholders for null or empty text, so their results can
 * be displayed directly. The remaining getters return raw values that may be null, and joinDate is
 * a long that reads 0 when absent.
 */
package com.alroza.trainingteacher.bean;

import android.text.TextUtils;

import java.util.List;

public class StudentListBean {

    private boolean success;
    private EmpListDTO empList;

    public boolean isSuccess() {
        return success;
    }

    public EmpListDTO getEmpList() {
        return empList;
    }

    public static class EmpListDTO {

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
            private String userAccount;
            private String mobilephone;
            private String studentNo;
            private String archiName;
            private String gender;
            private String email;
            private String idCard;
            private long joinDate;
            private String avatarUrl;

            public String getName() {
                // TextUtils.isEmpty is true for both null and "", so the name "Li" gives "(Li)"
                // and a missing name gives "(——)"; the parentheses are part of the returned text.
                return TextUtils.isEmpty(name) ? "(——)" : "(" + name + ")";
            }

            public String getUserAccount() {
                // Applies the same empty check without parentheses, so a missing account returns
                // "——"; the studentNo and archiName getters below follow the same rule.
                return TextUtils.isEmpty(userAccount) ? "——" : userAccount;
            }

            public String getMobilephone() {
                return mobilephone;
            }

            public String getStudentNo() {
                return TextUtils.isEmpty(studentNo) ? "——" : studentNo;
            }

            public String getArchiName() {
                return TextUtils.isEmpty(archiName) ? "——" : archiName;
            }

            public String getGender() {
                return gender;
            }

            public String getEmail() {
                return email;
            }

            public String getIdCard() {
                return idCard;
            }

            public long getJoinDate() {
                return joinDate;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }
        }
    }
}
