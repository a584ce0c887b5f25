/*
 * Gson-mapped response extending BaseEntity with two Topic lists, read from the keys Content and
 * NewsTopic, and a list of DeletedNews entries carrying news IDs.
 */
package cn.teldevio.tongchuanmei.data.entity.element;

import cn.teldevio.tongchuanmei.data.entity.BaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TopicEntity extends  BaseEntity {
	@SerializedName("Content")
	public ArrayList<Topic> Content;

	@SerializedName("NewsTopic")
	public ArrayList<Topic> newsTopic;


	public ArrayList<DeletedNews> DeleteContent;


	public ArrayList<Topic> getContent() {
		return Content;
	}

	public void setContent(ArrayList<Topic> content) {
		Content = content;
	}

	public ArrayList<DeletedNews> getDeleteContent() {
		return DeleteContent;
	}

	public void setDeleteContent(ArrayList<DeletedNews> deleteContent) {
		DeleteContent = deleteContent;
	}

	public ArrayList<Topic> getNewsTopic() {
		return newsTopic;
	}

	public void setNewsTopic(ArrayList<Topic> newsTopic) {
		this.newsTopic = newsTopic;
	}
}
