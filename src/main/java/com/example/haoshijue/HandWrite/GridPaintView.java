/*
 * A square view that records finger strokes. The stroke in progress lives in a Path drawn over the
 * glyph bitmap; when the finger lifts, the Path is painted into the bitmap, which from then on is
 * the only record of it. setWriteBitmap and setTransparentBitmap swap in a new bitmap and mark it
 * unwritten, reset wipes the bitmap in place, and buildBitmap hands out a read-only copy. release
 * recycles the bitmap, so the view must not draw or take touches after it.
 */
package com.example.haoshijue.HandWrite;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.hengku.goodvision.R;

/**
 * 手写造字的书写格：背景是辅助线格子，笔迹画在一张同样大小的透明图上，
 * buildBitmap 只取笔迹（不含背景格子），作为这个字的字形图片保存。
 */
public class GridPaintView extends View {

    /**
     * Side length in pixels of both the view and the glyph bitmap.
     */
    private final int gridSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Holds every finished stroke; writeCanvas draws into it.
     */
    private Bitmap writeBitmap;
    private Canvas writeCanvas;
    //当前这张图上是否写过笔画
    private boolean empty = true;
    //是否允许书写
    private boolean isWrite = true;
    /**
     * The previous touch point, used as the control point of the next curve segment.
     */
    private float lastX, lastY;

    public GridPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridSize = (int) context.getResources().getDimension(R.dimen.sign_grid_size);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // The default stroke is 10 dp; setPaintWidth takes pixels, not dp.
        paint.setStrokeWidth(DisplayUtil.dip2px(context, 10));
        setTransparentBitmap();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's constraints: always gridSize by gridSize.
        setMeasuredDimension(gridSize, gridSize);
    }

    public void setPaintWidth(int width) {
        paint.setStrokeWidth(width);
    }

    public void setIsWrite(boolean isWrite) {
        this.isWrite = isWrite;
    }

    public boolean isEmpty() {
        return empty;
    }

    /**
     * 换一张空白的透明图
     */
    public void setTransparentBitmap() {
        setWriteBitmap(Bitmap.createBitmap(gridSize, gridSize, Bitmap.Config.ARGB_8888));
    }

    /**
     * 显示已写好的字形图片，在它上面继续书写
     */
    public void setWriteBitmap(Bitmap bitmap) {
        // Scaling to gridSize keeps a bitmap of any size aligned with touch coordinates; the
        // mutable copy lets writeCanvas draw on it and leaves the caller's bitmap untouched.
        writeBitmap = Bitmap.createScaledBitmap(bitmap, gridSize, gridSize, true).copy(Bitmap.Config.ARGB_8888, true);
        writeCanvas = new Canvas(writeBitmap);
        path.reset();
        // Marked empty even when the loaded bitmap already holds strokes; isEmpty turns false only
        // after a new stroke.
        empty = true;
        invalidate();
    }

    /**
     * 清空笔迹
     */
    public void reset() {
        // CLEAR mode sets the pixels to transparent; drawing a transparent color normally would
        // blend and leave them unchanged.
        writeCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        path.reset();
        empty = true;
        invalidate();
    }

    /**
     * 当前的笔迹图（透明背景）
     */
    public Bitmap buildBitmap() {
        // An immutable copy, so the returned bitmap is unaffected by a later reset or release.
        return writeBitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    public void release() {
        writeBitmap.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Finished strokes first, then the stroke in progress on top.
        canvas.drawBitmap(writeBitmap, 0, 0, null);
        canvas.drawPath(path, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isWrite) {
            // Returning false lets the touch go to the views underneath.
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Smoothing: the last point is the control point and the midpoint to the new point
                // is the end, so last (0,0) and now (10,20) curve to (5,10).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                // On lift the whole stroke is copied into the bitmap, and the Path is cleared so
                // it is not drawn twice.
                writeCanvas.drawPath(path, paint);
                path.reset();
                empty = false;
                break;
            default:
                return false;
        }
        // Saved after each handled event so the next move curves from here.
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
