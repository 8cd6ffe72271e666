/*
 * Inflates the keypad layout into itself and wires every key to the single OnKeyInputListener.
 * Digit key i reports the text of i, and the delete key reports onDelete. The hide handle only
 * sets this view GONE, without telling the listener. Key presses made while no listener is set are
 * dropped.
 */
package com.dorbenia.arriveontheway.view.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dorbenia.arriveontheway.R;

/**
 * The digit keypad of the payment password, from the view_password_input layout: keys 0 to 9, a
 * delete key and a handle that hides the keypad. {@link PayPassWordView} listens to it.
 */
public class PassWordInputView extends LinearLayout {
    private static final int[] DIGIT_KEYS = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
            R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9};

    private OnKeyInputListener onKeyInputListener;

    public PassWordInputView(Context context) {
        this(context, null);
    }

    public PassWordInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_password_input, this, true);
        // The array index is the digit reported, so DIGIT_KEYS must stay in order 0 to 9. Copying
        // it into a final string gives each lambda its own value.
        for (int digit = 0; digit < DIGIT_KEYS.length; digit++) {
            final String number = String.valueOf(digit);
            findViewById(DIGIT_KEYS[digit]).setOnClickListener(v -> {
                if (onKeyInputListener != null) {
                    onKeyInputListener.onNumber(number);
                }
            });
        }
        findViewById(R.id.btn_del).setOnClickListener(v -> {
            if (onKeyInputListener != null) {
                onKeyInputListener.onDelete();
            }
        });
        // Hiding clears nothing, and the keypad shows again only when its visibility is set back
        // from outside.
        findViewById(R.id.layout_hide).setOnClickListener(v -> setVisibility(GONE));
    }

    /**
     * Receives the keys pressed on the keypad.
     */
    public interface OnKeyInputListener {
        void onNumber(String number);

        void onDelete();
    }

    /**
     * Replaces any earlier listener, and null stops the keys from reporting.
     */
    public void setOnKeyInputListener(OnKeyInputListener onKeyInputListener) {
        this.onKeyInputListener = onKeyInputListener;
    }
}
