// Stand-in for me.majiajie.pagerbottomtabstrip.item.NormalItemView (PagerBottomTabStrip library): a tab with an icon above its text and a message dot.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds a centred icon-over-text column with a small red oval dot overlaid near the top, and
 * setChecked swaps the stored icon resource and text colour for the current state.
 */
public class NormalItemView extends BaseTabItem {

    private final ImageView iconView;
    private final TextView titleView;
    private final View messageDot;
    private int drawable;
    private int checkedDrawable;
    private int textDefaultColor = Color.GRAY;
    private int textCheckedColor = Color.BLACK;
    private boolean checked;

    public NormalItemView(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        column.addView(iconView, new LinearLayout.LayoutParams(dp(24), dp(24)));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        titleView.setGravity(Gravity.CENTER);
        column.addView(titleView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        messageDot = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        messageDot.setBackground(dot);
        messageDot.setVisibility(GONE);
        LayoutParams dotParams = new LayoutParams(dp(8), dp(8), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        dotParams.setMargins(dp(14), dp(4), 0, 0);
        addView(messageDot, dotParams);
    }

    /** The icons (drawable resources) for the unselected and the selected tab, and its text. */
    public void initialize(int drawable, int checkedDrawable, String title) {
        this.drawable = drawable;
        this.checkedDrawable = checkedDrawable;
        titleView.setText(title);
        setChecked(checked);
    }

    public void setTextDefaultColor(int color) {
        textDefaultColor = color;
        setChecked(checked);
    }

    public void setTextCheckedColor(int color) {
        textCheckedColor = color;
        setChecked(checked);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        setSelected(checked);
        int icon = checked ? checkedDrawable : drawable;
        if (icon != 0) iconView.setImageResource(icon);
        titleView.setTextColor(checked ? textCheckedColor : textDefaultColor);
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        messageDot.setVisibility(hasMessage ? VISIBLE : GONE);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
