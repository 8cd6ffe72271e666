/*
 * Holds one country record as five string fields with plain setters. Every getter turns a null
 * field into an empty string, so callers never receive null, but they also cannot tell an unset
 * field from one set to empty.
 */
package me.goldze.mvvmhabit.data.intl;

public class CountryListEntity {
    private String id;

    private String countryName;

    private String countryCodeIso2;

    private String countryCodeIso3;

    private String dialCode;

    public String getId() {
        // Until setId is called with a non-null value, reading the id yields "".
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCountryName() {
        return countryName == null ? "" : countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryCodeIso2() {
        return countryCodeIso2 == null ? "" : countryCodeIso2;
    }

    public void setCountryCodeIso2(String countryCodeIso2) {
        this.countryCodeIso2 = countryCodeIso2;
    }

    public String getCountryCodeIso3() {
        return countryCodeIso3 == null ? "" : countryCodeIso3;
    }

    public void setCountryCodeIso3(String countryCodeIso3) {
        this.countryCodeIso3 = countryCodeIso3;
    }

    public String getDialCode() {
        return dialCode == null ? "" : dialCode;
    }

    public void setDialCode(String dialCode) {
        this.dialCode = dialCode;
    }
}
