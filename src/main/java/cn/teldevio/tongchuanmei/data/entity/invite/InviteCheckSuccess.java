/*
 * Adds a content object to the status and result of BaseEntity2; only the inviting employee's name
 * is read from it.
 */
package cn.teldevio.tongchuanmei.data.entity.invite;

import cn.teldevio.tongchuanmei.data.newentity.BaseEntity2;

/**
 * Answer to an invitation code: status 1 accepted, 3 token invalid, else result holds the message.
 * content carries the name of the employee who invited. Keys as in InviteCode.
 */
public class InviteCheckSuccess extends BaseEntity2 {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        /**
         * EMployeeName keeps the capitalisation of its key, which Gson must match exactly.
         */
        private String EMployeeName;

        public String getEMployeeName() {
            return EMployeeName;
        }
    }
}
