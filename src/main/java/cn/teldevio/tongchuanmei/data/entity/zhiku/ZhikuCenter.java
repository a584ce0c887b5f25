/*
 * Models a profile-centre response: BaseEntity2 holds the shared envelope fields, and Gson parses
 * the lowercase content key into one nested ZhikuDate. ZhikuDate keeps its values in private
 * fields that Gson fills through @SerializedName, and callers read them only through the getters.
 * Counts are ints and default to 0 when a key is missing, while text fields default to null.
 */
package cn.teldevio.tongchuanmei.data.entity.zhiku;

import cn.teldevio.tongchuanmei.data.newentity.BaseEntity2;

import com.google.gson.annotations.SerializedName;

public class ZhikuCenter extends BaseEntity2 {




    @SerializedName("content")
    public  ZhikuDate mZhikuDates;

    public class ZhikuDate{
        @SerializedName("Sex")
        private String Sex;
        @SerializedName("Name")
        private String Name;
        @SerializedName("Profiles")
        private String Profiles;
        @SerializedName("LeaveWordCount")
        private int LeaveWordCount;
        @SerializedName("ResearchDirectionName")
        private String ResearchDirectionName;
        @SerializedName("LikeCount")
        private int LikeCount;
        @SerializedName("OrderCount")
        private int OrderCount;
        /**
         * The server key UnReadOrderCount lands in unRead, which is read through getUnRead and is
         * separate from the total held in OrderCount.
         */
        @SerializedName("UnReadOrderCount")
        private int unRead;
        @SerializedName("EmployeeCode")
        private String employeeCode;
        @SerializedName("ExpertOccupation")
        private String expertOccupation;

        public String getEmployeeCode() {
            return employeeCode;
        }

        public void setEmployeeCode(String employeeCode) {
            this.employeeCode = employeeCode;
        }

        public int getUnRead() {
            return unRead;
        }

        public void setUnRead(int unRead) {
            this.unRead = unRead;
        }

        public String getExpertOccupation() {
            return expertOccupation;
        }

        public void setExpertOccupation(String expertOccupation) {
            this.expertOccupation = expertOccupation;
        }

        public String getSex() {
            return Sex;
        }

        public void setSex(String sex) {
            Sex = sex;
        }

        /**
         * IsSelf is kept as a string, so isSelf() returns text rather than a boolean and callers
         * must compare it as a string; setSelf writes the same field.
         */
        @SerializedName("IsSelf")
        private String IsSelf;

        public String isSelf() {
            return IsSelf;
        }

        public void setSelf(String self) {
            IsSelf = self;
        }

        @SerializedName("ThinkTankTitle")
        private String thinkTankTitle;

        public String getThinkTankTitle() {
            return thinkTankTitle;
        }

        public void setThinkTankTitle(String thinkTankTitle) {
            this.thinkTankTitle = thinkTankTitle;
        }

        /**
         * Like is a string flag separate from the numeric LikeCount above; setting one does not
         * change the other.
         */
        @SerializedName("Like")
        private String Like;


        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getProfiles() {
            return Profiles;
        }

        public void setProfiles(String Profiles) {
            this.Profiles = Profiles;
        }

        public int getLeaveWordCount() {
            return LeaveWordCount;
        }

        public void setLeaveWordCount(int LeaveWordCount) {
            this.LeaveWordCount = LeaveWordCount;
        }

        public int getLikeCount() {
            return LikeCount;
        }

        public void setLikeCount(int LikeCount) {
            this.LikeCount = LikeCount;
        }

        public int getOrderCount() {
            return OrderCount;
        }

        public void setOrderCount(int OrderCount) {
            this.OrderCount = OrderCount;
        }

        public String getLike() {
            return Like;
        }

        public void setLike(String Like) {
            this.Like = Like;
        }

        public String getHeaderImg() {
            return headerImg;
        }

        public void setHeaderImg(String headerImg) {
            this.headerImg = headerImg;
        }

        /**
         * The JSON key matches the field name, so the annotation keeps that key even if the field
         * is renamed; Gson does not care that the field is declared after its accessors.
         */
        @SerializedName("headerImg")
        private String headerImg;

        public String getBackgroudImg() {
            return backgroudImg;
        }

        public void setBackgroudImg(String backgroudImg) {
            this.backgroudImg = backgroudImg;
        }

        /**
         * This follows the same pattern as headerImg: the key backgroudImg must match the server's
         * spelling exactly, or the value stays null.
         */
        @SerializedName("backgroudImg")
        private String backgroudImg;

        public String getResearchDirectionName() {
            return ResearchDirectionName;
        }

        public void setResearchDirectionName(String ResearchDirectionName) {
            this.ResearchDirectionName = ResearchDirectionName;
        }
    }







}
