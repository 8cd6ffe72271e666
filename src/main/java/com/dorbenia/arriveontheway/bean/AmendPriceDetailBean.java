package com.dorbenia.arriveontheway.bean;

/**
 * The amounts the price-detail sheet of an order change shows, all as yuan text ("12.50"): the
 * order's original amounts and the newly quoted ones.
 */
public class AmendPriceDetailBean {
    /** Amount paid for the order. */
    private String actualAmount;
    /** Original order amount before discount. */
    private String amount;
    /** Amount already added to or refunded from the order. */
    private String appendAmount;
    /** Newly quoted amount before discount. */
    private String basePrice;
    /** Discount of the original order. */
    private String discountAmount;
    /** Discount shown with the new quote. */
    private String discountPrice;
    /** Newly quoted amount after discount. */
    private String totalPrice;
    /** Extra fee the user typed in. */
    private String etAppendAmount;

    public String getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAppendAmount() {
        return appendAmount;
    }

    public void setAppendAmount(String appendAmount) {
        this.appendAmount = appendAmount;
    }

    public String getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getEtAppendAmount() {
        return etAppendAmount;
    }

    public void setEtAppendAmount(String etAppendAmount) {
        this.etAppendAmount = etAppendAmount;
    }
}
