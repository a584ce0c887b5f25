/*
 * Carries one page of guide order rows: getData and then getList yield OrderInfo objects whose
 * values are all kept as the strings that were sent. Taked is the only field with a setter, so it
 * is the one value that can change after parsing.
 */
package cn.teldevio.tongchuanmei.mvp.dipei.order.model;

import cn.teldevio.tongchuanmei.data.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A page of guide orders, under Data.List. Field names are the keys, as in DiPeiOrderExpertEntity.
 */
public class DipeiOrderEntity2 extends BaseEntity {
    /**
     * Left null unless the parser assigns it, so getList must not be reached through a null Data.
     */
    private Data Data;

    public Data getData() {
        return Data;
    }

    public static class Data implements Serializable {
        private List<OrderInfo> List;

        public List<OrderInfo> getList() {
            return List;
        }
    }

    /**
     * One order row. Status is the order state as text ("1".."n"); Taked is "1" once the guide
     * accepted it. Serializable: it is passed as the "info" extra.
     */
    public static class OrderInfo implements Serializable {
        /**
         * Exposed as getId, not getID, while the key stays ID.
         */
        private String ID;
        /**
         * Kept as text, so a state is compared with string equality, e.g. "1".equals(getStatus()),
         * never with a number or ==.
         */
        private String Status;
        private String Taked;
        private String Detail;
        private String Date;
        private String Price;
        /**
         * Portrait URL of the other party.
         */
        private String Photo;

        public String getId() {
            return ID;
        }

        public String getStatus() {
            return Status;
        }

        public String getTaked() {
            return Taked;
        }

        /**
         * Changes the flag on this row object only; nothing here sends it to the server.
         */
        public void setTaked(String taked) {
            Taked = taked;
        }

        public String getDetail() {
            return Detail;
        }

        public String getDate() {
            return Date;
        }

        public String getPrice() {
            return Price;
        }

        public String getPhoto() {
            return Photo;
        }
    }
}
