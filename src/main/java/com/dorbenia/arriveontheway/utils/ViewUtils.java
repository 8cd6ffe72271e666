/*
 * Sets how an address TextView looks. When the selected address equals the reference address, the
 * text becomes bold, the separate indicator view is hidden and the right-hand compound drawable is
 * removed. Otherwise the text is normal weight, the indicator is shown and a right-pointing
 * triangle is placed on the right, keeping the left, top and bottom drawables.
 */
package com.dorbenia.arriveontheway.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorbenia.arriveontheway.R;

public class ViewUtils {

    //更新地址显示
    public static void updateAddressUI(TextView textView, TextView ivIcon, String selectedAddress, String unselectedAddress, Context context) {

        // 设置复合图标和文本之间的填充
        int paddingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, textView.getResources().getDisplayMetrics());
        textView.setCompoundDrawablePadding(paddingPx);

        // A null selectedAddress always takes the non-matching branch.
        boolean hasLocation = selectedAddress != null && selectedAddress.equals(unselectedAddress);

        // 根据地址是否一致切换字体、提示和右侧图标
        if (hasLocation) {
            textView.setTypeface(null, Typeface.BOLD);
            ivIcon.setVisibility(View.GONE);
            Drawable[] existingDrawables = textView.getCompoundDrawables();
            // Indices 0 to 3 are left, top, right and bottom, so only the right slot is cleared.
            textView.setCompoundDrawables(existingDrawables[0], existingDrawables[1], null, existingDrawables[3]);
        } else {
            textView.setTypeface(null, Typeface.NORMAL);
            ivIcon.setVisibility(View.VISIBLE);
            Drawable triangleDrawable = ContextCompat.getDrawable(textView.getContext(), R.drawable.triangle_right);
            if (triangleDrawable != null) {
                // setCompoundDrawables uses the drawable's own bounds, so without setBounds the
                // triangle would have zero size and not show.
                triangleDrawable.setBounds(0, 0, triangleDrawable.getIntrinsicWidth(), triangleDrawable.getIntrinsicHeight());
                Drawable[] existingDrawables = textView.getCompoundDrawables();
                textView.setCompoundDrawables(existingDrawables[0], existingDrawables[1], triangleDrawable, existingDrawables[3]);
            }
        }
    }


}
