// Stand-in for com.hjq.shape.layout.ShapeRadioGroup (ShapeView library): a plain RadioGroup, styled by the layout's own attributes.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class ShapeRadioGroup extends RadioGroup {

    public ShapeRadioGroup(Context context) {
        super(context);
    }

    public ShapeRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
