/*
 * Carries a guide's comment list as parsed: getData, then getComments, then each CommentsBean's
 * getPhoto for its attached images. Every value except the comment ID is kept as text. Nothing is
 * initialised, so any level can be null until a parser fills it.
 */
package cn.teldevio.tongchuanmei.mvp.dipei.order.model;

import cn.teldevio.tongchuanmei.data.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Customers' comments on a guide, under Data.Comments. Field names are the keys.
 */
public class GuideCommentEntity extends BaseEntity {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean implements Serializable {
        private List<CommentsBean> Comments;

        public List<CommentsBean> getComments() {
            return Comments;
        }

        /**
         * One comment. Score is 0-10 as text; Reply is the guide's answer, "" when none.
         */
        public static class CommentsBean implements Serializable {
            /**
             * A number here, while PhotoBean's ID is text, so the two cannot be compared directly.
             */
            private int ID;
            private String NickName;
            private String Portrait;
            private String Comment;
            private String DateTime;
            /**
             * Text, so a caller parses it before using it as a number, e.g. Integer.parseInt("8")
             * gives 8 on the 0-10 scale; a null or non-numeric value throws there.
             */
            private String Score;
            /**
             * Test for an empty string to tell whether the guide answered. Also guard against
             * null, since the field has no default of its own.
             */
            private String Reply;
            /**
             * May be null or empty; each element's getLink gives one image address.
             */
            private List<PhotoBean> Photo;

            public int getID() {
                return ID;
            }

            public String getNickName() {
                return NickName;
            }

            public String getPortrait() {
                return Portrait;
            }

            public String getComment() {
                return Comment;
            }

            public String getDateTime() {
                return DateTime;
            }

            public String getScore() {
                return Score;
            }

            public String getReply() {
                return Reply;
            }

            public List<PhotoBean> getPhoto() {
                return Photo;
            }

            /**
             * A photo attached to the comment.
             */
            public static class PhotoBean implements Serializable {
                private String ID;
                private String Link;

                public String getID() {
                    return ID;
                }

                public String getLink() {
                    return Link;
                }
            }
        }
    }
}
