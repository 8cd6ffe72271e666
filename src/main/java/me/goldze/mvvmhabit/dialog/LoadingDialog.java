/*
 * Builds the loading box entirely in code, with no layout resource. The Builder gathers an
 * optional message, and each create() call makes a new dialog from it. That dialog holds a
 * vertical, centred LinearLayout with a spinner and, when there is a message, a white text under
 * it. Sizes are given in dp and turned into pixels with the builder context's density.
 */
package me.goldze.mvvmhabit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import me.goldze.mvvmhabit.R;

/**
 * A small loading box: a spinner over a message, on a dark rounded background. The back key and
 * outside touches do not close it; the code that showed it dismisses it.
 */
public class LoadingDialog extends Dialog {

    /**
     * Private, so every instance comes from Builder.create() with its view already set.
     */
    private LoadingDialog(Context context) {
        super(context, R.style.usualPpDialog);
    }

    public static class Builder {
        private final Context context;
        private String message;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(int resId) {
            // Resolved right away with the builder's context; an unknown id throws
            // Resources.NotFoundException.
            this.message = context.getString(resId);
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context);
            // Padding is 20 dp on all sides; at density 2.0 that is 40 px.
            int padding = dp(20);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            layout.setPadding(padding, padding, padding, padding);
            // Keeps the box at least 120 dp wide even when it holds only the spinner.
            layout.setMinimumWidth(dp(120));
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#CC000000"));
            background.setCornerRadius(dp(8));
            layout.setBackground(background);

            layout.addView(new ProgressBar(context));
            // Without a message only the spinner shows.
            if (message != null && !message.isEmpty()) {
                TextView text = new TextView(context);
                text.setText(message);
                text.setTextColor(Color.WHITE);
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                text.setGravity(Gravity.CENTER);
                text.setPadding(0, dp(10), 0, 0);
                layout.addView(text);
            }
            dialog.setContentView(layout);
            // setCancelable(false) blocks the back key, and setCanceledOnTouchOutside(false)
            // blocks touches outside the box.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        private int dp(float value) {
            // Adding 0.5 before the cast rounds to the nearest pixel; 20 dp at density 2.625 is
            // 52.5 + 0.5 = 53.0, so 53 px.
            return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
