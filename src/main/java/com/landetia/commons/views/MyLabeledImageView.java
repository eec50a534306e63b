package com.landetia.commons.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

/**
 * An icon button that writes its content description under its picture, as the placeholder art
 * alone does not tell the buttons apart. The layout leaves the word room in the bottom padding.
 */
public class MyLabeledImageView extends ImageView {
    private final Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyLabeledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label.setColor(Color.WHITE);
        label.setTextAlign(Paint.Align.CENTER);
        label.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    /** At least as wide as its word. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = Math.round(label.measureText(String.valueOf(getContentDescription()))) + 2 * getPaddingTop();
        setMeasuredDimension(Math.max(getMeasuredWidth(), width), getMeasuredHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawText(String.valueOf(getContentDescription()), getWidth() / 2f, getHeight() - getPaddingBottom() / 3f, label);
    }
}
