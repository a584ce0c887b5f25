/*
 * Callback that receives a chosen city's display name together with its code.
 */
package cn.teldevio.tongchuanmei.inteface;

public interface OnCitySelectedLinstener {
	void selectedCity(String cityName, String cityCode);
}
