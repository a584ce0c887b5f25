/*
 * Response entity that adds to BaseEntity one list of DipeiStyle items read from the JSON key
 * Content.
 */
package cn.teldevio.tongchuanmei.data.entity.element;

import cn.teldevio.tongchuanmei.data.entity.BaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DipeiEntity extends  BaseEntity {
	public DipeiEntity() {
		super();
	}
	@SerializedName("Content")
	public ArrayList<DipeiStyle> list;

}
