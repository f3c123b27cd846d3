/*
 * Wraps one page of equipment records: a success flag, then DevListDTO with the page number, the
 * total page count and the element list. Gson-style parsing fills the fields by name, so an absent
 * devList is null and absent page numbers read 0. Each ElementsDTO is a flat row of string
 * attributes exposed through getters only.
 */
package com.alroza.trainingteacher.bean;

import java.util.List;

public class EquipmentListBean {

    private boolean success;
    private DevListDTO devList;

    public boolean isSuccess() {
        return success;
    }

    public DevListDTO getDevList() {
        return devList;
    }

    public static class DevListDTO {

        /**
         * pageNo together with totalPage shows whether more pages remain; for example, pageNo 2 of
         * totalPage 3 leaves one more page to load.
         */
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

            private String code;
            private String name;
            private String model;
            private String devNo;
            private String supplier;
            private String location;
            private String type;
            private String alrozaCode;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getModel() {
                return model;
            }

            public String getDevNo() {
                return devNo;
            }

            public String getSupplier() {
                return supplier;
            }

            public String getLocation() {
                return location;
            }

            public String getType() {
                return type;
            }

            public String getAlrozaCode() {
                return alrozaCode;
            }
        }
    }
}
