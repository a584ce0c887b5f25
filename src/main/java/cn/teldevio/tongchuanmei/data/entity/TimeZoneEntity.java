/*
 * Gson target that nests the zone list two levels deep: the entity holds Data, Data holds
 * TimeZones, and each entry holds one TimeZone string. The other envelope fields come from
 * BaseEntity.
 */
package cn.teldevio.tongchuanmei.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Time zones of the asked cities, under Data.TimeZones; each TimeZone is a zone id such as
 * "Asia/Tokyo".
 */
public class TimeZoneEntity extends BaseEntity {
    @SerializedName("Data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Each level is null when its key is missing, so reading getData().getTimeZones() needs a null
     * check at every step.
     */
    public static class DataBean implements Serializable {
        @SerializedName("TimeZones")
        private List<TimeZonesBean> timeZones;

        public List<TimeZonesBean> getTimeZones() {
            return timeZones;
        }

        public static class TimeZonesBean implements Serializable {
            @SerializedName("TimeZone")
            private String timeZone;

            public String getTimeZone() {
                return timeZone;
            }
        }
    }
}
