/*
 * Declares three dialog outcome callbacks: left, ok and cancel.
 */
package me.goldze.mvvmhabit.dialog;

public interface OnDialogResult {
    void left();

    void ok();

    void cancel();
}
