/*
 * Models a response whose Data part describes one profile: identity and rating figures, language,
 * city and country selections, car details, and a list of photos. Every scalar field is a String,
 * including counts and scores, so callers parse numbers themselves and must allow for null. The
 * nested DataBean and PhotoBean both implement Serializable, so a DataBean, photo list included,
 * can pass through Java serialization as a single object graph.
 */
package cn.teldevio.tongchuanmei.data.entity.dipei;

import cn.teldevio.tongchuanmei.data.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class DipeiCenter extends BaseEntity{

    /**
     * Null until setData is called; getData returns this same object, so edits made through it are
     * seen by every holder of this entity.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Java serialization of this bean also writes the Photo list, so the list object and every
     * element in it must be serializable; PhotoBean is, and the list implementation passed to
     * setPhoto must be too.
     */
    public static class DataBean implements Serializable{

        private String Authenticated;
        private String Sex;
        private String StayTime;
        private String CarSeat;
        private String TypeID;
        private String FamiliarLevel;
        private String Integrity;
        /**
         * CommentCount, Score and OrderCount hold numbers as text; converting them, for example
         * Integer.parseInt on "12", is left to callers, which must handle null or non-numeric
         * values.
         */
        private String CommentCount;
        private String Score;
        private String Name;
        private String Portrait;
        /**
         * ID strings and the matching name strings are stored as separate fields with no link
         * between them, so updating one does not update the other.
         */
        private String LanguageIDs;
        private String OtherLanguageIDs;
        private String CityIDs;
        private String OtherCityIDs;
        private String Introduction;
        private String Job;
        private String Car;
        private String TypeName;
        private String DefaultPhoto;
        private String Languages;
        private String OtherLanguages;
        private String Citys;
        private String CountryIDs;
        private String OtherCitys;
        private String OtherCountryIDs;
        private String OrderCount;
        /**
         * Null until set; getPhoto returns this same list instance rather than a copy.
         */
        private List<PhotoBean> Photo;

        public String getAuthenticated() {
            return Authenticated;
        }

        /**
         * The lowercase parameter name avoids shadowing, so the bare field name on the next line
         * refers to the field.
         */
        public void setAuthenticated(String authenticated) {
            Authenticated = authenticated;
        }

        public String getSex() {
            return Sex;
        }

        public void setSex(String sex) {
            Sex = sex;
        }

        public String getStayTime() {
            return StayTime;
        }

        public void setStayTime(String stayTime) {
            StayTime = stayTime;
        }

        public String getCarSeat() {
            return CarSeat;
        }

        public void setCarSeat(String carSeat) {
            CarSeat = carSeat;
        }

        public String getTypeID() {
            return TypeID;
        }

        public void setTypeID(String typeID) {
            TypeID = typeID;
        }

        public String getFamiliarLevel() {
            return FamiliarLevel;
        }

        public void setFamiliarLevel(String familiarLevel) {
            FamiliarLevel = familiarLevel;
        }

        public String getIntegrity() {
            return Integrity;
        }

        public void setIntegrity(String integrity) {
            Integrity = integrity;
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

        public String getName() {
            return Name;
        }

        /**
         * Here the parameter shares the field's name, so the this qualifier is what makes the
         * assignment reach the field; without it the parameter would be assigned to itself and
         * Name would stay unchanged.
         */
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

        public String getIntroduction() {
            return Introduction;
        }

        public void setIntroduction(String Introduction) {
            this.Introduction = Introduction;
        }

        public String getJob() {
            return Job;
        }

        public void setJob(String Job) {
            this.Job = Job;
        }

        public String getCar() {
            return Car;
        }

        public void setCar(String Car) {
            this.Car = Car;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }

        /**
         * DefaultPhoto is a separate string from the Photo list; nothing here requires it to match
         * any entry's Link.
         */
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

        public String getOrderCount() {
            return OrderCount;
        }

        public void setOrderCount(String OrderCount) {
            this.OrderCount = OrderCount;
        }

        public List<PhotoBean> getPhoto() {
            return Photo;
        }

        /**
         * Stores the given list by reference; later changes to that list show through getPhoto.
         */
        public void setPhoto(List<PhotoBean> Photo) {
            this.Photo = Photo;
        }

        /**
         * One photo entry holding an ID and a link, both text; it has no equals or hashCode of its
         * own, so two entries compare equal only when they are the same object.
         */
        public static class PhotoBean implements Serializable{

            private String ID;
            private String Link;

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
        }
    }
}
