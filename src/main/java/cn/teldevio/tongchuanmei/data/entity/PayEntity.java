/*
 * Response entity whose Data field carries a single payment string.
 */
package cn.teldevio.tongchuanmei.data.entity;

public class PayEntity extends BaseEntity {


    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    private String Data;
}
