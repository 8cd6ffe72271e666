package me.goldze.mvvmhabit.data.entity;

/**
 * One goods type of the product_type dictionary.
 */
public class GoodsTypeEntity {
    private String title;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
