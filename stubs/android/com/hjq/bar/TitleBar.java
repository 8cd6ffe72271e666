// Stand-in for com.hjq.bar.TitleBar (TitleBar library): a bar with a left part, a centred title and a right part.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Three TextViews in a row: the left part (a back arrow unless the layout gives its own), the title
 * in the middle and the right part. A tap on any of them is passed to the {@link OnTitleBarListener}.
 * <p>
 * Layout attributes (app namespace): {@code title} (appcompat's attr), and {@code leftTitle},
 * {@code leftIcon}, {@code rightTitle}, {@code rightIcon} (res/values/stubs_attrs.xml). Setting
 * {@code leftTitle} or {@code leftIcon} (even to {@code @null}) replaces the back arrow.
 */
public class TitleBar extends FrameLayout {

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener onTitleBarListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getMinimumHeight() == 0) setMinimumHeight(dp(48));

        titleView = part(Gravity.CENTER, 17);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setPadding(dp(64), 0, dp(64), 0);
        leftView = part(Gravity.START | Gravity.CENTER_VERTICAL, 15);
        rightView = part(Gravity.END | Gravity.CENTER_VERTICAL, 15);

        titleView.setText(readText(attrs, "title"));
        leftView.setText(readText(attrs, "leftTitle"));
        rightView.setText(readText(attrs, "rightTitle"));
        Drawable leftIcon = readDrawable(attrs, "leftIcon");
        if (leftIcon == null && !isSet(attrs, "leftIcon") && !isSet(attrs, "leftTitle")) {
            // appcompat's back arrow is tinted with the theme's colorControlNormal; without it, a text arrow
            if (context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorControlNormal, new TypedValue(), true)) {
                leftIcon = AppCompatResources.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_ab_back_material);
            } else {
                leftView.setText("\u2039");
            }
        }
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(leftIcon, null, null, null);
        rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, readDrawable(attrs, "rightIcon"), null);

        titleView.setOnClickListener(v -> {
            if (onTitleBarListener != null) onTitleBarListener.onTitleClick(this);
        });
        leftView.setOnClickListener(v -> {
            if (onTitleBarListener != null) onTitleBarListener.onLeftClick(this);
        });
        rightView.setOnClickListener(v -> {
            if (onTitleBarListener != null) onTitleBarListener.onRightClick(this);
        });
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        onTitleBarListener = listener;
    }

    public OnTitleBarListener getOnTitleBarListener() {
        return onTitleBarListener;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    /** One of the three parts: as high as the bar, wide as its text, at the given side. */
    private TextView part(int gravity, int textSizeSp) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        view.setTextColor(Color.BLACK);
        view.setMinWidth(dp(48));
        view.setPadding(dp(12), 0, dp(12), 0);
        view.setCompoundDrawablePadding(dp(4));
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    /** The app attr of this name, looked up by name since the app's committed R does not hold it. */
    private int attrId(String name) {
        return getResources().getIdentifier(name, "attr", getContext().getPackageName());
    }

    private boolean isSet(AttributeSet attrs, String name) {
        int id = attrId(name);
        if (attrs == null || id == 0) return false;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeNameResource(i) == id) return true;
        }
        return false;
    }

    private CharSequence readText(AttributeSet attrs, String name) {
        int id = attrId(name);
        if (attrs == null || id == 0) return null;
        TypedArray array = getContext().obtainStyledAttributes(attrs, new int[] {id});
        CharSequence text = array.getText(0);
        array.recycle();
        return text;
    }

    private Drawable readDrawable(AttributeSet attrs, String name) {
        int id = attrId(name);
        if (attrs == null || id == 0) return null;
        TypedArray array = getContext().obtainStyledAttributes(attrs, new int[] {id});
        int resource = array.getResourceId(0, 0);
        array.recycle();
        return resource == 0 ? null : AppCompatResources.getDrawable(getContext(), resource);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
