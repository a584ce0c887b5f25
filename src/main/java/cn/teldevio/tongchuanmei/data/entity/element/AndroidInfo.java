/*
 * Gson fills the three public strings from the JSON keys of the same names, and Serializable lets
 * the whole object be passed or stored.
 */
package cn.teldevio.tongchuanmei.data.entity.element;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AndroidInfo implements Serializable{
	@SerializedName("apploadimg")
	public String apploadimg;
	@SerializedName("appurl")
	public String appurl;
	@SerializedName("appversion")
	public String appversion;
}
