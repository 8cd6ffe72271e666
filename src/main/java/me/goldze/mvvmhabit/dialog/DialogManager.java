/*
 * Tracks a single loading dialog through a lazily created singleton, and builds general dialogs
 * that show a view supplied by the caller. Each showDialog call first dismisses the tracked
 * loading dialog, then creates and shows a new one whose message comes from a string resource or a
 * string. The view dialogs are shown at once and returned for the caller to dismiss; the manager
 * does not keep them.
 */
package me.goldze.mvvmhabit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import me.goldze.mvvmhabit.R;

public class DialogManager {

    private LoadingDialog loadingDialog;

    private DialogManager() {
    }

    public static DialogManager getInstance() {
        return DialogManagerHolder.dialogManager;
    }

    public void showDialog(Context context, int resId) {
        closedDialogLoading();
        loadingDialog = new LoadingDialog.Builder(context).setMessage(resId).create();
        loadingDialog.show();
    }

    public void showDialog(Context context, String message) {
        closedDialogLoading();
        loadingDialog = new LoadingDialog.Builder(context).setMessage(message).create();
        loadingDialog.show();
    }

    public Dialog dialogDarkView(Context context, View view, boolean isCancel) {
        Dialog dialog = new Dialog(context, R.style.usualPpDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(isCancel);
        dialog.setCancelable(isCancel);
        dialog.show();
        return dialog;
    }

    public Dialog dialogView(Context context, View view, boolean isCancel) {
        Dialog dialog = new Dialog(context, R.style.usualPpDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(isCancel);
        dialog.setCancelable(isCancel);
        dialog.show();
        return dialog;
    }

    /**
     * Any exception thrown while checking or dismissing is caught and ignored, so a failed
     * dismissal never reaches the caller.
     */
    public void closedDialogLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * The holder class is loaded only on the first getInstance call, which gives lazy, thread-safe
     * creation without explicit locking.
     */
    private static final class DialogManagerHolder {
        static final DialogManager dialogManager = new DialogManager();
    }
}
