/*
 * Carries a page count and a list of address records, and each record can be passed between
 * Android components as a Parcel. RecordsDTO writes its eleven fields to the parcel in a fixed
 * order, and its Parcel constructor reads them back in that same order. CREATOR gives the
 * framework the way to rebuild records and arrays of them. String getters of a record replace null
 * with an empty string; the list getter of the page does not.
 */
package me.goldze.mvvmhabit.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of the user's saved addresses.
 */
public class AddressListEntity {
    private int pages;

    private List<RecordsDTO> records;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Returns the list as stored, so it is null when no records were set; callers that iterate it
     * need to check first.
     */
    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    /**
     * One saved address. Type 0 is a contact address with name and phone, type 1 a trip address.
     */
    public static class RecordsDTO implements Parcelable {
        private String id;

        /**
         * Kept as a String, unlike the int type of AddAddressEntity, so a check goes through text,
         * e.g. "1".equals(getType()), which is also false for the "" returned when type is null.
         */
        private String type;

        private String province;

        private String city;

        private String district;

        private String addressLine;

        private String otherLine;

        private double latitude;

        private double longitude;

        private String recipientName;

        private String recipientPhone;

        public RecordsDTO() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them: seven strings, the two
         * doubles, then the last two strings. Swapping or inserting a field on one side only
         * shifts every later value into the wrong field. A null string written on the other side
         * comes back as null, and the getter then shows it as "".
         */
        protected RecordsDTO(Parcel in) {
            id = in.readString();
            type = in.readString();
            province = in.readString();
            city = in.readString();
            district = in.readString();
            addressLine = in.readString();
            otherLine = in.readString();
            latitude = in.readDouble();
            longitude = in.readDouble();
            recipientName = in.readString();
            recipientPhone = in.readString();
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getProvince() {
            return province == null ? "" : province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city == null ? "" : city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district == null ? "" : district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getAddressLine() {
            return addressLine == null ? "" : addressLine;
        }

        public void setAddressLine(String addressLine) {
            this.addressLine = addressLine;
        }

        public String getOtherLine() {
            return otherLine == null ? "" : otherLine;
        }

        public void setOtherLine(String otherLine) {
            this.otherLine = otherLine;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getRecipientName() {
            return recipientName == null ? "" : recipientName;
        }

        public void setRecipientName(String recipientName) {
            this.recipientName = recipientName;
        }

        public String getRecipientPhone() {
            return recipientPhone == null ? "" : recipientPhone;
        }

        public void setRecipientPhone(String recipientPhone) {
            this.recipientPhone = recipientPhone;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order of these writes is the contract with the Parcel constructor; a new field
            // must be added at the same position in both.
            dest.writeString(id);
            dest.writeString(type);
            dest.writeString(province);
            dest.writeString(city);
            dest.writeString(district);
            dest.writeString(addressLine);
            dest.writeString(otherLine);
            dest.writeDouble(latitude);
            dest.writeDouble(longitude);
            dest.writeString(recipientName);
            dest.writeString(recipientPhone);
        }

        @Override
        public int describeContents() {
            // Zero means the parcel holds no file descriptors, which fits since only strings and
            // doubles are written.
            return 0;
        }

        /**
         * Android looks up this public static field by the name CREATOR to unparcel a RecordsDTO,
         * for instance when a record is read back from an Intent extra; newArray lets the
         * framework build a typed array of the requested size.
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
