/*
 * Holds one date chip for the date picker: a weekday label, a day label, the session count as
 * text, a today flag with its time string, and the isSelect flag. SpecialDateAdapter reads
 * isSelect to choose colours, and its setSelect method rewrites it.
 */
package com.android.collectionauction.ui.pickupleaks.bean;

/**
 * 日期bean
 */
public class SpecialDateBean {
    private boolean isSelect;
    private String weekday;
    private String day;
    /**
     * Kept as a string; the adapter shows it with "场" appended.
     */
    private String specialNumber;//场次
    private boolean today;
    private String todayTime;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getSpecialNumber() {
        return specialNumber;
    }

    public void setSpecialNumber(String specialNumber) {
        this.specialNumber = specialNumber;
    }

    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }

    public String getTodayTime() {
        return todayTime;
    }

    public void setTodayTime(String todayTime) {
        this.todayTime = todayTime;
    }

    public String getWeekday() {
        return weekday;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }
}
