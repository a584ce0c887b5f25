/*
 * An order record from the server, read by Gson into public fields whose Java names differ from
 * the JSON keys; for example, Price feeds experOrderPrice and OrderNum feeds experOrderNo. Three
 * private strings, experOrderInfo, experOrderRefuseReasion and experChangeOrderDetail, carry no
 * annotation and are reached only through their getters and setters here. The record also carries
 * a list of ReasonInfo entries, each holding one comments string. Both classes implement
 * Serializable.
 */
package cn.teldevio.tongchuanmei.data.entity.zhiku;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DiPeiOrderInfo implements Serializable{


    /**
     * Every amount and status here is kept as the String the server sent, so any arithmetic or
     * comparison must parse it first.
     */
    @SerializedName("Price")
    public String experOrderPrice;
    @SerializedName("ManuscriptRequestName")
    public String experOrderName;
    @SerializedName("OrderNum")
    public String experOrderNo;
    /**
     * Comes from the ID key and is separate from the OrderNum value above; both are strings.
     */
    @SerializedName("ID")
    public String experOrderId;
    @SerializedName("NewsTypeName")
    public String experOrderType;
    /**
     * Stays the raw string. No values are checked or mapped to constants in this class.
     */
    @SerializedName("Status")
    public String experOrderStatus;
    /**
     * Detail and Date keep names close to their keys. Date stays a string and is not parsed into a
     * date type.
     */
    @SerializedName("Detail")
    public String detail;
    @SerializedName("Date")
    public String date;

    /**
     * Not annotated, so it gets no remapped key, and only its own getter and setter touch it.
     */
    private String experOrderInfo;
    /**
     * 专家稿费
     */
    @SerializedName("TotaoFee")
    public String totalFee;

    /**
     * 订单开始日期
     */
    @SerializedName("StartingDate")
    public String startOrderDate;

    /**
     * 订单结束日期
     */
    @SerializedName("EndDate")
    public String endOrderTime;

    /**
     * 订单要求
     */
    @SerializedName("ManuscriptRequestDescription")
    public String description;

    /**
     * 追加金额
     */
    @SerializedName("AddedMoney")
    public String addedMoney;

    /**
     * Like experOrderInfo, these two are private and unannotated, and they are reached only
     * through their accessors.
     */
    private String experOrderRefuseReasion;
    private String experChangeOrderDetail;
    /**
     * 拒绝理由
     */
    @SerializedName("RefuseReasonList")
    public List<ReasonInfo>reasonList;

    /**
     * Comes from the CanEdit key as a string, not a boolean, so callers must compare its text.
     */
    @SerializedName("CanEdit")
    public String canEdit;

    /**
     * A boxed Integer, so it is null when the key is absent, unlike an int field. It has no getter
     * or setter and is read directly.
     */
    @SerializedName("IsSelf")
    public Integer isSelf;


    /**
     * Each accessor returns or sets the public field as is, so accessor calls and direct field
     * access always agree.
     */
    public String getExperOrderName() {
        return experOrderName;
    }

    public void setExperOrderName(String experOrderName) {
        this.experOrderName = experOrderName;
    }

    public String getExperOrderNo() {
        return experOrderNo;
    }

    public void setExperOrderNo(String experOrderNo) {
        this.experOrderNo = experOrderNo;
    }

    public String getExperOrderId() {
        return experOrderId;
    }

    public void setExperOrderId(String experOrderId) {
        this.experOrderId = experOrderId;
    }

    public String getExperOrderType() {
        return experOrderType;
    }

    public void setExperOrderType(String experOrderType) {
        this.experOrderType = experOrderType;
    }

    public String getExperOrderPrice() {
        return experOrderPrice;
    }

    public void setExperOrderPrice(String experOrderPrice) {
        this.experOrderPrice = experOrderPrice;
    }

    public String getExperOrderStatus() {
        return experOrderStatus;
    }

    public void setExperOrderStatus(String experOrderStatus) {
        this.experOrderStatus = experOrderStatus;
    }

    public String getExperOrderInfo() {
        return experOrderInfo;
    }

    public void setExperOrderInfo(String experOrderInfo) {
        this.experOrderInfo = experOrderInfo;
    }

    public String getExperOrderRefuseReasion() {
        return experOrderRefuseReasion;
    }

    public void setExperOrderRefuseReasion(String experOrderRefuseReasion) {
        this.experOrderRefuseReasion = experOrderRefuseReasion;
    }

    public String getExperChangeOrderDetail() {
        return experChangeOrderDetail;
    }

    public void setExperChangeOrderDetail(String experChangeOrderDetail) {
        this.experChangeOrderDetail = experChangeOrderDetail;
    }

    public String getStartOrderDate() {
        return startOrderDate;
    }

    public void setStartOrderDate(String startOrderDate) {
        this.startOrderDate = startOrderDate;
    }

    public String getEndOrderTime() {
        return endOrderTime;
    }

    public void setEndOrderTime(String endOrderTime) {
        this.endOrderTime = endOrderTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAddedMoney() {
        return addedMoney;
    }

    public void setAddedMoney(String addedMoney) {
        this.addedMoney = addedMoney;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    /**
     * Returns the list object itself, so changes made through it show in this order. The value is
     * null when the key is absent.
     */
    public List<ReasonInfo> getReasonList() {
        return reasonList;
    }

    public void setReasonList(List<ReasonInfo> reasonList) {
        this.reasonList = reasonList;
    }


    /**
     * An inner class, not a static one, so each instance is tied to an enclosing DiPeiOrderInfo.
     * Its one field comes from the lowercase comments key.
     */
    public class ReasonInfo implements Serializable {

        @SerializedName("comments")
        public String comment;

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
    }

    public String getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(String canEdit) {
        this.canEdit = canEdit;
    }
}
