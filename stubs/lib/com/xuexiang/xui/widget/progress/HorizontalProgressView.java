// Stand-in for XUI's com.xuexiang.xui.widget.progress.HorizontalProgressView: a rounded horizontal
// bar whose filled part animates to the end progress (0-100) set by the caller.
package com.xuexiang.xui.widget.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class HorizontalProgressView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mProgress;
    private float mEndProgress;
    private ValueAnimator mAnimator;

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEndProgress(float endProgress) {
        mEndProgress = Math.max(0f, Math.min(100f, endProgress));
    }

    public void startProgressAnimation() {
        stopProgressAnimation();
        mAnimator = ValueAnimator.ofFloat(mProgress, mEndProgress);
        // The duration is fixed at 600 ms here, whereas XUI's view takes it from a setter or an
        // XML attribute.
        mAnimator.setDuration(600);
        mAnimator.addUpdateListener(a -> {
            mProgress = (float) a.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    public void stopProgressAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft(), top = getPaddingTop();
        float right = getWidth() - getPaddingRight(), bottom = getHeight() - getPaddingBottom();
        float radius = (bottom - top) / 2;
        // The colours are fixed here, while XUI's view reads its colours from XML attributes.
        mPaint.setColor(0xFFE6E6E6);
        mRect.set(left, top, right, bottom);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        mPaint.setColor(0xFF2C7CFF);
        mRect.right = left + (right - left) * mProgress / 100f;
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }
}
