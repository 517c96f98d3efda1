/*
 * Holds two strings, citys and citys_id, set together by the two-argument constructor or one at a
 * time by setters, with toString printing both.
 */
package com.example.myapplication.bean;

public class citys {

    private String citys;
    private String citys_id;

    public citys() {
    }

    public citys(String city, String city_id) {
        citys = city;
        citys_id = city_id;
    }

    public String getCitys() {
        return citys;
    }

    public void setCitys(String citys) {
        this.citys = citys;
    }

    public String getCitys_id() {
        return citys_id;
    }

    public void setCitys_id(String citys_id) {
        this.citys_id = citys_id;
    }

    @Override
    public String toString() {
        // With values A and 1 this yields citys{citys='A', citys_id='1'}.
        return "citys{" +
                "citys='" + citys + '\'' +
                ", citys_id='" + citys_id + '\'' +
                '}';
    }
}
