// Stand-in for com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout (TwinklingRefreshLayout library): pull down to refresh and load more at the end of the list it holds.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

/**
 * Holds the list (its child from the layout). A drag down while the list is at its top, let go
 * after {@link #pullDistance}, starts a refresh: the header shows and
 * {@link RefreshListenerAdapter#onRefresh} is called until {@link #finishRefreshing()}. A drag up
 * while the list is at its end does the same for a load-more ({@link RefreshListenerAdapter#onLoadMore},
 * {@link #finishLoadmore()}); with auto load-more on, scrolling a RecyclerView to its end is enough.
 * Refresh and load-more each happen only while enabled.
 */
public class TwinklingRefreshLayout extends FrameLayout {

    private static final int DRAG_NONE = 0;
    private static final int DRAG_DOWN = 1;
    private static final int DRAG_UP = 2;

    private IHeaderView headerView;
    private IBottomView bottomView;
    private RefreshListenerAdapter refreshListener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean autoLoadMore;
    private boolean overScrollRefreshShow = true;
    private boolean refreshing;
    private boolean loadingMore;

    private final int touchSlop;
    private final int pullDistance;
    private float downY;
    private int drag = DRAG_NONE;
    private RecyclerView watchedList;

    private final RecyclerView.OnScrollListener endOfListWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && autoLoadMore && !recyclerView.canScrollVertically(1)) startLoadMore();
        }
    };

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The trigger distance is fixed at 60 dp here, for both the header and the footer; the
        // library lets the header height be set.
        pullDistance = Math.round(60 * getResources().getDisplayMetrics().density);
    }

    public void setHeaderView(IHeaderView header) {
        if (headerView != null) removeView(headerView.getView());
        headerView = header;
        addEdgeView(header.getView(), Gravity.TOP);
    }

    public void setBottomView(IBottomView bottom) {
        if (bottomView != null) removeView(bottomView.getView());
        bottomView = bottom;
        addEdgeView(bottom.getView(), Gravity.BOTTOM);
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        refreshListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    /** On: reaching the end of the list by scrolling starts a load-more; off: it takes a drag up. */
    public void setAutoLoadMore(boolean auto) {
        autoLoadMore = auto;
    }

    /** Whether the header shows while a refresh runs (on by default). */
    public void setOverScrollRefreshShow(boolean show) {
        overScrollRefreshShow = show;
    }

    public void finishRefreshing() {
        refreshing = false;
        if (headerView != null) {
            headerView.reset();
            headerView.getView().setVisibility(GONE);
        }
        // The content jumps back to its place at once, where the library animates it back.
        moveContent(0);
    }

    public void finishLoadmore() {
        loadingMore = false;
        if (bottomView != null) {
            bottomView.reset();
            bottomView.getView().setVisibility(GONE);
        }
        moveContent(0);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (watchedList == null) {
            watchedList = findList(child);
            if (watchedList != null) watchedList.addOnScrollListener(endOfListWatcher);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            drag = DRAG_NONE;
            return false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && startsDrag(event.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                drag = DRAG_NONE;
                return enableRefresh || enableLoadmore;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (drag == DRAG_NONE && !startsDrag(dy)) return true;
                // half the finger's way, and only in the direction the drag started
                float offset = drag == DRAG_DOWN ? Math.max(0, dy / 2) : Math.min(0, dy / 2);
                moveContent(offset);
                if (drag == DRAG_DOWN) {
                    IHeaderView header = header();
                    header.getView().setVisibility(VISIBLE);
                    header.onPullingDown(offset / pullDistance);
                } else {
                    IBottomView bottom = bottom();
                    bottom.getView().setVisibility(VISIBLE);
                    bottom.onPullingUp(-offset / pullDistance);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float pulled = (event.getY() - downY) / 2;
                int ended = drag;
                drag = DRAG_NONE;
                boolean up = event.getActionMasked() == MotionEvent.ACTION_UP;
                if (ended == DRAG_DOWN && up && pulled >= pullDistance) {
                    startRefresh();
                } else if (ended == DRAG_UP && up && -pulled >= pullDistance) {
                    startLoadMore();
                } else if (ended == DRAG_DOWN) {
                    finishRefreshing();
                } else if (ended == DRAG_UP) {
                    finishLoadmore();
                }
                return true;
            default:
                return true;
        }
    }

    /** Decides whether a move of dy from the touch down is a pull; remembers its direction. */
    private boolean startsDrag(float dy) {
        if (refreshing || loadingMore) return false;
        View list = watchedList != null && isAncestorOf(content(), watchedList) ? watchedList : content();
        if (dy > touchSlop && enableRefresh && !list.canScrollVertically(-1)) {
            drag = DRAG_DOWN;
        } else if (dy < -touchSlop && enableLoadmore && !list.canScrollVertically(1)) {
            drag = DRAG_UP;
        }
        return drag != DRAG_NONE;
    }

    private void startRefresh() {
        if (refreshing || loadingMore || !enableRefresh) return;
        refreshing = true;
        IHeaderView header = header();
        if (overScrollRefreshShow) {
            header.getView().setVisibility(VISIBLE);
            header.startAnim();
            moveContent(pullDistance);
        } else {
            header.getView().setVisibility(GONE);
            moveContent(0);
        }
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (refreshing || loadingMore || !enableLoadmore) return;
        loadingMore = true;
        IBottomView bottom = bottom();
        bottom.getView().setVisibility(VISIBLE);
        bottom.startAnim();
        // The content is not lifted to reveal the footer as in the library: the footer is laid
        // over the bottom edge of the list instead.
        moveContent(0);
        if (refreshListener != null) refreshListener.onLoadMore(this);
    }

    private IHeaderView header() {
        if (headerView == null) setHeaderView(new SinaRefreshView(getContext()));
        return headerView;
    }

    private IBottomView bottom() {
        if (bottomView == null) setBottomView(new LoadingView(getContext()));
        return bottomView;
    }

    private void addEdgeView(View view, int gravity) {
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
    }

    /** The content: the first child that is neither the header nor the bottom view. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((headerView == null || child != headerView.getView()) && (bottomView == null || child != bottomView.getView())) {
                return child;
            }
        }
        return this;
    }

    private void moveContent(float offset) {
        View content = content();
        if (content != this) content.setTranslationY(offset);
    }

    private static boolean isAncestorOf(View ancestor, View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == ancestor) return true;
        }
        return false;
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView list = findList(group.getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }
}
