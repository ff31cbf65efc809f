/*
 * Keeps a creation time and a no value, both as strings, whereas the no fields in
 * AdBonusRecordBean are ints.
 */
package com.pelvarix.duanshipin.bean;

public class CostRecordBean {

    private String createTime;
    private String no;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }
}
