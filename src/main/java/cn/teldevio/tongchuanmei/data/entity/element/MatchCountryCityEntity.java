/*
 * Gson-mapped response extending BaseEntity that bundles the matched CityInfo, app details in
 * AndroidInfo, a list of NewYearImg backgrounds, the InCircle int and the IsOpen string.
 */
package cn.teldevio.tongchuanmei.data.entity.element;

import cn.teldevio.tongchuanmei.data.entity.BaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchCountryCityEntity extends BaseEntity {
    @SerializedName("CityInfo")
    public CityInfo cityInfo;
    @SerializedName("IMRegDateTime")
    public String iMRegDateTime;
    @SerializedName("InCircle")
    public int inCircle;
    @SerializedName("AndroidInfo")
    public AndroidInfo androidInfo;
    @SerializedName("BackGroundImgUrlList")
    public List<NewYearImg> backgroundImgUrls;
    @SerializedName("IsOpen")
    public String isopen;
}
