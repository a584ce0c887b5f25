/*
 * Gson-mapped response for a page of left messages, nested like FeedBack: content holds a
 * ContentBean, whose LeaveWordList holds LeaveWordListBean entries, each with a list of ReplyBean
 * replies. Unlike FeedBack, PageIndex is a String and each message carries a like count and a
 * Likes string. No field has @SerializedName, so under Gson's default naming the JSON keys must
 * equal the field names, case included.
 */
package cn.teldevio.tongchuanmei.data.entity.element;

import cn.teldevio.tongchuanmei.data.newentity.BaseEntity2;

import java.util.List;

public class LeaveMessage extends BaseEntity2 {

    /**
     * Read from the lower-case key content and null when it is absent, so callers must check it
     * before going deeper.
     */
    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean {

        /**
         * As a String it takes a JSON string as is, and Gson turns a JSON number into its text, so
         * 2 becomes "2" and 2.0 becomes "2.0".
         */
        private String PageIndex;
        /**
         * Reads as 0 when the key is missing.
         */
        private int TotalCount;
        /**
         * Null rather than empty when the key is missing, so check before iterating.
         */
        private List<LeaveWordListBean> LeaveWordList;

        public String getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(String PageIndex) {
            this.PageIndex = PageIndex;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public List<LeaveWordListBean> getLeaveWordList() {
            return LeaveWordList;
        }

        public void setLeaveWordList(List<LeaveWordListBean> LeaveWordList) {
            this.LeaveWordList = LeaveWordList;
        }

        /**
         * One message: author name, creation time as unparsed text, numeric ID, the Words body,
         * like data and an avatar in headerImg.
         */
        public static class LeaveWordListBean {

            private String EmployeeName;
            private String DateCreated;
            private int LeaveWordId;
            private String Words;
            /**
             * LikeCount is an int while Likes is a String, so the two are read independently; a
             * missing LikeCount reads as 0, and nothing here keeps them consistent.
             */
            private int LikeCount;
            private String Likes;
            private String headerImg;
            /**
             * The Java type is ReplyBean while the JSON key stays LeaveWordReplyList; the list is
             * null when that key is absent.
             */
            private List<ReplyBean> LeaveWordReplyList;

            public String getEmployeeName() {
                return EmployeeName;
            }

            public void setEmployeeName(String EmployeeName) {
                this.EmployeeName = EmployeeName;
            }

            public String getDateCreated() {
                return DateCreated;
            }

            public void setDateCreated(String DateCreated) {
                this.DateCreated = DateCreated;
            }

            public int getLeaveWordId() {
                return LeaveWordId;
            }

            public void setLeaveWordId(int LeaveWordId) {
                this.LeaveWordId = LeaveWordId;
            }

            public String getWords() {
                return Words;
            }

            public void setWords(String Words) {
                this.Words = Words;
            }

            public int getLikeCount() {
                return LikeCount;
            }

            public void setLikeCount(int LikeCount) {
                this.LikeCount = LikeCount;
            }

            public String getLikes() {
                return Likes;
            }

            public void setLikes(String Likes) {
                this.Likes = Likes;
            }


            public String getHeaderImg() {
                return headerImg;
            }

            public void setHeaderImg(String headerImg) {
                this.headerImg = headerImg;
            }

            public List<ReplyBean> getLeaveWordReplyList() {
                return LeaveWordReplyList;
            }

            public void setLeaveWordReplyList(List<ReplyBean> LeaveWordReplyList) {
                this.LeaveWordReplyList = LeaveWordReplyList;
            }

            /**
             * A reply keeps its text under ReplyContent rather than Words and has no ID field.
             */
            public static class ReplyBean {

                private String EmployeeName;
                private String DateCreated;
                private String ReplyContent;

                public String getEmployeeName() {
                    return EmployeeName;
                }

                public void setEmployeeName(String EmployeeName) {
                    this.EmployeeName = EmployeeName;
                }

                public String getDateCreated() {
                    return DateCreated;
                }

                public void setDateCreated(String DateCreated) {
                    this.DateCreated = DateCreated;
                }

                public String getReplyContent() {
                    return ReplyContent;
                }

                public void setReplyContent(String ReplyContent) {
                    this.ReplyContent = ReplyContent;
                }
            }
        }
    }
}
