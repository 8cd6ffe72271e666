// Stand-in for com.lcodecore.tkrefreshlayout.IBottomView (TwinklingRefreshLayout library): the view shown below the list while pulling up and loading more.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IBottomView {

    View getView();

    /** The pull so far: 1 is the distance at which letting go starts a load-more. */
    void onPullingUp(float fraction);

    /** The load-more has started. */
    void startAnim();

    /** The pull or the load-more is over. */
    void reset();
}
