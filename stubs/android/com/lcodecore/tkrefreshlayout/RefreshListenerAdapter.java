// Stand-in for com.lcodecore.tkrefreshlayout.RefreshListenerAdapter (TwinklingRefreshLayout library): the refresh and load-more callbacks.
package com.lcodecore.tkrefreshlayout;

/** Told when a {@link TwinklingRefreshLayout} starts a refresh or a load-more; both do nothing by default. */
public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
