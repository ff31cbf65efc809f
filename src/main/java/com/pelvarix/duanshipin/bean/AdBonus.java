/*
 * Holds one bonus entry for AdBonusRecordBean's history list: a contribution amount plus a date
 * and a month, both kept as unparsed strings.
 */
package com.pelvarix.duanshipin.bean;

public class AdBonus {

    private String bonusDate;
    /**
     * A double, stored with no rounding or range check when set.
     */
    private double contribution;
    private String strMonth;

    public String getBonusDate() {
        return bonusDate;
    }

    public double getContribution() {
        return contribution;
    }

    public String getStrMonth() {
        return strMonth;
    }

    public void setBonusDate(String bonusDate) {
        this.bonusDate = bonusDate;
    }

    public void setContribution(double contribution) {
        this.contribution = contribution;
    }

    public void setStrMonth(String strMonth) {
        this.strMonth = strMonth;
    }
}
