/*
 * Plain data holder pairing two strings, date and price, with a list of ExpandChild entries;
 * values go in through the constructors or setters and come back unchanged through the getters.
 */
package com.example.myapplication.bean;

import java.util.ArrayList;

public class ExpandGroup {
    String date;
    String price;
    /**
     * Stays null unless it is set through the three-argument constructor or setChildArrayList, so
     * readers of getChildArrayList must handle null.
     */
    ArrayList<ExpandChild> childArrayList;

    public ExpandGroup() {
    }

    public ExpandGroup(String date, String price) {
        this.date = date;
        this.price = price;
    }

    public ExpandGroup(String date, String price, ArrayList<ExpandChild> childArrayList) {
        this.date = date;
        this.price = price;
        this.childArrayList = childArrayList;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public ArrayList<ExpandChild> getChildArrayList() {
        return childArrayList;
    }

    public void setChildArrayList(ArrayList<ExpandChild> childArrayList) {
        this.childArrayList = childArrayList;
    }
}
