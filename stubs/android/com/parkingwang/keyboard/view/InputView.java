// Stand-in for com.parkingwang.keyboard.view.InputView (vehicle plate keyboard library): a one-line text field for the plate number.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.Locale;

public class InputView extends EditText {

    public InputView(Context context) {
        super(context);
        setSingleLine(true);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
    }

    /** The plate typed so far, without spaces, in capitals. */
    public String getNumber() {
        return getText().toString().replace(" ", "").toUpperCase(Locale.ROOT);
    }
}
