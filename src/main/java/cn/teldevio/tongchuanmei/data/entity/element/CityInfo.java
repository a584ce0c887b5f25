/*
 * Gson-mapped pairing of a city with its country, each side carried as an ID, a code and a Chinese
 * and an English name. MatchCountryCityEntity holds one of these, and there are no accessors, so
 * callers read the public fields.
 */
package cn.teldevio.tongchuanmei.data.entity.element;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CityInfo implements Serializable {
	@SerializedName("CityID")
	public String cityID;
	@SerializedName("CityCode")
	public String cityCode;
	@SerializedName("CityName_Ch")
	public String cityNameCh;
	@SerializedName("CityName_En")
	public String cityNameEn;
	@SerializedName("CountryID")
	public String countryID;
	@SerializedName("CountryCode")
	public String countryCode;
	@SerializedName("CountryName_Ch")
	public String countryNameCh;
	@SerializedName("CountryName_En")
	public String countryNameEn;

	@Override
	public String toString() {
		// Prints all eight fields in declaration order.
		return "CityInfo{" +
				"cityID='" + cityID + '\'' +
				", cityCode='" + cityCode + '\'' +
				", cityNameCh='" + cityNameCh + '\'' +
				", cityNameEn='" + cityNameEn + '\'' +
				", countryID='" + countryID + '\'' +
				", countryCode='" + countryCode + '\'' +
				", countryNameCh='" + countryNameCh + '\'' +
				", countryNameEn='" + countryNameEn + '\'' +
				'}';
	}
}
