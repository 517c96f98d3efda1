/*
 * Pairs a request value with its display text. The fields are public, so they can be read directly
 * or through the accessors.
 */
package com.example.myapplication.entity;

/**
 * 筛选菜单的一项：id 为请求参数值，desc 为显示文字。
 */
public class FilterType {
    public String id;
    public String desc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
