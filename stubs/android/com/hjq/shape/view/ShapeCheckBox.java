// Stand-in for com.hjq.shape.view.ShapeCheckBox (ShapeView library): a plain AppCompatCheckBox, styled by the layout's own attributes.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class ShapeCheckBox extends AppCompatCheckBox {

    public ShapeCheckBox(Context context) {
        super(context);
    }

    public ShapeCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
