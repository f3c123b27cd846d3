/*
 * Holds a success flag and a list of name/url pairs filled by field name from JSON; a missing list
 * stays null.
 */
package com.alroza.trainingteacher.bean;

import java.util.List;

public class VideoListBean {

    private boolean success;
    private List<VideoListDTO> videoList;

    public boolean isSuccess() {
        return success;
    }

    public List<VideoListDTO> getVideoList() {
        return videoList;
    }

    public static class VideoListDTO {

        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
