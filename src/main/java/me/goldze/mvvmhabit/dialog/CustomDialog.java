/*
 * Builds and shows a modal AlertDialog whose title and message come from the setters, then reports
 * button presses to an IClickButton callback. The button listeners are attached in the show
 * listener because the dialog's buttons exist only once it is shown. Setting them there also
 * replaces the default click handling, so ensure leaves the dialog open while cancel dismisses it.
 * closeDialog and isShowDialog act on the last dialog built.
 */
package me.goldze.mvvmhabit.dialog;

import android.content.Context;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import me.goldze.mvvmhabit.R;

/**
 * 描述:用户提示 弹窗
 */
public class CustomDialog {

    /**
     * 标题名称
     */
    private String title = "提示";
    /**
     * 提示内容
     */
    private String msg;
    private String content;
    /**
     * 确定按钮
     */
    private String ensureButton;
    /**
     * 取消按钮名称
     */
    private String negativeButton;
    private AlertDialog alertDialog;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEnsureButton(String ensureButton) {
        this.ensureButton = ensureButton;
    }

    public void setNegativeButton(String negativeButton) {
        this.negativeButton = negativeButton;
    }


    /**
     * 显示Dialog
     */
    public void displayDialog(Context context, IClickButton iClickButton) {
        // Labels given through setEnsureButton and setNegativeButton are overwritten here with the
        // cancel and setting string resources, so only the title and message take effect.
        negativeButton = context.getString(R.string.cancel);
        ensureButton = context.getString(R.string.setting);
        alertDialog = new AlertDialog.Builder(context, androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(ensureButton, null)
                .setNegativeButton(negativeButton, null)
                .create();
        alertDialog.setOnShowListener(dialog -> {
            Button ensure = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button cancel = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            ensure.setOnClickListener(view -> {
                if (iClickButton!=null){
                    iClickButton.ensure();
                }
            });
            cancel.setOnClickListener(view -> {
                if (iClickButton!=null){
                    iClickButton.cancel();
                }
                alertDialog.dismiss();
            });
        });
        // With both settings false, neither an outside touch nor the back key closes the dialog;
        // only the cancel button or closeDialog does.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * 关闭Dialog
     */
    public void closeDialog() {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    /**
     * Dialog是否显示
     * */
    public boolean isShowDialog(){
        // Before displayDialog has run there is no dialog, so this reports false.
        if (alertDialog == null){
            return false;
        }else {
            return alertDialog.isShowing();
        }
    }


    public interface IClickButton {
        void ensure();
        void cancel();
    }



}
