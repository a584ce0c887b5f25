/*
 * Mutable bean that is built up field by field through setters while the order is filled in, then
 * handed whole to the next screen as a Serializable extra. Every value is kept as a String,
 * including counts, dates and price, so callers parse numbers themselves. Nothing here checks the
 * values, and a field that was never set stays null.
 */
package cn.teldevio.tongchuanmei.data.entity.dipei;

import java.io.Serializable;

/**
 * A guide order being filled in on the create screens. Step 1 fills it and hands it to step 2 as
 * the "info" extra; nothing here is read from JSON.
 */
public class DiPeiOrderInfo implements Serializable {
    /**
     * countruId holds the country id; its getter and setter use the same spelling.
     */
    private String countruId;
    private String cityId;
    private String address;
    private String startDate;
    private String endDate;
    /**
     * "0" day, "1" night.
     */
    private String isNight;
    /**
     * manNum and womanNum are head counts stored as text; an empty or non-numeric value is passed
     * on unchanged.
     */
    private String manNum;
    private String womanNum;
    /**
     * Each language keeps its display name and its id in separate fields, so the two setters of a
     * pair must be called together for the values to stay consistent.
     */
    private String language1;
    private String language1Id;
    private String language2;
    private String language2Id;
    /**
     * Car size code, "" for no car.
     */
    private String carNum;
    /**
     * note is free text, and nothing here checks its length.
     */
    private String note;
    /**
     * price is kept as text; no rounding or currency is applied here.
     */
    private String price;

    public String getCountruId() {
        return countruId;
    }

    public void setCountruId(String countruId) {
        this.countruId = countruId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getIsNight() {
        return isNight;
    }

    public void setIsNight(String isNight) {
        this.isNight = isNight;
    }

    public String getManNum() {
        return manNum;
    }

    public void setManNum(String manNum) {
        this.manNum = manNum;
    }

    public String getWomanNum() {
        return womanNum;
    }

    public void setWomanNum(String womanNum) {
        this.womanNum = womanNum;
    }

    public String getLanguage1() {
        return language1;
    }

    public void setLanguage1(String language1) {
        this.language1 = language1;
    }

    public String getLanguage1Id() {
        return language1Id;
    }

    public void setLanguage1Id(String language1Id) {
        this.language1Id = language1Id;
    }

    public String getLanguage2() {
        return language2;
    }

    public void setLanguage2(String language2) {
        this.language2 = language2;
    }

    public String getLanguage2Id() {
        return language2Id;
    }

    public void setLanguage2Id(String language2Id) {
        this.language2Id = language2Id;
    }

    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
