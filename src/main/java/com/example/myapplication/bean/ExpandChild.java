/*
 * Holds the five text values of one child row, all set together by the constructor and changed one
 * at a time through the setters.
 */
package com.example.myapplication.bean;

/**
 * One child row of an ExpandGroup: a picture path, title, content, type label and price.
 */
public class ExpandChild {
    /**
     * Package-private, so other classes in this package can read and write these fields directly,
     * skipping the setters.
     */
    String pic;
    String title;
    String content;
    String type;
    /**
     * A String, so any sum or comparison of prices needs parsing first.
     */
    String price;

    /**
     * Being the only constructor, it removes Java's default no-argument one, so every instance is
     * built with all five values, and nulls are stored as given.
     */
    public ExpandChild(String pic, String title, String content, String type, String price) {
        this.pic = pic;
        this.title = title;
        this.content = content;
        this.type = type;
        this.price = price;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
