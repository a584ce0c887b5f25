/*
 * Holds one DiPei expert profile response: the BaseEntity fields plus a nested DataBean with the
 * profile's values and a list of PhotoBean entries. Field names keep their capitalised form, so a
 * mapper that matches JSON keys to field names can fill them without annotations. Each field has a
 * plain getter and setter with no checks or conversion. DataBean and PhotoBean are inner,
 * non-static classes, so each instance is bound to an enclosing object.
 */
package cn.teldevio.tongchuanmei.mvp.dipei.order.model;

import cn.teldevio.tongchuanmei.data.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class DiPeiOrderExpertEntity extends BaseEntity {
    /**
     * Capitalised to match the response key; stays null until it is set or filled from data.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Non-static inner class, so each instance keeps a hidden reference to an enclosing
     * DiPeiOrderExpertEntity, and plain Java code cannot create one without that outer instance.
     */
    public class DataBean implements Serializable {
        private String Name;
        private String Portrait;
        /**
         * The plural ID fields here are single Strings, not lists; any splitting into separate IDs
         * is left to the caller.
         */
        private String LanguageIDs;
        private String OtherLanguageIDs;
        private String CityIDs;
        private String OtherCityIDs;
        /**
         * Kept as an int rather than a boolean; if absent from the data it stays 0, the Java
         * default, which cannot be told apart from an explicit 0.
         */
        private int Authenticated;
        private String Introduction;
        private int Sex;
        private String Job;
        private int StayTime;
        private String Car;
        private int CarSeat;
        private int TypeID;
        private int FamiliarLevel;
        private String TypeName;
        private String DefaultPhoto;
        /**
         * Text counterpart of LanguageIDs held in its own field; the setters are independent, so
         * nothing here keeps the two in step.
         */
        private String Languages;
        private String OtherLanguages;
        private String Citys;
        private String CountryIDs;
        /**
         * Same pairing as Languages and LanguageIDs: names and IDs for the other cities are
         * separate fields that may disagree.
         */
        private String OtherCitys;
        private String OtherCountryIDs;
        private int Integrity;
        private int CommentCount;
        private int Score;
        /**
         * Unlike CommentCount, a String, so a caller needing a number must parse it, and a
         * non-numeric value passes through unchanged.
         */
        private String OrderCount;
        /**
         * Null until set; the getter returns the held list itself, not a copy, so changes made
         * through it alter this object.
         */
        private List<PhotoBean> Photo;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getPortrait() {
            return Portrait;
        }

        public void setPortrait(String Portrait) {
            this.Portrait = Portrait;
        }

        public String getLanguageIDs() {
            return LanguageIDs;
        }

        public void setLanguageIDs(String LanguageIDs) {
            this.LanguageIDs = LanguageIDs;
        }

        public String getOtherLanguageIDs() {
            return OtherLanguageIDs;
        }

        public void setOtherLanguageIDs(String OtherLanguageIDs) {
            this.OtherLanguageIDs = OtherLanguageIDs;
        }

        public String getCityIDs() {
            return CityIDs;
        }

        public void setCityIDs(String CityIDs) {
            this.CityIDs = CityIDs;
        }

        public String getOtherCityIDs() {
            return OtherCityIDs;
        }

        public void setOtherCityIDs(String OtherCityIDs) {
            this.OtherCityIDs = OtherCityIDs;
        }

        public int getAuthenticated() {
            return Authenticated;
        }

        public void setAuthenticated(int Authenticated) {
            this.Authenticated = Authenticated;
        }

        public String getIntroduction() {
            return Introduction;
        }

        public void setIntroduction(String Introduction) {
            this.Introduction = Introduction;
        }

        public int getSex() {
            return Sex;
        }

        public void setSex(int Sex) {
            this.Sex = Sex;
        }

        public String getJob() {
            return Job;
        }

        public void setJob(String Job) {
            this.Job = Job;
        }

        public int getStayTime() {
            return StayTime;
        }

        public void setStayTime(int StayTime) {
            this.StayTime = StayTime;
        }

        public String getCar() {
            return Car;
        }

        public void setCar(String Car) {
            this.Car = Car;
        }

        public int getCarSeat() {
            return CarSeat;
        }

        public void setCarSeat(int CarSeat) {
            this.CarSeat = CarSeat;
        }

        public int getTypeID() {
            return TypeID;
        }

        public void setTypeID(int TypeID) {
            this.TypeID = TypeID;
        }

        public int getFamiliarLevel() {
            return FamiliarLevel;
        }

        public void setFamiliarLevel(int FamiliarLevel) {
            this.FamiliarLevel = FamiliarLevel;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }

        public String getDefaultPhoto() {
            return DefaultPhoto;
        }

        public void setDefaultPhoto(String DefaultPhoto) {
            this.DefaultPhoto = DefaultPhoto;
        }

        public String getLanguages() {
            return Languages;
        }

        public void setLanguages(String Languages) {
            this.Languages = Languages;
        }

        public String getOtherLanguages() {
            return OtherLanguages;
        }

        public void setOtherLanguages(String OtherLanguages) {
            this.OtherLanguages = OtherLanguages;
        }

        public String getCitys() {
            return Citys;
        }

        public void setCitys(String Citys) {
            this.Citys = Citys;
        }

        public String getCountryIDs() {
            return CountryIDs;
        }

        public void setCountryIDs(String CountryIDs) {
            this.CountryIDs = CountryIDs;
        }

        public String getOtherCitys() {
            return OtherCitys;
        }

        public void setOtherCitys(String OtherCitys) {
            this.OtherCitys = OtherCitys;
        }

        public String getOtherCountryIDs() {
            return OtherCountryIDs;
        }

        public void setOtherCountryIDs(String OtherCountryIDs) {
            this.OtherCountryIDs = OtherCountryIDs;
        }

        public int getIntegrity() {
            return Integrity;
        }

        public void setIntegrity(int Integrity) {
            this.Integrity = Integrity;
        }

        public int getCommentCount() {
            return CommentCount;
        }

        public void setCommentCount(int CommentCount) {
            this.CommentCount = CommentCount;
        }

        public int getScore() {
            return Score;
        }

        public void setScore(int Score) {
            this.Score = Score;
        }

        public String getOrderCount() {
            return OrderCount;
        }

        public void setOrderCount(String OrderCount) {
            this.OrderCount = OrderCount;
        }

        public List<PhotoBean> getPhoto() {
            return Photo;
        }

        public void setPhoto(List<PhotoBean> Photo) {
            this.Photo = Photo;
        }

        /**
         * Inner class of DataBean, so each photo holds a reference to a DataBean, which in turn
         * holds one to the outer entity.
         */
        public class PhotoBean implements Serializable {
            /**
             * Primitive int, so a photo with no ID in the data reads as 0.
             */
            private int ID;
            private String Link;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getLink() {
                return Link;
            }

            public void setLink(String Link) {
                this.Link = Link;
            }
        }
    }
}
