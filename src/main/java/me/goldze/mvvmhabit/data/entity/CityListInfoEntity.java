/*
 * Two-level list: the outer list holds letter groups and each group holds its cities. Only the
 * innermost city getter maps null to "".
 */
package me.goldze.mvvmhabit.data.entity;

import java.util.List;

/**
 * Cities grouped by initial letter.
 */
public class CityListInfoEntity {
    private List<TagsDTO> tagsList;

    /**
     * Returns the stored list as is, so it is null when never set and callers must check it before
     * iterating.
     */
    public List<TagsDTO> getTagsList() {
        return tagsList;
    }

    public void setTagsList(List<TagsDTO> tagsList) {
        this.tagsList = tagsList;
    }

    /**
     * One letter group.
     */
    public static class TagsDTO {
        private List<CityDTO> cityList;

        /**
         * Same rule as the outer list: null until set.
         */
        public List<CityDTO> getCityList() {
            return cityList;
        }

        public void setCityList(List<CityDTO> cityList) {
            this.cityList = cityList;
        }

        /**
         * One city.
         */
        public static class CityDTO {
            private String city;

            public String getCity() {
                return city == null ? "" : city;
            }

            public void setCity(String city) {
                this.city = city;
            }
        }
    }
}
