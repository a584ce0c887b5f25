/*
 * Profile details kept as private strings with getters and setters; the class implements
 * Serializable. The research direction has two fields, a code and a name, and the name is reached
 * only through getNewsTypeCode and setNewsTypeCode. Bank details live in three more strings beside
 * the personal ones.
 */
package cn.teldevio.tongchuanmei.data.entity.zhiku;

import java.io.Serializable;

public class ZhiKuDetailInfo implements Serializable {

    private String name;
    private String sex;
    private String Phone;
    private String Address;
    private String Profiles;
    private String ResearchDirectionCode;
    /**
     * No accessor carries this field's own name; getNewsTypeCode and setNewsTypeCode are the ones
     * that read and write it.
     */
    private String ResearchDirectionName;
    /**
     * The bank fields are plain strings with no format or length checks here, so any validation
     * must happen before the setters are called.
     */
    private String BankNumber;
    private String BankAccountName;
    private String BankCode;
    private String Occupation;

    public String getOccupation() {
        return Occupation;
    }

    public void setOccupation(String occupation) {
        Occupation = occupation;
    }

    /**
     * Returns ResearchDirectionName. The research direction code comes from
     * getResearchDirectionCode instead.
     */
    public String getNewsTypeCode() {
        return ResearchDirectionName;
    }

    /**
     * Overwrites ResearchDirectionName and leaves ResearchDirectionCode unchanged, so a caller
     * changing both must call both setters.
     */
    public void setNewsTypeCode(String newsTypeCode) {
        this.ResearchDirectionName = newsTypeCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getProfiles() {
        return Profiles;
    }

    public void setProfiles(String Profiles) {
        this.Profiles = Profiles;
    }

    public String getResearchDirectionCode() {
        return ResearchDirectionCode;
    }

    public void setResearchDirectionCode(String ResearchDirectionCode) {
        this.ResearchDirectionCode = ResearchDirectionCode;
    }

    public String getBankNumber() {
        return BankNumber;
    }

    public void setBankNumber(String BankNumber) {
        this.BankNumber = BankNumber;
    }

    public String getBankAccountName() {
        return BankAccountName;
    }

    public void setBankAccountName(String BankAccountName) {
        this.BankAccountName = BankAccountName;
    }

    public String getBankCode() {
        return BankCode;
    }

    public void setBankCode(String BankCode) {
        this.BankCode = BankCode;
    }
}
