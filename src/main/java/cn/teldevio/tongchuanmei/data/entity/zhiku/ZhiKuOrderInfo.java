/*
 * Holds one order record that Gson builds from JSON, including a nested list of ReasonInfo items
 * taken from the RefuseReasonList array. Each @SerializedName maps a server key onto a Java field
 * with a different name. Fields without that annotation, such as experOrderId and the three
 * private strings, are matched on their own field names. Values are kept as the server sends them,
 * so everything except isSelf and the list is a string. The getters and setters read and write the
 * same fields Gson fills, so both paths share one state.
 */
package cn.teldevio.tongchuanmei.data.entity.zhiku;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets an order be written with Java serialization, which works only while every
 * non-transient field, including the reasonList items, is itself serializable.
 */
public class ZhiKuOrderInfo implements Serializable{
    @SerializedName("ManuscriptRequestName")
    public  String experOrderName;
    @SerializedName("ManuscriptRequestCode")
    public String experOrderNo;
    /**
     * This field has no annotation, so Gson binds it to a JSON key spelled exactly experOrderId;
     * if the server omits that key, the field stays null.
     */
    public String experOrderId;
    @SerializedName("NewsTypeName")
    public String experOrderType;
    @SerializedName("ManuscriptMoney")
    public String experOrderPrice;
    @SerializedName("ApprovalStatus")
    public String experOrderStatus;
    @SerializedName("IsSelf")
    public Integer isSelf;
    @SerializedName("ReadFlag")
    public String readFlag;
    @SerializedName("ImgUrls")
    public String imgUrls;
    private String experOrderInfo;
    private String experOrderRefuseReasion;
    private String experChangeOrderDetail;
    @SerializedName("StartingDate")
    public String startOrderDate;
    @SerializedName("EndDate")
    public String endOrderTime;
    @SerializedName("ManuscriptRequestDescription")
    public String description;
    @SerializedName("ManuscriptRequestContent")
    public String experContent;
    /**
     * Money values such as AddedMoney and the total below arrive as text, so they must be parsed
     * before any sum, and a blank or non-numeric string fails at that step.
     */
    @SerializedName("AddedMoney")
    public String addedMoney;
    @SerializedName("TotaoFee")
    public String totalFee;
    /**
     * Gson builds this list from the RefuseReasonList array; it is null when the key is absent and
     * empty when the array is empty.
     */
    @SerializedName("RefuseReasonList")
    public List<ReasonInfo> reasonList;
    @SerializedName("CanEdit")
    public String canEdit;


    public String getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(String imgUrls) {
        this.imgUrls = imgUrls;
    }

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

    public Integer getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(Integer isSelf) {
        this.isSelf = isSelf;
    }

    public String getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(String readFlag) {
        this.readFlag = readFlag;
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

    public List<ReasonInfo> getReasonList() {
        return reasonList;
    }

    public void setReasonList(List<ReasonInfo> reasonList) {
        this.reasonList = reasonList;
    }

    public String getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(String canEdit) {
        this.canEdit = canEdit;
    }

    /**
     * ReasonInfo is a non-static inner class, so each instance holds a reference to an enclosing
     * order, and Java serialization of a ReasonInfo also writes whatever outer order it
     * references.
     */
    public class ReasonInfo implements Serializable{
        /**
         * Each reason's text is read from the lowercase key comments, unlike the capitalised keys
         * of the outer order.
         */
        @SerializedName("comments")
        public String comment;

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
    }
}
