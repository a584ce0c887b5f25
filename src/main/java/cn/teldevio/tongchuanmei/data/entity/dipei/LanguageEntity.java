/*
 * Wraps a list of Language objects; Gson's SerializedName annotations read the JSON key Data into
 * bo and the key Languages inside it into list, so the Java names can differ from the keys.
 */
package cn.teldevio.tongchuanmei.data.entity.dipei;

import cn.teldevio.tongchuanmei.data.entity.BaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 语言实体类
 */
public class LanguageEntity extends BaseEntity {
    @SerializedName("Data")
    public LanguageBo bo;

    public LanguageBo getBo() {
        return bo;
    }

    public void setBo(LanguageBo bo) {
        this.bo = bo;
    }

    public class LanguageBo{
        @SerializedName("Languages")
        public List<Language> list;

        public List<Language> getList() {
            return list;
        }

        public void setList(List<Language> list) {
            this.list = list;
        }
    }
}
