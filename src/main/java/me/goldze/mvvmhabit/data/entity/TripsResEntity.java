package me.goldze.mvvmhabit.data.entity;

/**
 * Answer of publishing a trip: the new trip's id.
 */
public class TripsResEntity {
    private String id;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
