/*
 * Carries the fields of an invoice header to save: an id, its kind, a default flag, and the
 * company name, tax id, email, registered address and phone, bank and bank account. The String
 * getters give an empty string for null fields, and the int and boolean keep Java defaults until
 * set.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * A new or changed invoice header. headerType: 0 company, 1 person; isDefault marks the default header.
 */
public class SaveHeaderReq {
    /**
     * getId cannot tell a null id from an empty one, since both read back as an empty string.
     */
    private String id;

    /**
     * Left unset it stays 0, which by the class comment means a company header.
     */
    private int headerType;

    /**
     * Read and written through getDefault and setDefault, and false until set.
     */
    private boolean isDefault;

    private String companyName;

    private String taxId;

    private String email;

    private String registerAddress;

    private String registerMobile;

    private String bank;

    private String bankNo;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getHeaderType() {
        return headerType;
    }

    public void setHeaderType(int headerType) {
        this.headerType = headerType;
    }

    public boolean getDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getTaxId() {
        return taxId == null ? "" : taxId;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getRegisterAddress() {
        return registerAddress == null ? "" : registerAddress;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public String getRegisterMobile() {
        return registerMobile == null ? "" : registerMobile;
    }

    public void setRegisterMobile(String registerMobile) {
        this.registerMobile = registerMobile;
    }

    public String getBank() {
        return bank == null ? "" : bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBankNo() {
        return bankNo == null ? "" : bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }
}
