/*
 * Drawable that paints one white anti-aliased circle sized from its bounds, and passes alpha and
 * color filter on to its paint.
 */
package drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The white circle behind the menu options, where the bubble sits. Kind 0 (phone): diameter is the
 * width, centred vertically. Kind 1 (tablet): diameter is the height, top-aligned and centred
 * horizontally.
 */
public final class OverlayDrawable extends Drawable {
    public final int kind;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OverlayDrawable(int kind) {
        this.kind = kind;
        paint.setColor(0xFFFFFFFF);
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect b = getBounds();
        // For bounds 200 x 300, kind 0 draws radius 100 centred at y 150, while kind 1 draws
        // radius 150 centred at top + 150.
        float radius = (kind == 0 ? b.width() : b.height()) / 2f;
        float cy = kind == 0 ? b.exactCenterY() : b.top + radius;
        canvas.drawCircle(b.exactCenterX(), cy, radius, paint);
    }

    @Override
    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity() {
        // Reported as translucent because only the circle is painted and the corners stay clear.
        return PixelFormat.TRANSLUCENT;
    }
}
