/*
 * Holds one order detail record as read from JSON: order number, status, price breakdown, date and
 * schedule, city and languages, contact details and head counts, and guide profile and rating
 * fields. Every field is a String with a Gson SerializedName giving its JSON key, so values arrive
 * as text exactly as sent and numeric ones must be parsed by callers. The class is Serializable
 * and all its fields are Strings, so an instance can go through Java serialization as a whole.
 */
package cn.teldevio.tongchuanmei.data.entity.dipei;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 详细信息
 */
public class UserDiPeiOrderDetailInfo implements Serializable {

    /**
     * The only field whose Java name differs from its key: the annotation maps the JSON key ID
     * onto the lowercase id, which getId and setId expose.
     */
    @SerializedName("ID")
    private String id;
    /**
     * Because each key is fixed by its annotation, a field can be renamed in Java without changing
     * what JSON it reads, but editing an annotation string changes which key is read.
     */
    @SerializedName("OrderNum")
    private String OrderNum;
    @SerializedName("Status")
    private String Status;
    /**
     * Price, TranslatorPrice and CarPrice are separate texts; nothing here adds the parts or
     * checks them against Price, so any total must be computed by the caller after parsing.
     */
    @SerializedName("Price")
    private String Price;
    @SerializedName("DateTime")
    private String DateTime;
    @SerializedName("Schedule")
    private String Schedule;
    /**
     * IsNight is text rather than a boolean, so callers compare the string themselves; it is null
     * when the key is absent.
     */
    @SerializedName("IsNight")
    private String IsNight;
    /**
     * TypeID and Type, like CityID and City, pair an identifier with a second string; both are
     * read independently and nothing here keeps them consistent.
     */
    @SerializedName("TypeID")
    private String TypeID;
    @SerializedName("Type")
    private String Type;
    @SerializedName("CityID")
    private String CityID;
    @SerializedName("City")
    private String City;
    @SerializedName("CarSeat")
    private String CarSeat;
    /**
     * Two separate language strings, plus Language further down; each maps to its own key and none
     * is derived from another.
     */
    @SerializedName("Language1")
    private String Language1;
    @SerializedName("Language2")
    private String Language2;
    @SerializedName("Name")
    private String Name;
    @SerializedName("LicenseType")
    private String LicenseType;
    @SerializedName("LicenseNum")
    private String LicenseNum;
    @SerializedName("Phone")
    private String Phone;
    @SerializedName("EMail")
    private String EMail;
    @SerializedName("GuideUserID")
    private String GuideUserID;
    @SerializedName("Paypal")
    private String Paypal;
    @SerializedName("TranslatorPrice")
    private String TranslatorPrice;
    @SerializedName("CarPrice")
    private String CarPrice;
    @SerializedName("Portrait")
    private String Portrait;
    /**
     * PeopleCount, ManCount and WomanCount are independent strings; for example "3", "1" and "1"
     * would be stored as given, since no sum check is made here.
     */
    @SerializedName("PeopleCount")
    private String PeopleCount;
    @SerializedName("Note")
    private String Note;
    @SerializedName("ManCount")
    private String ManCount;
    @SerializedName("WomanCount")
    private String WomanCount;
    /**
     * Guide-prefixed fields are keys distinct from the unprefixed Name, Phone, EMail and Portrait
     * fields, so getName and getGuideName return different values and must not be swapped.
     */
    @SerializedName("GuideName")
    private String GuideName;
    @SerializedName("GuidePhone")
    private String GuidePhone;
    @SerializedName("GuideEMail")
    private String GuideEMail;
    @SerializedName("Car")
    private String Car;
    @SerializedName("GuidePortrait")
    private String GuidePortrait;
    @SerializedName("GuideCityIDs")
    private String GuideCityIDs;
    @SerializedName("GuideCitys")
    private String GuideCitys;
    /**
     * CommentCount, Score and OrderCount are numeric text; parsing such as
     * Double.parseDouble("4.5") is left to the caller, which must allow for null or empty strings.
     */
    @SerializedName("CommentCount")
    private String CommentCount;
    @SerializedName("Score")
    private String Score;
    @SerializedName("OrderCount")
    private String OrderCount;
    @SerializedName("Language")
    private String Language;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNum() {
        return OrderNum;
    }

