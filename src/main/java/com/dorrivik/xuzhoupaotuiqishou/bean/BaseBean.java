/*
 * Response bean that Gson fills by field name, as used with the Gson converter in Api. It keeps
 * every scalar value as a String, exposes lists and nested objects as DataList, and is
 * Serializable so that it can be passed whole between components. Callers read results through
 * getters or through the few public fields. Callers parse numbers and times themselves.
 */
package com.dorrivik.xuzhoupaotuiqishou.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this bean also covers every field it references. DataList therefore
 * implements Serializable as well.
 */
public class BaseBean implements Serializable {
    /**
     * These public fields have no accessors. Gson still sets them by name, and callers read them
     * directly.
     */
    public String score, todayOrderCount, errandFee, shichang;
    /**
     * Every value is text, including counts, money and times. A JSON number for one of these keys
     * is still read into the String. A key missing from the response leaves its field null, so
     * parse with care: Double.parseDouble(null) throws.
     */
    private String result, resultNote, object, type, uid, userIcon, userName, urlA, urlB, urlC, urlD, urlE,
            driverphone, lastName, firstName, gander, birthday, address, idCardNum, idFrontImage, idBackImage,
            idHoldImage, companyImage, carImage, carModel, carNum, area, userLevel, phone, evaluateRace,
            hasReceiveOrderNum, billCount, dealRace, yajintype, deposit, platformPhone, aboutUsUrl, balance,
            canWhithdrawMoney, canTransMoney, cardholder, bankcardnum, otherId, otherName, otherImage,
            refundableDeposit, code, refundReason, refuseRefundReason, fromPosition, toPosition, formPhone,
            tophone, goodsType, goodsNumber, goodsValue, runMoney, goodsWeight, startTime, endTime, invoice,
            remark, driverconfirmtime, orderTime, receTime, bidTime, advantage, bidSuccessTime, checkTime,
            applyRefundTime, uptime, payTime, evaluateTime, finishTime, orderState;
    /**
     * An absent key leaves this at 0, so a missing value looks the same as zero pages.
     */
    private int totalPage;
    /**
     * A list is null, not empty, when its key is absent or JSON null. Check for null before
     * iterating.
     */
    private List<DataList> dataList, dataListBuy, dataListGet, dataListSend, dataListDo;
    /**
     * Single nested objects reuse the DataList row type. Only the keys present in the JSON object
     * are set.
     */
    private DataList checkEvalution, checkProof;

    /**
     * The getters below return fields exactly as Gson set them. None of them trims, converts or
     * substitutes a default.
     */
    public String getResult() { return result; }
    public String getResultNote() { return resultNote; }
    public String getObject() { return object; }
    public String getType() { return type; }
    public String getUid() { return uid; }
    public String getUserIcon() { return userIcon; }
    public String getUserName() { return userName; }
    public String getUrlA() { return urlA; }
    public String getUrlB() { return urlB; }
    public String getUrlC() { return urlC; }
    public String getUrlD() { return urlD; }
    public String getUrlE() { return urlE; }
    public String getDriverphone() { return driverphone; }
    public String getLastName() { return lastName; }
    public String getFirstName() { return firstName; }
    public String getGander() { return gander; }
    public String getBirthday() { return birthday; }
    public String getAddress() { return address; }
    public String getIdCardNum() { return idCardNum; }
    public String getIdFrontImage() { return idFrontImage; }
    public String getIdBackImage() { return idBackImage; }
    public String getIdHoldImage() { return idHoldImage; }
    public String getCompanyImage() { return companyImage; }
    public String getCarImage() { return carImage; }
    public String getCarModel() { return carModel; }
    public String getCarNum() { return carNum; }
    public String getArea() { return area; }
    public String getUserLevel() { return userLevel; }
    public String getPhone() { return phone; }
    public String getEvaluateRace() { return evaluateRace; }
    public String getHasReceiveOrderNum() { return hasReceiveOrderNum; }
    public String getBillCount() { return billCount; }
    public String getDealRace() { return dealRace; }
    public String getYajintype() { return yajintype; }
    public String getDeposit() { return deposit; }
    public String getPlatformPhone() { return platformPhone; }
    public String getAboutUsUrl() { return aboutUsUrl; }
    public String getBalance() { return balance; }
    public String getCanWhithdrawMoney() { return canWhithdrawMoney; }
    public String getCanTransMoney() { return canTransMoney; }
    public String getCardholder() { return cardholder; }
    public String getBankcardnum() { return bankcardnum; }
    public String getOtherId() { return otherId; }
    public String getOtherName() { return otherName; }
    public String getOtherImage() { return otherImage; }
    public String getRefundableDeposit() { return refundableDeposit; }
    public String getCode() { return code; }
    public String getRefundReason() { return refundReason; }
    public String getRefuseRefundReason() { return refuseRefundReason; }
    public String getFromPosition() { return fromPosition; }
    public String getToPosition() { return toPosition; }
    public String getFormPhone() { return formPhone; }
    public String getTophone() { return tophone; }
    public String getGoodsType() { return goodsType; }
    public String getGoodsNumber() { return goodsNumber; }
    public String getGoodsValue() { return goodsValue; }
    public String getRunMoney() { return runMoney; }
    public String getGoodsWeight() { return goodsWeight; }
    public String getStartTime() { return startTime; }
    public String getEndTime() { return endTime; }
    public String getInvoice() { return invoice; }
    public String getRemark() { return remark; }
    public String getDriverconfirmtime() { return driverconfirmtime; }
    public String getOrderTime() { return orderTime; }
    public String getReceTime() { return receTime; }
    public String getBidTime() { return bidTime; }
    public String getAdvantage() { return advantage; }
    public String getBidSuccessTime() { return bidSuccessTime; }
    public String getCheckTime() { return checkTime; }
    public String getApplyRefundTime() { return applyRefundTime; }
    public String getUptime() { return uptime; }
    public String getPayTime() { return payTime; }
    public String getEvaluateTime() { return evaluateTime; }
    public String getFinishTime() { return finishTime; }
    public String getOrderState() { return orderState; }
    /**
     * This is the only setter. It changes userIcon on this instance after deserialization, and the
     * change travels only if this same object is passed on.
     */
    public void setUserIcon(String userIcon) { this.userIcon = userIcon; }
    /**
     * Returns 0 when the response had no totalPage.
     */
    public int getTotalPage() { return totalPage; }
    /**
     * Returns the bean's own list, not a copy, so edits made by a caller change this bean.
     */
    public List<DataList> getDataList() { return dataList; }
    public List<DataList> getDataListBuy() { return dataListBuy; }
    public List<DataList> getDataListGet() { return dataListGet; }
    public List<DataList> getDataListSend() { return dataListSend; }
    public List<DataList> getDataListDo() { return dataListDo; }
    /**
     * May be null when the response has no such object.
     */
    public DataList getCheckEvalution() { return checkEvalution; }
    public DataList getCheckProof() { return checkProof; }

