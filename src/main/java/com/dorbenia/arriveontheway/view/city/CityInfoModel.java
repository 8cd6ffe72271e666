package com.dorbenia.arriveontheway.view.city;

/**
 * A city of the city list with the group it is filed under: sortId is the upper-case first
 * letter of its pinyin ("#" when there is none) and sortName the whole pinyin.
 */
public class CityInfoModel {
    private String cityName;
    private String sortId;
    private String sortName;

    public CityInfoModel() {
    }

    public CityInfoModel(String cityName, String sortId, String sortName) {
        this.cityName = cityName;
        this.sortId = sortId;
        this.sortName = sortName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getSortId() {
        return sortId;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }
}
