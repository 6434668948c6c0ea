/*
 * Draws a thin rounded-rectangle border over a WebView's content. The border path is cached and
 * rebuilt lazily in onDraw after a size or scroll change clears it, and the paint is built once.
 */
package com.qr.cbs.scanner.module.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.blankj.utilcode.util.SizeUtils;

public class RoundWebView extends WebView {
    public Path path;
    public Paint paint;
    public int viewWidth;
    public int viewHeight;

    public RoundWebView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Converted on every draw, so the 10 dp radius and 1 dp border follow the current screen
        // density.
        int cornerRadius = SizeUtils.dp2px(10.0F);
        int borderWidth = SizeUtils.dp2px(1.0F);

        if (path == null) {
            path = new Path();
            // The canvas here is in scrolled content coordinates, so the rectangle is shifted by
            // scrollY to stay over the visible area.
            RectF rect = new RectF(0, getScrollY(), viewWidth, getScrollY() + viewHeight);
            path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        }

        if (paint == null) {
            paint = new Paint();
            paint.setColor(Color.parseColor("#FFF47611"));
            paint.setStyle(Paint.Style.STROKE); // Use the stroke style to only draw the border
            paint.setStrokeWidth(borderWidth); // Set the border width
            paint.setAntiAlias(true);
            // SRC_ATOP draws the stroke only where pixels already exist beneath it.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        }

        canvas.drawPath(path, paint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int ow, int oh) {
        super.onSizeChanged(w, h, ow, oh);
        this.viewWidth = w;
        this.viewHeight = h;
        this.path = null; // reset the path to recalculate it with the new size
    }

    @Override
    public final void onScrollChanged(int l, int t, int ol, int ot) {
        super.onScrollChanged(l, t, ol, ot);
        this.path = null; // reset the path to recalculate it at the new scroll offset
    }
}
