// Stand-in for com.lcodecore.tkrefreshlayout.IHeaderView (TwinklingRefreshLayout library): the view shown above the list while pulling down and refreshing.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {

    View getView();

    /** The pull so far: 1 is the distance at which letting go starts a refresh. */
    void onPullingDown(float fraction);

    /** The refresh has started. */
    void startAnim();

    /** The pull or the refresh is over. */
    void reset();
}
