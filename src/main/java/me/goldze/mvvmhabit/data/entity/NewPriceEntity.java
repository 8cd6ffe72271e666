/*
 * Holds three price figures as text; each getter returns "" in place of null, so a view can show
 * them without a null check.
 */
package me.goldze.mvvmhabit.data.entity;

/**
 * The price of an order: base price, discount and total.
 */
public class NewPriceEntity {
    private String basePrice;

    private String discountPrice;

    private String totalPrice;

    /**
     * Nothing here ties the three together: the total is stored as given, not worked out from base
     * and discount.
     */
    public String getBasePrice() {
        return basePrice == null ? "" : basePrice;
    }

    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }

    public String getDiscountPrice() {
        return discountPrice == null ? "" : discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getTotalPrice() {
        return totalPrice == null ? "" : totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }
}
