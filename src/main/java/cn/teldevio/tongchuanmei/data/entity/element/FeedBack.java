/*
 * Gson-mapped feedback list response extending BaseEntity2, where content nests a page of feedback
 * entries, each with its replies. Parsing fills three levels, ContentBean, FeedBackListBean and
 * FeedBackReplyListBean, and callers walk down them through the getters. No field carries
 * @SerializedName, so under Gson's default naming every JSON key must equal the field name
 * exactly, capital letters included.
 */
package cn.teldevio.tongchuanmei.data.entity.element;

import cn.teldevio.tongchuanmei.data.newentity.BaseEntity2;

import java.util.List;

public class FeedBack extends BaseEntity2 {

    /**
     * Bound to the lower-case key content, unlike the capitalized keys inside it; it is null when
     * the key is absent, so check it before calling getContent().getFeedBackList().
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
         * Typed Object, so Gson stores whatever value arrives: a String for JSON text, a Double
         * for a JSON number such as 3 (read as 3.0), or null; callers must check the runtime type.
         */
        private Object PageIndex;
        /**
         * Reads as 0 when the key is missing.
         */
        private int TotalCount;
        /**
         * Null rather than empty when the key is missing, so check before iterating.
         */
        private List<FeedBackListBean> FeedBackList;

        public Object getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(Object PageIndex) {
            this.PageIndex = PageIndex;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public List<FeedBackListBean> getFeedBackList() {
            return FeedBackList;
        }

        public void setFeedBackList(List<FeedBackListBean> FeedBackList) {
            this.FeedBackList = FeedBackList;
        }

        /**
         * One feedback message: author name, creation time as unparsed text, numeric ID, body text
         * and avatar in headerImg, the only lower-case key at this level.
         */
        public static class FeedBackListBean {

            private String EmployeeName;
            private String DateCreated;
            private int FeedBackId;
            private String FeedBackText;
            private String headerImg;
            /**
             * Null rather than empty when the message has no replies key.
             */
            private List<FeedBackReplyListBean> FeedBackReplyList;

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

            public int getFeedBackId() {
                return FeedBackId;
            }

            public void setFeedBackId(int FeedBackId) {
                this.FeedBackId = FeedBackId;
            }

            public String getFeedBackText() {
                return FeedBackText;
            }

            public void setFeedBackText(String FeedBackText) {
                this.FeedBackText = FeedBackText;
            }

            public String getHeaderImg() {
                return headerImg;
            }

            public void setHeaderImg(String headerImg) {
                this.headerImg = headerImg;
            }

            public List<FeedBackReplyListBean> getFeedBackReplyList() {
                return FeedBackReplyList;
            }

            public void setFeedBackReplyList(List<FeedBackReplyListBean> FeedBackReplyList) {
                this.FeedBackReplyList = FeedBackReplyList;
            }

            /**
             * A reply under one feedback message; it has only name, date and text, with no ID
             * field of its own.
             */
            public static class FeedBackReplyListBean {

                private String EmployeeName;
                private String DateCreated;
                private String FeedBackText;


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

                public String getFeedBackText() {
                    return FeedBackText;
                }

                public void setFeedBackText(String FeedBackText) {
                    this.FeedBackText = FeedBackText;
                }
            }
        }
    }
}
