// Stand-in for com.lcodecore.tkrefreshlayout.footer.LoadingView (TwinklingRefreshLayout library): a load-more footer with a spinning progress bar.
package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lcodecore.tkrefreshlayout.IBottomView;

public class LoadingView extends FrameLayout implements IBottomView {

    private final ProgressBar progressBar;

    public LoadingView(Context context) {
        super(context);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        int size = Math.round(32 * getResources().getDisplayMetrics().density);
        int height = Math.round(60 * getResources().getDisplayMetrics().density);
        setMinimumHeight(height);
        addView(progressBar, new LayoutParams(size, size, Gravity.CENTER));
        reset();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingUp(float fraction) {
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void startAnim() {
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void reset() {
        progressBar.setVisibility(INVISIBLE);
    }
}
