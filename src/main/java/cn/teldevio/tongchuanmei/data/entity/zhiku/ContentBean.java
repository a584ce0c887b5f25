/*
 * Read-only Gson target for a writer application, with capitalised field names spelled as the keys
 * and every scalar kept as text. The getters return the fields as parsed, so a refused
 * application's values can be put back into the form. ImageList carries the uploaded images as
 * nested beans.
 */
package cn.teldevio.tongchuanmei.data.entity.zhiku;

import java.io.Serializable;
import java.util.List;

/**
 * A writer application as the server holds it (Content of GetWriterStatus), shown again when it
 * was refused. Field names are the keys. Serializable: it travels as the "reason" extra.
 */
public class ContentBean implements Serializable {
    private String RejectReasons;
    private String HeadUrl;
    private String Name;
    private String Birthday;
    private String Sex;
    private String Phone;
    private String Email;
    private String Address;
    private String BankCard;
    private String Bank;
    private String Cardholder;
    private String DirectionID;
    /**
     * ExpectedAmount and DirectionID arrive as text; parse them before any arithmetic or lookup.
     */
    private String ExpectedAmount;
    /**
     * ImageList is null rather than empty when the key is missing.
     */
    private List<ImageListBean> ImageList;

    public String getRejectReasons() {
        return RejectReasons;
    }

    public String getHeadUrl() {
        return HeadUrl;
    }

    public String getName() {
        return Name;
    }

    public String getBirthday() {
        return Birthday;
    }

    public String getSex() {
        return Sex;
    }

    public String getPhone() {
        return Phone;
    }

    public String getEmail() {
        return Email;
    }

    public String getAddress() {
        return Address;
    }

    public String getBankCard() {
        return BankCard;
    }

    public String getBank() {
        return Bank;
    }

    public String getCardholder() {
        return Cardholder;
    }

    public String getDirectionID() {
        return DirectionID;
    }

    public String getExpectedAmount() {
        return ExpectedAmount;
    }

    public List<ImageListBean> getImageList() {
        return ImageList;
    }

    /**
     * An uploaded certificate image: its id and URL.
     */
    public static class ImageListBean implements Serializable {
        /**
         * ID and ImageUrl are the two keys of each image entry and are matched by exact spelling.
         */
        private String ID;
        private String ImageUrl;

        public String getID() {
            return ID;
        }

        public String getImageUrl() {
            return ImageUrl;
        }
    }
}
