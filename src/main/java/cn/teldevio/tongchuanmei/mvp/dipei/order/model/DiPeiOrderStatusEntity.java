/*
 * Gson target that nests Data, which holds the deadline text, the guide count and a StatusList of
 * steps, with field names spelled as the keys. Steps keep the order of the list, and each has a
 * text time, an int status and a count. The step setters let callers change entries after parsing.
 */
package cn.teldevio.tongchuanmei.mvp.dipei.order.model;

import cn.teldevio.tongchuanmei.data.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Status timeline of a guide order, under Data. Field names are the keys.
 */
public class DiPeiOrderStatusEntity extends BaseEntity {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean implements Serializable {
        /**
         * Deadline shown to the customer.
         */
        private String ServerDateTime;
        /**
         * GuideCount is text, so a missing key gives null rather than zero.
         */
        private String GuideCount;
        private List<StatusListBean> StatusList;

        public String getServerDateTime() {
            return ServerDateTime;
        }

        public String getGuideCount() {
            return GuideCount;
        }

        public List<StatusListBean> getStatusList() {
            return StatusList;
        }

        /**
         * One step: when it happened, the status it reached and, for the "taken" step, how many
         * guides took the order.
         */
        public static class StatusListBean implements Serializable {
            private String DateTime;
            /**
             * Status is an int, so a step without the key reads as 0.
             */
            private int Status;
            private String OrderCount;

            public String getDateTime() {
                return DateTime;
            }

            public void setDateTime(String dateTime) {
                DateTime = dateTime;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int status) {
                Status = status;
            }

            public void setOrderCount(String orderCount) {
                OrderCount = orderCount;
            }
        }
    }
}
