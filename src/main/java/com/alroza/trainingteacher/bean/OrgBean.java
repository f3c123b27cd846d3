/*
 * Holds a success flag with a user part (username and bound phone) and an organization part (name
 * and type); each part is null if its key is absent.
 */
package com.alroza.trainingteacher.bean;

public class OrgBean {

    private boolean success;
    private UserDTO user;
    private OrgDTO org;

    public boolean isSuccess() {
        return success;
    }

    public UserDTO getUser() {
        return user;
    }

    public OrgDTO getOrg() {
        return org;
    }

    public static class UserDTO {

        private String username;
        private String bindPhone;

        public String getUsername() {
            return username;
        }

        public String getBindPhone() {
            return bindPhone;
        }

        /**
         * This is the only setter in these beans, so the held phone can be changed after parsing;
         * nothing here sends that change anywhere.
         */
        public void setBindPhone(String bindPhone) {
            this.bindPhone = bindPhone;
        }
    }

    public static class OrgDTO {

        private String name;
        private String type;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }
}
