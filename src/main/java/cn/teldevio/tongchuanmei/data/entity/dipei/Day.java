/*
 * Holds a response whose Data part carries a list of day records, each an ID and a work date kept
 * as unparsed strings.
 */
package cn.teldevio.tongchuanmei.data.entity.dipei;

import cn.teldevio.tongchuanmei.data.entity.BaseEntity;

import java.util.List;

public class Day extends BaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * Null until set; getDays hands back this same list, so changes made through it change
         * this object.
         */
        private List<DaysBean> Days;

        public List<DaysBean> getDays() {
            return Days;
        }

        public void setDays(List<DaysBean> Days) {
            this.Days = Days;
        }

        public static class DaysBean {

            private String ID;
            /**
             * Kept as text; no parsing or format check happens here.
             */
            private String WorkDate;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getWorkDate() {
                return WorkDate;
            }

            public void setWorkDate(String WorkDate) {
                this.WorkDate = WorkDate;
            }
        }
    }
}
