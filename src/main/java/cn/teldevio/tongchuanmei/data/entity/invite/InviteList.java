/*
 * Gson target that nests content, then TotalCount and RecordList, with field names spelled as the
 * keys; status and result come from BaseEntity2.
 */
package cn.teldevio.tongchuanmei.data.entity.invite;

import cn.teldevio.tongchuanmei.data.newentity.BaseEntity2;

import java.util.List;

/**
 * The users the current user invited successfully, under content.RecordList. Keys as in
 * InviteCode.
 */
public class InviteList extends BaseEntity2 {

    private ContentBean content;

    public ContentBean getContent() {
        return content;
    }

    public static class ContentBean {
        /**
         * TotalCount is read as its own value and is not derived from the size of RecordList; a
         * missing key gives 0.
         */
        private int TotalCount;
        private List<RecordBean> RecordList;

        public int getTotalCount() {
            return TotalCount;
        }

        public List<RecordBean> getRecordList() {
            return RecordList;
        }
    }

    /**
     * One invited user: name, portrait URL and the date the code was used.
     */
    public static class RecordBean {
        private String EmployeeName;
        private String headerImg;
        /**
         * DateCreated is kept as the server's text and is not parsed.
         */
        private String DateCreated;

        public String getEmployeeName() {
            return EmployeeName;
        }

        public String getHeaderImg() {
            return headerImg;
        }

        public String getDateCreated() {
            return DateCreated;
        }
    }
}
