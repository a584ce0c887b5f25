/*
 * Gson-mapped response extending BaseEntity whose Content key holds a list of NewsSerachInfo
 * results, reachable through the public list field or getList and setList.
 */
package cn.teldevio.tongchuanmei.data.entity.element;

import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.data.greendao.news.NewsSerachInfo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewsSerachEntity extends BaseEntity {
	public NewsSerachEntity() {
		super();
	}
	@SerializedName("Content")
	public ArrayList<NewsSerachInfo> list;

	public ArrayList<NewsSerachInfo> getList() {
		return list;
	}

	public void setList(ArrayList<NewsSerachInfo> list) {
		this.list = list;
	}
}
