package me.goldze.mvvmhabit.permission;

import java.util.List;

/**
 * Receives the outcome of a permission request as lists of granted and denied permissions.
 */
public interface OnPermission {

    /**
     * 有获得权限
     *
     * @param permission 获得的权限
     * @param isAll      是否全部权限都已经通过
     */
    void hasPermission(List<String> permission, boolean isAll);

    /**
     * 没有获得权限
     *
     * @param permission 不给权限
     * @param isNeverAsk 是否开启了不再询问
     */
    void noPermission(List<String> permission, boolean isNeverAsk);
}
