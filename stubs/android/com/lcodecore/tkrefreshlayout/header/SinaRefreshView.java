// Stand-in for com.lcodecore.tkrefreshlayout.header.SinaRefreshView (TwinklingRefreshLayout library): a refresh header that says what letting go will do.
package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IHeaderView;

/**
 * Shows text only; the library's header also draws an arrow that turns as the pull passes the
 * trigger, and a spinning icon while refreshing.
 */
public class SinaRefreshView extends FrameLayout implements IHeaderView {

    private final TextView textView;

    public SinaRefreshView(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.GRAY);
        int height = Math.round(60 * getResources().getDisplayMetrics().density);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        reset();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction) {
        textView.setText(fraction >= 1 ? "释放刷新" : "下拉刷新");
    }

    @Override
    public void startAnim() {
        textView.setText("正在刷新...");
    }

    @Override
    public void reset() {
        textView.setText("下拉刷新");
    }
}
