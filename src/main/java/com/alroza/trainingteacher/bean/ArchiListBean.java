package com.alroza.trainingteacher.bean;

import java.util.List;

/**
 * Data holder for a list of entries, each with a string id and name, exposed through getters only.
 */
public class ArchiListBean {

    private List<ArchiListDTO> archiList;

    public List<ArchiListDTO> getArchiList() {
        return archiList;
    }

    /**
     * Static nested type, so entries can be created without an ArchiListBean instance.
     */
    public static class ArchiListDTO {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
