/*
 * Gson target for the certificate list, nested as entity, then Data, then License, with each field
 * name spelled exactly as its JSON key. Two LicenseBeans are equal when they share the same ID,
 * whatever their Link or Type, so List.remove and removeAll drop entries by ID.
 */
package cn.teldevio.tongchuanmei.data.entity.dipei;

import cn.teldevio.tongchuanmei.data.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The guide's certificates, under Data.License. Field names are the keys, as in
 * DipeiRefuseEntity.
 */
public class RenzhengData extends BaseEntity {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean implements Serializable {
        private List<LicenseBean> License;

        public List<LicenseBean> getLicense() {
            return License;
        }

        /**
         * One certificate image: its ID, its URL (Link) and its grid ("0", "1" or "2").
         * Equal by ID, so a list of removed ones can be taken out of the shown list.
         */
        public static class LicenseBean implements Serializable {
            private String ID;
            private String Link;
            private String Type;

            /**
             * Builds an entry locally from the same three values the server sends.
             */
            public LicenseBean(String ID, String link, String type) {
                this.ID = ID;
                Link = link;
                Type = type;
            }

            /**
             * Two beans whose IDs are both null compare equal, so locally built entries without an
             * ID all match each other.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                LicenseBean that = (LicenseBean) o;
                return ID != null ? ID.equals(that.ID) : that.ID == null;
            }

            /**
             * Hashes only the ID, to stay consistent with equals. For example, two beans with ID
             * "7" and different Links land in the same HashSet slot and count as one.
             */
            @Override
            public int hashCode() {
                return ID != null ? ID.hashCode() : 0;
            }

            public String getID() {
                return ID;
            }

            public String getLink() {
                return Link;
            }

            public String getType() {
                return Type;
            }
        }
    }
}
