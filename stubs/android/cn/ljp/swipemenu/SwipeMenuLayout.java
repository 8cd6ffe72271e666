// Stand-in for cn.ljp.swipemenu.SwipeMenuLayout (SwipeMenuLayout library): a list row whose menu is revealed by a swipe to the left.
package cn.ljp.swipemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * The first child is the row's content, as wide as the row; the other children are its menu,
 * laid out side by side to the right of the content. A swipe to the left slides the menu in; a
 * swipe back to the right, or a tap on the content, slides it out. With right swipe off, a swipe
 * that starts to the right is left to the parent.
 */
public class SwipeMenuLayout extends ViewGroup {

    private final int touchSlop;
    private boolean enableRightSwipe = true;
    private float downX;
    private float downY;
    private int downScrollX;
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setEnableRightSwipe(boolean enable) {
        enableRightSwipe = enable;
    }

    public boolean isEnableRightSwipe() {
        return enableRightSwipe;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null && content.getVisibility() != GONE) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            height = content.getMeasuredHeight();
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) width = content.getMeasuredWidth();
        }
        int menuHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) continue;
            menu.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, menu.getLayoutParams().width), menuHeight);
        }
        if (content != null && content.getLayoutParams().width == LayoutParams.MATCH_PARENT) {
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int right = i == 0 ? getMeasuredWidth() : left + child.getMeasuredWidth();
            child.layout(left, 0, right, child.getMeasuredHeight());
            left = right;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downScrollX = getScrollX();
                dragging = false;
                // a tap on the content of an open row closes it
                return downScrollX > 0 && event.getX() + getScrollX() < getMeasuredWidth();
            case MotionEvent.ACTION_MOVE:
                return startsDrag(event);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downScrollX = getScrollX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startsDrag(event)) {
                    int x = Math.round(downScrollX + downX - event.getX());
                    scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = dragging;
                dragging = false;
                scrollTo(wasDragging && getScrollX() > menuWidth() / 2 ? menuWidth() : 0, 0);
                return true;
            default:
                return true;
        }
    }

    /** A mostly sideways move past the slop, in a direction the row answers to, starts a drag. */
    private boolean startsDrag(MotionEvent event) {
        float dx = event.getX() - downX;
        float dy = event.getY() - downY;
        if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) && menuWidth() > 0
                && (dx < 0 || enableRightSwipe)) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }
}
