package com.qr.cbs.scanner.module.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Drawn over the camera preview: the preview is dimmed outside a centred square frame, the frame
 * has orange corners, and a scan line moves down through it.
 */
public final class ViewfinderView extends View {
    /**
     * Milliseconds between scan-line steps, about 25 steps a second.
     */
    public static final long FRAME_DELAY = 40L;

    /**
     * Kept as fields and reused so that onDraw allocates nothing per frame.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Rect frame = new Rect();
    public int scanLine;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The square in the middle of the view, three fifths of its shorter side.
     */
    public Rect getFramingRect() {
        // For a 1080x1920 view, the side is 648, left is 216 and top is 636.
        int side = Math.min(getWidth(), getHeight()) * 3 / 5;
        int left = (getWidth() - side) / 2;
        int top = (getHeight() - side) / 2;
        frame.set(left, top, left + side, top + side);
        return frame;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect rect = getFramingRect();
        // Before layout the size is 0 and the rect is empty. Returning here also keeps the modulo
        // below from dividing by zero.
        if (rect.isEmpty()) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#99000000"));
        // Four strips that do not overlap, so no part of the preview is dimmed twice.
        canvas.drawRect(0, 0, width, rect.top, paint);
        canvas.drawRect(0, rect.top, rect.left, rect.bottom, paint);
        canvas.drawRect(rect.right, rect.top, width, rect.bottom, paint);
        canvas.drawRect(0, rect.bottom, width, height, paint);

        // Each corner arm is an eighth of the frame side, and it is at least 4 px thick. A 648
        // frame gives arms of 81 and a thickness of 13.
        int corner = rect.width() / 8;
        int thickness = Math.max(4, corner / 6);
        paint.setColor(Color.parseColor("#FFF47611"));
        canvas.drawRect(rect.left, rect.top, rect.left + corner, rect.top + thickness, paint);
        canvas.drawRect(rect.left, rect.top, rect.left + thickness, rect.top + corner, paint);
        canvas.drawRect(rect.right - corner, rect.top, rect.right, rect.top + thickness, paint);
        canvas.drawRect(rect.right - thickness, rect.top, rect.right, rect.top + corner, paint);
        canvas.drawRect(rect.left, rect.bottom - thickness, rect.left + corner, rect.bottom, paint);
        canvas.drawRect(rect.left, rect.bottom - corner, rect.left + thickness, rect.bottom, paint);
        canvas.drawRect(rect.right - corner, rect.bottom - thickness, rect.right, rect.bottom, paint);
        canvas.drawRect(rect.right - thickness, rect.bottom - corner, rect.right, rect.bottom, paint);

        // Steps about a fiftieth of the height each frame, at least 1 px, and wraps to the top. A
        // 648 frame moves 12 px per step, so one pass takes 54 steps, about 2.2 s.
        scanLine = (scanLine + Math.max(1, rect.height() / 50)) % rect.height();
        // Inset by the corner thickness so that the line does not cover the corner bars.
        canvas.drawRect(rect.left + thickness, rect.top + scanLine, rect.right - thickness, rect.top + scanLine + 2, paint);
        // Only the frame is redrawn on the next step, and each draw queues the next one.
        postInvalidateDelayed(FRAME_DELAY, rect.left, rect.top, rect.right, rect.bottom);
    }
}
