/*
 * Models a response whose Data part holds one application record: personal and contact details,
 * language and city, several document status fields and a list of license entries. All fields are
 * strings except ID, an int that reads 0 until set. LicenseBean defines equality by its ID alone,
 * so lists and hash sets of licenses treat entries with the same ID as one entry, whatever their
 * link or type.
 */
package cn.teldevio.tongchuanmei.data.entity.dipei;

import cn.teldevio.tongchuanmei.data.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class DipeiRefuseEntity extends BaseEntity {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Serializable, so Java serialization writes the whole record including the License list; the
     * list and each LicenseBean in it must be serializable, which LicenseBean is.
     */
    public static class DataBean implements Serializable{

        private String TranslatorName;
        private String Language;
        private String City;
        private String Note;
        private String AlipayNum;
        private String EMail;
        private String Phone;
        private String PaperNum;
        private String MajorLanguage;
        private String CityID;
        private String Job;
        private String Name;
        /**
         * A primitive int, unlike the string fields, so it is never null: an unset ID reads as 0,
         * and callers cannot tell that apart from a real 0.
         */
        private int ID;
        /**
         * Three separate status strings for student, driver and ID cards; each is set and read on
         * its own, with no check that they agree.
         */
        private String StudentCardStatus;
        private String DriverCardStatus;
        private String IDCardStatus;
        private String PaperType;
        private String FamiliarLevel;
        private String Sex;
        private String TranslatorType;
        private String Driver;
        private List<LicenseBean> License;

        public String getSex() {
            return Sex;
        }

        public void setSex(String sex) {
            Sex = sex;
        }

        public String getTranslatorType() {
            return TranslatorType;
        }

        public void setTranslatorType(String translatorType) {
            TranslatorType = translatorType;
        }


        public String getPaperType() {
            return PaperType;
        }

        public void setPaperType(String paperType) {
            PaperType = paperType;
        }


        public String getDriver() {
            return Driver;
        }

        public void setDriver(String driver) {
            Driver = driver;
        }

        public String getFamiliarLevel() {
            return FamiliarLevel;
        }

        public void setFamiliarLevel(String familiarLevel) {
            FamiliarLevel = familiarLevel;
        }

        public String getIDCardStatus() {
            return IDCardStatus;
        }

        public void setIDCardStatus(String IDCardStatus) {
            this.IDCardStatus = IDCardStatus;
        }

        public String getDriverCardStatus() {
            return DriverCardStatus;
        }

        public void setDriverCardStatus(String driverCardStatus) {
            DriverCardStatus = driverCardStatus;
        }

        public String getStudentCardStatus() {
            return StudentCardStatus;
        }

        public void setStudentCardStatus(String studentCardStatus) {
            StudentCardStatus = studentCardStatus;
        }


        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getJob() {
            return Job;
        }

        public void setJob(String Job) {
            this.Job = Job;
        }


        public String getCityID() {
            return CityID;
        }

        public void setCityID(String CityID) {
            this.CityID = CityID;
        }

        public String getMajorLanguage() {
            return MajorLanguage;
        }

        public void setMajorLanguage(String MajorLanguage) {
            this.MajorLanguage = MajorLanguage;
        }

        public String getPaperNum() {
            return PaperNum;
        }

        public void setPaperNum(String PaperNum) {
            this.PaperNum = PaperNum;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public String getEMail() {
            return EMail;
        }

        public void setEMail(String EMail) {
            this.EMail = EMail;
        }

        public String getAlipayNum() {
            return AlipayNum;
        }

        public void setAlipayNum(String AlipayNum) {
            this.AlipayNum = AlipayNum;
        }

        public String getNote() {
            return Note;
        }

        public void setNote(String Note) {
            this.Note = Note;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public String getLanguage() {
            return Language;
        }

        public void setLanguage(String Language) {
            this.Language = Language;
        }

        public String getTranslatorName() {
            return TranslatorName;
        }

        public void setTranslatorName(String TranslatorName) {
            this.TranslatorName = TranslatorName;
        }

        public List<LicenseBean> getLicense() {
            return License;
        }

        /**
         * Stores the list by reference; since equality is by ID, calls such as contains or remove
         * on it match any entry with the same ID.
         */
        public void setLicense(List<LicenseBean> License) {
            this.License = License;
        }

        public static class LicenseBean implements Serializable{
            private String ID;
            private String Link;
            private String Type;

            /**
             * The only constructor takes all three values, so code creating a LicenseBean must
             * supply them; Java adds no no-argument constructor once this one is declared.
             */
            public LicenseBean(String ID, String link, String type) {
                this.ID = ID;
                Link = link;
                Type = type;
            }

            /**
             * Compares only ID: new LicenseBean("7", "a", "x") equals new LicenseBean("7", "b",
             * "y"), and two beans with null IDs are also equal; getClass is used instead of
             * instanceof, so a subclass instance never equals a LicenseBean.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;

                LicenseBean that = (LicenseBean) o;

                // The null branch keeps the comparison from throwing when this ID is null; a null
                // ID matches only another null ID.
                return ID != null ? ID.equals(that.ID) : that.ID == null;

            }

            @Override
            public int hashCode() {
                // Hashes the same single field that equals compares, so equal beans share a hash,
                // with null mapping to 0; ID must not be changed through setID while the bean is
                // in a HashSet or is a HashMap key, or lookups search under the new hash and miss
                // it.
                return ID != null ? ID.hashCode() : 0;
            }

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getLink() {
                return Link;
            }

            public void setLink(String Link) {
                this.Link = Link;
            }

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }
        }
    }
}
