/*
 * Holds the parsed answer listing the guides who took an order, reached through getData and then
 * getList. No field is initialised, so either getter returns null until a parser fills it.
 */
package cn.teldevio.tongchuanmei.mvp.dipei.order.model;

import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.data.entity.dipei.TranslateInfo;

import java.io.Serializable;
import java.util.List;

/**
 * The guides who took an order, under Data.List. Field names are the keys.
 */
public class DiPeiOrderTranslaterInfoEntity extends BaseEntity {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean implements Serializable {
        private List<TranslateInfo> List;

        public List<TranslateInfo> getList() {
            return List;
        }
    }
}
