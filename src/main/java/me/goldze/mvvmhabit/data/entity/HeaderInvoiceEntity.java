package me.goldze.mvvmhabit.data.entity;

import java.util.List;

/**
 * One page of the user's invoice headers.
 */
public class HeaderInvoiceEntity {
    private int current;

    private int size;

    private int total;

    private int pages;

    private List<RecordsDTO> records;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    /**
     * One invoice header. headerType: 0 company (tax id required), 1 person; isDefault 1 marks the default.
     */
    public static class RecordsDTO {
        private String id;

        private int headerType;

        private String companyName;

        private String taxId;

        private String email;

        private String registerAddress;

        private String registerMobile;

        private String bank;

        private String bankNo;

        private int isDefault;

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

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }
    }
}
