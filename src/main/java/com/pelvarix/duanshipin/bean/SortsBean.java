/*
 * Pairs a field name with an int direction code for one sort key; neither value is checked here.
 */
package com.pelvarix.duanshipin.bean;

public class SortsBean {

    private int direction;
    private String fieldName;

    public int getDirection() {
        return direction;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }
}
