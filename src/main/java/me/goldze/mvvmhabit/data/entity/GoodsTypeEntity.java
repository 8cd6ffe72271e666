package me.goldze.mvvmhabit.data.entity;

/**
 * One goods type of the product_type dictionary.
 */
public class GoodsTypeEntity {
    private String title;

    private String value;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
