/*
 * Holds every field of one invoice record, from buyer details to file and timestamps, as a flat
 * object. String getters return "" for null fields, while the two int codes, state and buyerType,
 * fall back to Java's default of 0 when never set.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * An invoice record. buyerType: 0 company, 1 person; state: 0 issuing, 1 issued, 2 failed, 3 void;
 * invoiceFormat PDF, XML or OFD.
 */
public class RecordDetailEntity {
    private String id;

    /**
     * An unset state is 0, which the class comment reads as issuing, so a record whose state was
     * never filled looks like one still being issued rather than an unknown one.
     */
    private int state;

    /**
     * The amount is text, so arithmetic or formatting needs parsing, and an unset amount comes
     * back as "" that must be handled before parsing.
     */
    private String totalAmount;

    /**
     * An unset buyerType is also 0 and so reads as a company buyer, even when no buyer type was
     * given.
     */
    private int buyerType;

    private String buyerName;

    /**
     * Tax id, address, mobile and bank fields are plain strings with no format check here, and
     * each reads "" when unset.
     */
    private String buyerTaxId;

    private String buyerAddress;

    private String buyerMobile;

    private String buyerBank;

    private String buyerBankNo;

    private String email;

    /**
     * Format is free text and nothing here limits it to PDF, XML or OFD, so a comparison with
     * equals must match the exact spelling and case, for example "PDF".
     */
    private String invoiceFormat;

    private String invoiceFile;

    private String remark;

    private String operatorRemark;

    /**
     * Times are kept as text in whatever format was set.
     */
    private String createTime;

    private String updateTime;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTotalAmount() {
        return totalAmount == null ? "" : totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getBuyerType() {
        return buyerType;
    }

    public void setBuyerType(int buyerType) {
        this.buyerType = buyerType;
    }

    public String getBuyerName() {
        return buyerName == null ? "" : buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getBuyerTaxId() {
        return buyerTaxId == null ? "" : buyerTaxId;
    }

    public void setBuyerTaxId(String buyerTaxId) {
        this.buyerTaxId = buyerTaxId;
    }

    public String getBuyerAddress() {
        return buyerAddress == null ? "" : buyerAddress;
    }

    public void setBuyerAddress(String buyerAddress) {
        this.buyerAddress = buyerAddress;
    }

    public String getBuyerMobile() {
        return buyerMobile == null ? "" : buyerMobile;
    }

    public void setBuyerMobile(String buyerMobile) {
        this.buyerMobile = buyerMobile;
    }

    public String getBuyerBank() {
        return buyerBank == null ? "" : buyerBank;
    }

    public void setBuyerBank(String buyerBank) {
        this.buyerBank = buyerBank;
    }

    public String getBuyerBankNo() {
        return buyerBankNo == null ? "" : buyerBankNo;
    }

    public void setBuyerBankNo(String buyerBankNo) {
        this.buyerBankNo = buyerBankNo;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getInvoiceFormat() {
        return invoiceFormat == null ? "" : invoiceFormat;
    }

    public void setInvoiceFormat(String invoiceFormat) {
        this.invoiceFormat = invoiceFormat;
    }

    public String getInvoiceFile() {
        return invoiceFile == null ? "" : invoiceFile;
    }

    public void setInvoiceFile(String invoiceFile) {
        this.invoiceFile = invoiceFile;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOperatorRemark() {
        return operatorRemark == null ? "" : operatorRemark;
    }

    public void setOperatorRemark(String operatorRemark) {
        this.operatorRemark = operatorRemark;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
