/*
 * Mutable holder of three card fields; the constructor sets them together and the setters change
 * them one at a time.
 */
package cn.teldevio.tongchuanmei.data.entity.element;

import java.io.Serializable;

/**
 * A bank card being entered: holder, number and bank. Passed between screens as a Serializable
 * extra ("bankcard").
 */
public class Bankcard implements Serializable {
    private String cardholder;
    /**
     * cardnumber is a String, so leading zeros and spacing are kept exactly as entered; nothing
     * here checks its format.
     */
    private String cardnumber;
    private String bankname;

    public Bankcard(String cardholder, String cardnumber, String bankname) {
        this.cardholder = cardholder;
        this.cardnumber = cardnumber;
        this.bankname = bankname;
    }

    public String getCardholder() {
        return cardholder;
    }

    public void setCardholder(String cardholder) {
        this.cardholder = cardholder;
    }

    public String getCardnumber() {
        return cardnumber;
    }

    public void setCardnumber(String cardnumber) {
        this.cardnumber = cardnumber;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }
}
