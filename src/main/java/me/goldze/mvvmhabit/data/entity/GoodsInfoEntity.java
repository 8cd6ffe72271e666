/*
 * Keeps one order's goods in a mutable bean: a type string, four int measures and two string lists
 * of photos. It is filled either field by field through setters or all at once through the
 * seven-argument constructor. Only getType guards against null; the measures default to 0, and the
 * lists come back as stored, so they can be null.
 */
package me.goldze.mvvmhabit.data.entity;

import java.util.List;

/**
 * The goods of an order kept on the device: type, weight, size and photos (uploaded URLs and
 * local paths not yet uploaded).
 */
public class GoodsInfoEntity {
    private String type;

    private int weight;

    private int length;

    private int width;

    private int height;

    /**
     * The getters and the constructor pass the list itself rather than a copy, so adding to a
     * returned list changes this entity.
     */
    private List<String> networkPhotos;

    private List<String> localPhotoPaths;

    public GoodsInfoEntity() {
    }

    /**
     * The argument order is type, weight, length, width, height, then remote and local photos;
     * swapping two ints or the two lists still compiles.
     */
    public GoodsInfoEntity(String type, int weight, int length, int width, int height, List<String> networkPhotos, List<String> localPhotoPaths) {
        this.type = type;
        this.weight = weight;
        this.length = length;
        this.width = width;
        this.height = height;
        this.networkPhotos = networkPhotos;
        this.localPhotoPaths = localPhotoPaths;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public List<String> getNetworkPhotos() {
        return networkPhotos;
    }

    public void setNetworkPhotos(List<String> networkPhotos) {
        this.networkPhotos = networkPhotos;
    }

    public List<String> getLocalPhotoPaths() {
        return localPhotoPaths;
    }

    public void setLocalPhotoPaths(List<String> localPhotoPaths) {
        this.localPhotoPaths = localPhotoPaths;
    }
}
