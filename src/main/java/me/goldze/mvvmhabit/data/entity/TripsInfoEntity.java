/*
 * Keeps a trip certificate's type, number and two photo lists, one of photos already online and
 * one of file paths on the device.
 */
package me.goldze.mvvmhabit.data.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The trip certificate kept on the device: travel mode, certificate number and photos.
 */
public class TripsInfoEntity {
    private String type;

    private String voucher;

    private List<String> networkPhotos;

    private List<String> localPhotoPaths;

    public TripsInfoEntity() {
    }

    /**
     * Stores the given lists as they are, without copying, so later changes the caller makes to
     * them show up here.
     */
    public TripsInfoEntity(String type, String voucher, List<String> networkPhotos, List<String> localPhotoPaths) {
        this.type = type;
        this.voucher = voucher;
        this.networkPhotos = networkPhotos;
        this.localPhotoPaths = localPhotoPaths;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVoucher() {
        return voucher == null ? "" : voucher;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }

    /**
     * When the field is null, each call returns a new empty list that is not stored, so items
     * added to it are lost; attach a list through the setter to keep them.
     */
    public List<String> getNetworkPhotos() {
        return networkPhotos == null ? new ArrayList<>() : networkPhotos;
    }

    public void setNetworkPhotos(List<String> networkPhotos) {
        this.networkPhotos = networkPhotos;
    }

    public List<String> getLocalPhotoPaths() {
        return localPhotoPaths == null ? new ArrayList<>() : localPhotoPaths;
    }

    public void setLocalPhotoPaths(List<String> localPhotoPaths) {
        this.localPhotoPaths = localPhotoPaths;
    }
}
