/*
 * Reserves and paints group title bars in a RecyclerView from the group id a
 * TitleDecorationCallback reports for each adapter position. getItemOffsets opens a titleHeight
 * gap above every item that starts a group, onDraw paints the bar into that gap beneath the items,
 * and onDrawOver paints the first visible item's bar on top of everything. isGroupStart is the one
 * rule that offsets and onDraw share, so each gap gets exactly one bar.
 */
package com.dorbenia.arriveontheway.view.city;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbenia.arriveontheway.R;

/**
 * Group headers for a grouped list: a title bar above the first item of each group, and the
 * current group's title pinned at the top, pushed up by the next group's bar as it arrives.
 */
public class CustomItemDecoration extends RecyclerView.ItemDecoration {
    private final TitleDecorationCallback callback;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int titleHeight;
    private final int textPaddingLeft;

    public CustomItemDecoration(Context context, TitleDecorationCallback callback) {
        this.callback = callback;
        // Sizes are turned from dp into pixels once; at a density of 2.0 the bar is 56 px tall and
        // the text sits 32 px in.
        titleHeight = dp(context, 28);
        textPaddingLeft = dp(context, 16);
        backgroundPaint.setColor(context.getColor(R.color.color_F3F5F9));
        textPaint.setColor(context.getColor(R.color.color_8A92A1));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Tells the decoration which group each adapter position belongs to. Positions with a null
     * group id get no title.
     */
    public interface TitleDecorationCallback {
        /**
         * Ids of neighbouring positions are compared with equals, so the items of a group must be
         * adjacent to share one bar.
         */
        String getGroupId(int position);

        String getGroupName(int position);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being animated out, gets no gap.
        if (position != RecyclerView.NO_POSITION && isGroupStart(position)) {
            outRect.top = titleHeight;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && isGroupStart(position)) {
                // The bar's bottom edge is the top of the child's margin, so it fills exactly the
                // gap getItemOffsets added above that margin.
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                drawTitle(canvas, left, right, bottom - titleHeight, callback.getGroupName(position));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The first child is the topmost item on screen, and its group decides the pinned title.
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        String groupId = callback.getGroupId(position);
        if (groupId == null) {
            return;
        }
        int top = parent.getPaddingTop();
        // Push-up: when the next item starts another group and the first item's bottom has risen
        // past the bar, the bar follows it. With padding 0, titleHeight 56 and a bottom of 40, top
        // becomes -16, so 16 px slide off while the next bar rises. The size check keeps the last
        // item from asking for a position past the end.
        String nextGroupId = position + 1 < state.getItemCount() ? callback.getGroupId(position + 1) : null;
        if (nextGroupId != null && !nextGroupId.equals(groupId) && first.getBottom() < top + titleHeight) {
            top = first.getBottom() - titleHeight;
        }
        drawTitle(canvas, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), top,
                callback.getGroupName(position));
    }

    private boolean isGroupStart(int position) {
        String groupId = callback.getGroupId(position);
        // Position 0 starts a group whenever its id is non-null. An item right after a null-id
        // item also starts one, because equals with null fails.
        return groupId != null && (position == 0 || !groupId.equals(callback.getGroupId(position - 1)));
    }

    private void drawTitle(Canvas canvas, int left, int right, int top, String name) {
        canvas.drawRect(left, top, right, top + titleHeight, backgroundPaint);
        if (name != null) {
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            // Centres the text vertically: metrics.top is negative and metrics.bottom positive.
            // With a height of 56, top -20 and bottom 5, the baseline lands 35.5 px below the
            // bar's top.
            float baseline = top + (titleHeight - metrics.bottom - metrics.top) / 2f;
            canvas.drawText(name, left + textPaddingLeft, baseline, textPaint);
        }
    }

    private static int dp(Context context, int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }
}
