package me.goldze.mvvmhabit.data.entity;

/**
 * Answer of placing an order: the new order's id.
 */
public class ConfirmationEntity {
    private String id;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