    /**
     * One element type shared by every list and nested object in BaseBean. Any JSON object mapped
     * onto it sets only the keys it carries. The other String fields stay null, and choose stays
     * false.
     */
    public static class DataList implements Serializable {
        /**
         * Public fields read directly, with getters for idUp and orderState too.
         */
        public String isqj, uid, idUp, orderState;
        /**
         * Coordinates, distances and amounts are strings too. For example, fromLat must be parsed
         * before use in a map, and a null or non-numeric value makes Double.parseDouble throw.
         */
        private String orderNumber, type, shop, fromDistance, toDistence, fromPosition, toPosition, fromLat,
                fromLon, toLat, toLon, runMoney, remark, orderTime, startTime, endTime, buyTime, goodsValue,
                goodsNumber, formPhone, tophone, isCanConfirm, time, money, customerName, statetype,
                messageTitle, messageDetail, messageTime, messageid, title, id, things, content, ratingNum,
                serviceContent;
        /**
         * No setter exists, so this holds only what the JSON gave, or false.
         */
        private boolean choose;
        /**
         * Null when the key is absent. Otherwise it is the list Gson built.
         */
        private List<String> imageList;

        public String getOrderNumber() { return orderNumber; }
        public String getType() { return type; }
        public String getShop() { return shop; }
        public String getFromDistance() { return fromDistance; }
        public String getToDistence() { return toDistence; }
        public String getFromPosition() { return fromPosition; }
        public String getToPosition() { return toPosition; }
        public String getFromLat() { return fromLat; }
        public String getFromLon() { return fromLon; }
        public String getToLat() { return toLat; }
        public String getToLon() { return toLon; }
        public String getRunMoney() { return runMoney; }
        public String getRemark() { return remark; }
        public String getOrderTime() { return orderTime; }
        public String getStartTime() { return startTime; }
        public String getEndTime() { return endTime; }
        public String getBuyTime() { return buyTime; }
        public String getGoodsValue() { return goodsValue; }
        public String getGoodsNumber() { return goodsNumber; }
        public String getFormPhone() { return formPhone; }
        public String getTophone() { return tophone; }
        public String getIsCanConfirm() { return isCanConfirm; }
        public String getTime() { return time; }
        public String getMoney() { return money; }
        public String getCustomerName() { return customerName; }
        public String getStatetype() { return statetype; }
        public String getMessageTitle() { return messageTitle; }
        public String getMessageDetail() { return messageDetail; }
        public String getMessageTime() { return messageTime; }
        public String getMessageid() { return messageid; }
        public String getTitle() { return title; }
        public String getId() { return id; }
        public String getThings() { return things; }
        public String getContent() { return content; }
        public String getRatingNum() { return ratingNum; }
        public String getServiceContent() { return serviceContent; }
        public String getIdUp() { return idUp; }
        public String getOrderState() { return orderState; }
        /**
         * False unless the JSON carried true for choose.
         */
        public boolean isChoose() { return choose; }
        public List<String> getImageList() { return imageList; }
    }
}
