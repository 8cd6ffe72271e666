/*
 * Holds one page of invoice headers as a page count plus a list of RecordsDTO. Each RecordsDTO
 * implements Parcelable so one header can pass between Android components. writeToParcel flattens
 * its ten fields, and CREATOR rebuilds them through the Parcel constructor, which must read them
 * in the same order. String getters map null to an empty string, while the ints default to 0.
 */
package me.goldze.mvvmhabit.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of the user's invoice headers.
 */
public class HeaderInvoiceEntity {
    private int pages;

    /**
     * Null when no list was set; getRecords returns it unchanged.
     */
    private List<RecordsDTO> records;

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
    public static class RecordsDTO implements Parcelable {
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

        /**
         * Needed because declaring the Parcel constructor removes the implicit no-argument one;
         * code that calls new RecordsDTO() would stop compiling without it.
         */
        public RecordsDTO() {
        }

        /**
         * Reads id, headerType, companyName, taxId, email, registerAddress, registerMobile, bank,
         * bankNo, isDefault in exactly the order writeToParcel writes them; any mismatch shifts
         * values into the wrong fields.
         */
        protected RecordsDTO(Parcel in) {
            id = in.readString();
            headerType = in.readInt();
            companyName = in.readString();
            taxId = in.readString();
            email = in.readString();
            registerAddress = in.readString();
            registerMobile = in.readString();
            bank = in.readString();
            bankNo = in.readString();
            isDefault = in.readInt();
        }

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
            // A null field reads back as an empty string, so a header without a tax id and one
            // with an empty tax id look the same to callers.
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Any new field must be written here and read in the constructor at the same position;
            // writeString also carries null, so unset strings come back as null.
            dest.writeString(id);
            dest.writeInt(headerType);
            dest.writeString(companyName);
            dest.writeString(taxId);
            dest.writeString(email);
            dest.writeString(registerAddress);
            dest.writeString(registerMobile);
            dest.writeString(bank);
            dest.writeString(bankNo);
            dest.writeInt(isDefault);
        }

        @Override
        public int describeContents() {
            // Returns 0 because the object holds no file descriptors.
            return 0;
        }

        /**
         * Android looks up this public static field named CREATOR to rebuild a RecordsDTO from a
         * Parcel, and to build arrays of them.
         */
        public static final Creator<RecordsDTO> CREATOR = new Creator<RecordsDTO>() {
            @Override
            public RecordsDTO createFromParcel(Parcel in) {
                return new RecordsDTO(in);
            }

            @Override
            public RecordsDTO[] newArray(int size) {
                return new RecordsDTO[size];
            }
        };
    }
}
