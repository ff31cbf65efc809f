/*
 * Holds a bonus summary in three levels. The outer record keeps a daily and a monthly amount plus
 * an ArrayList of AdBonus history entries. Its inner DailtGoldBean keeps a no and yGold pair with
 * a list of per-user entries, and each AdGameDailyGoldListBean entry repeats no and yGold with a
 * goldDate for one user. Both nested classes are non-static inner classes, so each instance is
 * tied to an enclosing instance of the class around it. No method computes anything or checks that
 * the levels agree.
 */
package com.pelvarix.duanshipin.bean;

import java.util.ArrayList;
import java.util.List;

public class AdBonusRecordBean {

    private DailtGoldBean adGameDailyGoldInfo;
    private double dailyBonusMoney;
    private double monthBonusMoney;
    private ArrayList<AdBonus> adBonusHistoryRecordList;

    public void setDailyBonusMoney(double dailyBonusMoney) {
        this.dailyBonusMoney = dailyBonusMoney;
    }

    public void setMonthBonusMoney(double monthBonusMoney) {
        this.monthBonusMoney = monthBonusMoney;
    }

    public double getDailyBonusMoney() {
        return dailyBonusMoney;
    }

    public double getMonthBonusMoney() {
        return monthBonusMoney;
    }

    public DailtGoldBean getAdGameDailyGoldInfo() {
        return adGameDailyGoldInfo;
    }

    public void setAdGameDailyGoldInfo(DailtGoldBean adGameDailyGoldInfo) {
        this.adGameDailyGoldInfo = adGameDailyGoldInfo;
    }

    public ArrayList<AdBonus> getAdBonusHistoryRecordList() {

        // Returns the stored list itself, so adding or removing entries through it changes this
        // bean; it is null until set.
        return adBonusHistoryRecordList;
    }

    /**
     * The parameter is typed as ArrayList rather than List, so callers must pass an ArrayList.
     */
    public void setAdBonusHistoryRecordList(ArrayList<AdBonus> adBonusHistoryRecordList) {
        this.adBonusHistoryRecordList = adBonusHistoryRecordList;
    }

    /**
     * As a non-static inner class, a new instance needs an outer one, as in record.new
     * DailtGoldBean().
     */
    public class DailtGoldBean {

        private int no;
        private int yGold;
        /**
         * Null until setAdGameDailyGoldList is called; the getter hands back this same reference.
         */
        private List<AdGameDailyGoldListBean> adGameDailyGoldList;

        public int getNo() {
            return no;
        }

        public void setNo(int no) {
            this.no = no;
        }

        public int getYGold() {
            return yGold;
        }

        public void setYGold(int yGold) {
            this.yGold = yGold;
        }

        public List<AdGameDailyGoldListBean> getAdGameDailyGoldList() {
            return adGameDailyGoldList;
        }

        public void setAdGameDailyGoldList(List<AdGameDailyGoldListBean> adGameDailyGoldList) {
            this.adGameDailyGoldList = adGameDailyGoldList;
        }

        /**
         * Inner class of DailtGoldBean, so creating one needs a DailtGoldBean instance.
         */
        public class AdGameDailyGoldListBean {

            /**
             * uId (String) and userId (int) are separate fields; no code here links them.
             */
            private String uId;
            private int userId;
            private String userCode;
            private String avatar;
            private int no;
            private int yGold;
            private String goldDate;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getUId() {
                return uId;
            }

            public void setUId(String uId) {
                this.uId = uId;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getUserCode() {
                return userCode;
            }

            public void setUserCode(String userCode) {
                this.userCode = userCode;
            }

            public int getNo() {
                return no;
            }

            public void setNo(int no) {
                this.no = no;
            }

            public int getYGold() {
                return yGold;
            }

            public void setYGold(int yGold) {
                this.yGold = yGold;
            }

            public String getGoldDate() {
                return goldDate;
            }

            public void setGoldDate(String goldDate) {
                this.goldDate = goldDate;
            }
        }
    }
}
