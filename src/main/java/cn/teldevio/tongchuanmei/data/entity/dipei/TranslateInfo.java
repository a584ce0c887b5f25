/*
 * Read-only Gson target whose capitalised field names are the JSON keys; getId returns ID. Counts,
 * stars and the number of orders all arrive as text that callers must parse.
 */
package cn.teldevio.tongchuanmei.data.entity.dipei;

import java.io.Serializable;

/**
 * A guide who took an order, from Data.List. Field names are the keys; every value is a String.
 */
public class TranslateInfo implements Serializable {
    private String ID;
    /**
     * Portrait URL.
     */
    private String Img;
    private String Name;
    /**
     * "1" man, anything else woman.
     */
    private String Sex;
    /**
     * CommentCount is null, not zero, when its key is absent.
     */
    private String CommentCount;
    /**
     * Star is the rating as text; a missing key leaves it null rather than zero.
     */
    private String Star;
    private String Language;
    private String Car;
    /**
     * Orders taken so far.
     */
    private String Num;
    private String City;

    public String getId() {
        return ID;
    }

    public String getImg() {
        return Img;
    }

    public String getName() {
        return Name;
    }

    public String getSex() {
        return Sex;
    }

    public String getCommentCount() {
        return CommentCount;
    }

    public String getStar() {
        return Star;
    }

    public String getLanguage() {
        return Language;
    }

    public String getCar() {
        return Car;
    }

    public String getNum() {
        return Num;
    }

    public String getCity() {
        return City;
    }
}
