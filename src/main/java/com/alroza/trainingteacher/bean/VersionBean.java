/*
 * Holds only a nested VersionDTO, with no success flag. The DTO carries a version string, a url
 * string and a forceUpdate flag that reads false when absent.
 */
package com.alroza.trainingteacher.bean;

public class VersionBean {

    private VersionDTO version;

    public VersionDTO getVersion() {
        return version;
    }

    public static class VersionDTO {

        private String version;
        private String url;
        private boolean forceUpdate;

        public String getVersion() {
            return version;
        }

        public String getUrl() {
            return url;
        }

        public boolean getForceUpdate() {
            return forceUpdate;
        }
    }
}
