/*
 * Gathers the buyer and delivery details of an invoice change in plain fields with getters and
 * setters. String getters return "" for a null field and setters keep the value as passed; only
 * buyerType is a primitive, and it reads 0 when never set.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * Changes to an invoice record. buyerType: 0 company, 1 person; invoiceFormat PDF, XML or OFD.
 */
public class AmendInvoiceReq {
    private String id;

    /**
     * Because this is an int, leaving it unset cannot be told apart from choosing 0, so a request
     * built without setBuyerType carries buyer type 0.
     */
    private int buyerType;

    private String buyerName;

    private String buyerTaxId;

    private String buyerAddress;

    private String buyerMobile;

    private String buyerBank;

    private String buyerBankNo;

    private String email;

    /**
     * Stored as free text; the setter accepts any string and nothing here checks it against a set
     * of formats.
     */
    private String invoiceFormat;

    private String remark;

    public String getId() {
        // A null id comes back as "", so a check for a missing record id needs isEmpty() rather
        // than a null test.
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
