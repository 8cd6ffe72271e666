package com.dorbenia.arriveontheway.view.pay;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.dorbenia.arriveontheway.R;

/**
 * The boxes of a payment password (count boxes, six by default), one dot for each digit typed on
 * the keypad given to {@link #setInputMethodView}. Tapping the boxes shows the keypad again.
 * Attributes: border_color, count, dot_color.
 */
public class PayPassWordView extends View {
    private final int count;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final float corner;
    private final StringBuilder input = new StringBuilder();
    private PassWordInputView inputMethodView;
    private InputCallBack inputCallBack;
    private DeleteListener deleteListener;

    public PayPassWordView(Context context) {
        this(context, null);
    }

    public PayPassWordView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PayPassWordView);
        count = array.getInt(R.styleable.PayPassWordView_count, 6);
        borderPaint.setColor(array.getColor(R.styleable.PayPassWordView_border_color,
                context.getColor(R.color.color_E6E6E6)));
        dotPaint.setColor(array.getColor(R.styleable.PayPassWordView_dot_color,
                context.getColor(R.color.color_191B1D)));
        array.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                context.getResources().getDisplayMetrics()));
        corner = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
    }

    /**
     * Called once all the digits are typed, with the password.
     */
    public interface InputCallBack {
        void onInputFinish(String result);
    }

    /**
     * onDelete after each digit deleted; onDeleteComplete when that left no digit.
     */
    public interface DeleteListener {
        void onDelete();

        void onDeleteComplete();
    }

    /** Takes the digits from this keypad. */
    public void setInputMethodView(PassWordInputView inputMethodView) {
        this.inputMethodView = inputMethodView;
        inputMethodView.setOnKeyInputListener(new PassWordInputView.OnKeyInputListener() {
            @Override
            public void onNumber(String number) {
                add(number);
            }

            @Override
            public void onDelete() {
                delete();
            }
        });
    }

    public void setInputCallBack(InputCallBack inputCallBack) {
        this.inputCallBack = inputCallBack;
    }

    public void setOnDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /** The digits typed so far. */
    public String getInputText() {
        return input.toString();
    }

    private void add(String number) {
        if (input.length() >= count) {
            return;
        }
        input.append(number);
        invalidate();
        if (input.length() == count && inputCallBack != null) {
            inputCallBack.onInputFinish(input.toString());
        }
    }

    private void delete() {
        if (input.length() == 0) {
            return;
        }
        input.deleteCharAt(input.length() - 1);
        invalidate();
        if (deleteListener != null) {
            deleteListener.onDelete();
            if (input.length() == 0) {
                deleteListener.onDeleteComplete();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = borderPaint.getStrokeWidth() / 2f;
        float left = getPaddingLeft() + inset;
        float top = getPaddingTop() + inset;
        float width = getWidth() - getPaddingRight() - inset - left;
        float height = getHeight() - getPaddingBottom() - inset - top;
        float boxWidth = width / count;
        box.set(left, top, left + width, top + height);
        canvas.drawRoundRect(box, corner, corner, borderPaint);
        for (int i = 1; i < count; i++) {
            float x = left + boxWidth * i;
            canvas.drawLine(x, top, x, top + height, borderPaint);
        }
        float radius = Math.min(boxWidth, height) / 8f;
        for (int i = 0; i < input.length(); i++) {
            canvas.drawCircle(left + boxWidth * (i + 0.5f), top + height / 2f, radius, dotPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        if (inputMethodView != null) {
            inputMethodView.setVisibility(VISIBLE);
        }
        return super.performClick();
    }
}