    public void setOrderNum(String orderNum) {
        OrderNum = orderNum;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getPrice() {
        return Price;
    }

    /**
     * Stores the text as given, with no numeric check; for example "100.00" and "abc" are both
     * accepted.
     */
    public void setPrice(String price) {
        Price = price;
    }

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }

    public String getSchedule() {
        return Schedule;
    }

    public void setSchedule(String schedule) {
        Schedule = schedule;
    }

    public String getIsNight() {
        return IsNight;
    }

    public void setIsNight(String isNight) {
        IsNight = isNight;
    }

    public String getTypeID() {
        return TypeID;
    }

    public void setTypeID(String typeID) {
        TypeID = typeID;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getCityID() {
        return CityID;
    }

    public void setCityID(String cityID) {
        CityID = cityID;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getCarSeat() {
        return CarSeat;
    }

    public void setCarSeat(String carSeat) {
        CarSeat = carSeat;
    }

    public String getLanguage1() {
        return Language1;
    }

    public void setLanguage1(String language1) {
        Language1 = language1;
    }

    public String getLanguage2() {
        return Language2;
    }

    public void setLanguage2(String language2) {
        Language2 = language2;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getLicenseType() {
        return LicenseType;
    }

    public void setLicenseType(String licenseType) {
        LicenseType = licenseType;
    }

    public String getLicenseNum() {
        return LicenseNum;
    }

    public void setLicenseNum(String licenseNum) {
        LicenseNum = licenseNum;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getEMail() {
        return EMail;
    }

    /**
     * As in setId, the parameter shares the field's name, so the this qualifier is required; a
     * bare EMail = EMail would assign the parameter to itself and leave the field unchanged.
     */
    public void setEMail(String EMail) {
        this.EMail = EMail;
    }

    public String getGuideUserID() {
        return GuideUserID;
    }

    public void setGuideUserID(String guideUserID) {
        GuideUserID = guideUserID;
    }

    public String getPaypal() {
        return Paypal;
    }

    public void setPaypal(String paypal) {
        Paypal = paypal;
    }

    public String getTranslatorPrice() {
        return TranslatorPrice;
    }

    public void setTranslatorPrice(String translatorPrice) {
        TranslatorPrice = translatorPrice;
    }

    public String getCarPrice() {
        return CarPrice;
    }

    public void setCarPrice(String carPrice) {
        CarPrice = carPrice;
    }

    public String getPortrait() {
        return Portrait;
    }

    public void setPortrait(String portrait) {
        Portrait = portrait;
    }

    public String getPeopleCount() {
        return PeopleCount;
    }

    public void setPeopleCount(String peopleCount) {
        PeopleCount = peopleCount;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public String getManCount() {
        return ManCount;
    }

    public void setManCount(String manCount) {
        ManCount = manCount;
    }

    public String getWomanCount() {
        return WomanCount;
    }

    public void setWomanCount(String womanCount) {
        WomanCount = womanCount;
    }

    public String getGuideName() {
        return GuideName;
    }

    public void setGuideName(String guideName) {
        GuideName = guideName;
    }

    public String getGuidePhone() {
        return GuidePhone;
    }

    public void setGuidePhone(String guidePhone) {
        GuidePhone = guidePhone;
    }

    public String getGuideEMail() {
        return GuideEMail;
    }

    public void setGuideEMail(String guideEMail) {
        GuideEMail = guideEMail;
    }

    public String getCar() {
        return Car;
    }

    public void setCar(String car) {
        Car = car;
    }

    public String getGuidePortrait() {
        return GuidePortrait;
    }

    public void setGuidePortrait(String guidePortrait) {
        GuidePortrait = guidePortrait;
    }

    public String getGuideCityIDs() {
        return GuideCityIDs;
    }

    public void setGuideCityIDs(String guideCityIDs) {
        GuideCityIDs = guideCityIDs;
    }

    public String getGuideCitys() {
        return GuideCitys;
    }

    public void setGuideCitys(String guideCitys) {
        GuideCitys = guideCitys;
    }

    public String getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(String commentCount) {
        CommentCount = commentCount;
    }

    public String getScore() {
        return Score;
    }

    public void setScore(String score) {
        Score = score;
    }

    public String getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(String orderCount) {
        OrderCount = orderCount;
    }

    /**
     * Language is a separate key from Language1 and Language2; this getter returns only that
     * field.
     */
    public String getLanguage() {
        return Language;
    }

    public void setLanguage(String language) {
        Language = language;
    }
}
