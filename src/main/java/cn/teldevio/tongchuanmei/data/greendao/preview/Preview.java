/*
 * Holds one preview record that Gson can fill from the JSON keys Type, Time, Body, Body1 and
 * Body2, alongside a local id, news id, category and four extra slots. The @Expose marks take
 * effect only under a Gson built with excludeFieldsWithoutExposeAnnotation. With such a Gson the
 * annotated local fields are kept, and the @SerializedName fields, which lack @Expose, are
 * skipped. The full constructor fills everything except body1 and body2, and toString prints every
 * field except the three body strings.
 */
package cn.teldevio.tongchuanmei.data.greendao.preview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Preview implements Serializable {
    @Expose
    public Long id;
    @Expose
    public String newsID;
    /**
     * This is a private primitive, so it reads 0 until set and is reached only through
     * getLocalCategory and setLocalCategory.
     */
    @Expose
    private long localCategory;
    @SerializedName("Type")
    public int type;

    @SerializedName("Time")
    public String time;
    @SerializedName("Body2")
    public String body2;
    @SerializedName("Body1")
    public String body1;
    @SerializedName("Body")
    public String body;
    @Expose
    public String extraString01;
    @Expose
    public String extraString02;
    @Expose
    public Long extraLong01;
    @Expose
    public Long extraLong02;
    public Preview() {
    }
    /**
     * type arrives as an Integer and is unboxed into the int field, so passing null here throws a
     * NullPointerException.
     */
    public Preview(Long id, String newsID, Integer type, String body, String time,
            long localCategory, String extraString01, String extraString02,
            Long extraLong01, Long extraLong02) {
        this.id = id;
        this.newsID = newsID;
        this.type = type;
        this.body = body;
        this.time = time;
        this.localCategory = localCategory;
        this.extraString01 = extraString01;
        this.extraString02 = extraString02;
        this.extraLong01 = extraLong01;
        this.extraLong02 = extraLong02;
    }
    /**
     * This constructor sets only id; every other reference field is null, and type and
     * localCategory are 0.
     */
    public Preview(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNewsID() {
        return newsID;
    }

    public void setNewsID(String newsID) {
        this.newsID = newsID;
    }

    /**
     * The getter boxes the int field, so it never returns null; setType unboxes its argument and
     * throws on null.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getBody1() {
        return body1;
    }

    public void setBody1(String body1) {
        this.body1 = body1;
    }

    public String getBody2() {
        return body2;
    }

    public void setBody2(String body2) {
        this.body2 = body2;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getLocalCategory() {
        return localCategory;
    }

    public void setLocalCategory(long localCategory) {
        this.localCategory = localCategory;
    }

    public String getExtraString01() {
        return extraString01;
    }

    public void setExtraString01(String extraString01) {
        this.extraString01 = extraString01;
    }

    public String getExtraString02() {
        return extraString02;
    }

    public void setExtraString02(String extraString02) {
        this.extraString02 = extraString02;
    }

    public Long getExtraLong01() {
        return extraLong01;
    }

    public void setExtraLong01(Long extraLong01) {
        this.extraLong01 = extraLong01;
    }

    public Long getExtraLong02() {
        return extraLong02;
    }

    public void setExtraLong02(Long extraLong02) {
        this.extraLong02 = extraLong02;
    }

    @Override
    public String toString() {
        return "Preview{" +
                "id=" + id +
                ", newsID=" + newsID +
                ", type=" + type +
                ", time='" + time + '\'' +
                ", localCategory=" + localCategory +
                ", extraString01='" + extraString01 + '\'' +
                ", extraString02='" + extraString02 + '\'' +
                ", extraLong01=" + extraLong01 +
                ", extraLong02=" + extraLong02 +
                '}';
    }

}
