/*
 * Holds the payload of an invite response, a ContentBean with three strings (InvitationCode,
 * ShareAddress and ShareText), read and written through getters and setters on top of BaseEntity2.
 */
package cn.teldevio.tongchuanmei.data.entity.invite;

import cn.teldevio.tongchuanmei.data.newentity.BaseEntity2;

public class InviteCode extends BaseEntity2 {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Static nested, so a ContentBean can be made without an InviteCode. Its three String fields
     * start null until set, and their capitalised names are used exactly as written.
     */
    public static class ContentBean {
        private String InvitationCode;
        private String ShareAddress;
        private String ShareText;

        public String getInvitationCode() {
            return InvitationCode;
        }

        public void setInvitationCode(String InvitationCode) {
            this.InvitationCode = InvitationCode;
        }

        public String getShareAddress() {
            return ShareAddress;
        }

        public void setShareAddress(String ShareAddress) {
            this.ShareAddress = ShareAddress;
        }

        public String getShareText() {
            return ShareText;
        }

        public void setShareText(String ShareText) {
            this.ShareText = ShareText;
        }
    }
}
