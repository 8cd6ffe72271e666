// Stand-in for com.parkingwang.keyboard.view.InputView (vehicle plate keyboard library): a plain, empty View.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class InputView extends View {

    public InputView(Context context) {
        super(context);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
