// Stand-in for the chip drawable library: a filled circle with an optional ring; a non-zero
// progress turns the ring into a three-quarter arc rotated by progress degrees (the thinking spinner).
package drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class ChipDrawable extends Drawable {
    public boolean ringEnabled;
    public boolean shadowEnabled;
    final int ringPx;
    final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final RectF oval = new RectF();
    float progress;

    public ChipDrawable(int ringPx, int ringColor, int fill) {
        this.ringPx = ringPx;
        fillPaint.setColor(fill);
        ringPaint.setColor(ringColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringPx);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        oval.set(bounds);
        oval.inset(ringPx, ringPx);
        canvas.drawOval(oval, fillPaint);
        if (!ringEnabled) return;
        oval.set(bounds);
        oval.inset(ringPx / 2f, ringPx / 2f);
        if (progress == 0f) {
            canvas.drawOval(oval, ringPaint);
        } else {
            canvas.drawArc(oval, progress % 360f, 270f, false, ringPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        ringPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        ringPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
