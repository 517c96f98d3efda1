/*
 * Data holder for two strings, Provinces and Provinces_id, plus a list of citys objects; the
 * three-argument constructor assigns all of them at once, and toString embeds the list through the
 * list's own toString, which in turn uses citys.toString for its elements.
 */
package com.example.myapplication.bean;

import java.util.List;

public class provinces {

    private String Provinces;
    private String Provinces_id;
    private List<citys> Provinces_city;

    public provinces() {
    }

    public provinces(String Province, String Province_id, List<citys> Province_city) {
        Provinces = Province;
        Provinces_id = Province_id;
        Provinces_city = Province_city;
    }

    public String getProvinces() {
        return Provinces;
    }

    public void setProvinces(String Provinces) {
        this.Provinces = Provinces;
    }

    public String getProvinces_id() {
        return Provinces_id;
    }

    public void setProvinces_id(String Provinces_id) {
        this.Provinces_id = Provinces_id;
    }

    /**
     * Returns the stored list reference itself, so changes made through it are seen by this
     * object; it is null until the constructor or setter supplies one.
     */
    public List<citys> getProvinces_city() {
        return Provinces_city;
    }

    public void setProvinces_city(List<citys> Provinces_city) {
        this.Provinces_city = Provinces_city;
    }

    @Override
    public String toString() {
        return "provinces{" +
                "Provinces='" + Provinces + '\'' +
                ", Provinces_id='" + Provinces_id + '\'' +
                ", Provinces_city=" + Provinces_city +
                '}';
    }
}
