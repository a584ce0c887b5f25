/*
 * A followed-experts response. TotalCount sits on the outer object beside content, whose
 * ContentBean holds a FollowExpertList of FollowExpertListBean entries. Fields are private and
 * unannotated, so their names as written are the keys, and the accessors are the only way in. Each
 * entry carries an isFollow flag that starts as true, so every entry counts as followed until
 * setFollow changes it.
 */
package cn.teldevio.tongchuanmei.data.entity.zhiku;

import cn.teldevio.tongchuanmei.data.newentity.BaseEntity2;

import java.util.List;

public class FollowEntitiy extends BaseEntity2 {

    /**
     * An int that is 0 when never set. It lives on the outer class, not inside ContentBean, so the
     * count and the list are reached by different paths.
     */
    private int TotalCount;
    private ContentBean content;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Static nested, so it can be built without an outer FollowEntitiy. The list stays null until
     * set, so callers iterating it must check for null first.
     */
    public static class ContentBean {
        private List<FollowExpertListBean> FollowExpertList;

        public List<FollowExpertListBean> getFollowExpertList() {
            return FollowExpertList;
        }

        public void setFollowExpertList(List<FollowExpertListBean> FollowExpertList) {
            this.FollowExpertList = FollowExpertList;
        }

        /**
         * Each entry mixes lowercase names such as rid and headerImg with capitalised ones such as
         * Name and Profiles. These names are kept exactly as written, because they are the keys
         * matched when the object is built.
         */
        public static class FollowExpertListBean {
            private String rid;
            private String Name;
            private String Profiles;
            private String headerImg;
            private String IdentityTypeName;
            private String ExpertEmployeeCode;
            /**
             * Starts as true in every new instance. Because it is a Boolean, it can also be set to
             * null, which getFollow then returns, and unboxing that null into a boolean would
             * throw.
             */
            private Boolean isFollow = true;

            public Boolean getFollow() {
                return isFollow;
            }

            public void setFollow(Boolean follow) {
                isFollow = follow;
            }

            public String getRid() {
                return rid;
            }

            public void setRid(String rid) {
                this.rid = rid;
            }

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

            public String getHeaderImg() {
                return headerImg;
            }

            public void setHeaderImg(String headerImg) {
                this.headerImg = headerImg;
            }

            public String getIdentityTypeName() {
                return IdentityTypeName;
            }

            public void setIdentityTypeName(String IdentityTypeName) {
                this.IdentityTypeName = IdentityTypeName;
            }

            public String getExpertEmployeeCode() {
                return ExpertEmployeeCode;
            }

            public void setExpertEmployeeCode(String ExpertEmployeeCode) {
                this.ExpertEmployeeCode = ExpertEmployeeCode;
            }

        }
    }
}
