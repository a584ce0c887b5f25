/*
 * Gson target whose unannotated field names are also the JSON keys, so renaming a field breaks
 * parsing. A success fills trans_result; a failure fills error_code and error_msg.
 */
package cn.teldevio.tongchuanmei.data.entity;

import java.util.List;

/**
 * Answer of the translate API. Field names are its keys: from, to, trans_result[{src, dst}], and
 * error_code / error_msg on failure.
 */
public class TranslateEntity {
    private String from;
    private String to;
    private String error_code;
    private String error_msg;
    private List<TransResultBean> trans_result;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public List<TransResultBean> getTrans_result() {
        return trans_result;
    }

    /**
     * toString leaves out error_msg and prints each result through TransResultBean.toString.
     */
    @Override
    public String toString() {
        return "TranslateEntity{from='" + from + "', to='" + to + "', error_code='" + error_code
                + "', trans_result=" + trans_result + '}';
    }

    /**
     * One source and translation pair; only dst has a getter, and src appears only in toString.
     */
    public static class TransResultBean {
        private String src;
        private String dst;

        public String getDst() {
            return dst;
        }

        @Override
        public String toString() {
            return "{src='" + src + "', dst='" + dst + "'}";
        }
    }
}
