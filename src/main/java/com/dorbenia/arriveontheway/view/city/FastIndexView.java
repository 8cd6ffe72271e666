/*
 * Splits the height left after padding into 27 equal cells, one per letter. onDraw centres each
 * letter in its cell, and onTouchEvent maps the finger's y back to the same cell, so drawing and
 * hit-testing both rest on cellHeight. touchedIndex is the only touch state: -1 while untouched,
 * set while pressed and reset on release or cancel, and each change triggers a redraw.
 */
package com.dorbenia.arriveontheway.view.city;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.dorbenia.arriveontheway.R;

/**
 * The letter index beside the city list: "#" and A to Z from top to bottom. Touching or sliding
 * over it reports each letter the finger reaches; the touched letter is highlighted.
 */
public class FastIndexView extends View {
    private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int textColor;
    private final int touchedColor;
    private int touchedIndex = -1;
    private OnLetterChangedListener listener;

    public FastIndexView(Context context) {
        this(context, null);
    }

    public FastIndexView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        textColor = context.getColor(R.color.color_666666);
        touchedColor = context.getColor(R.color.color_007BFF);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Called with the letter under the finger each time it changes.
     */
    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }

    public void setListener(OnLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellHeight = cellHeight();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float x = getWidth() / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == touchedIndex ? touchedColor : textColor);
            // The same centring as the decoration, shifted down by i whole cells, so letter i sits
            // in the middle of its cell.
            float baseline = getPaddingTop() + cellHeight * i + (cellHeight - metrics.bottom - metrics.top) / 2f;
            canvas.drawText(LETTERS[i], x, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // With a height of 540 and no padding each cell is 20 px, so y 95 gives index 4,
                // "D". A finger slid above or below the view gives an index outside 0 to 26, which
                // the clamp turns into "#" or "Z".
                int index = (int) ((event.getY() - getPaddingTop()) / cellHeight());
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                // The listener fires only when the letter changes, so moving within one cell does
                // not repeat it.
                if (index != touchedIndex) {
                    touchedIndex = index;
                    invalidate();
                    if (listener != null) {
                        listener.onLetterChanged(LETTERS[index]);
                    }
                }
                // Consuming the DOWN event keeps the later MOVE and UP events coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
                // Release counts as a click, then falls through to clear the highlight.
                performClick();
                // fall through
            case MotionEvent.ACTION_CANCEL:
                touchedIndex = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
    }
}
