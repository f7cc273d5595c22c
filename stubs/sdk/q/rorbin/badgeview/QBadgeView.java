// Stand-in for BadgeView (q.rorbin.badgeview), which the registry does not serve. It draws its
// number (99+ above 99; nothing at 0 or below) as white text in a red circle in a corner of the
// target view, through the target's overlay.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

/**
 * Not a View, unlike the library's QBadgeView. It draws through the target's own overlay instead
 * of through a badge view placed over the target.
 */
public class QBadgeView implements Badge {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final Drawable overlay = new Drawable() {
        @Override
        public void draw(Canvas canvas) {
            drawBadge(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    };
    private final View.OnLayoutChangeListener resize =
            (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> overlay.setBounds(0, 0, right - left, bottom - top);
    private View target;
    private int gravity = Gravity.TOP | Gravity.END;
    private int badgeNumber;

    public QBadgeView(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        circlePaint.setColor(0xffe53935);
        textPaint.setColor(0xffffffff);
        textPaint.setTextSize(10 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Draws on this view from now on (and no longer on the previous one). */
    public Badge bindTarget(View view) {
        if (view != target) {
            if (target != null) {
                target.getOverlay().remove(overlay);
                target.removeOnLayoutChangeListener(resize);
            }
            target = view;
            overlay.setBounds(0, 0, view.getWidth(), view.getHeight());
            view.getOverlay().add(overlay);
            view.addOnLayoutChangeListener(resize);
        }
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        overlay.invalidateSelf();
        return this;
    }

    public int getBadgeNumber() {
        return badgeNumber;
    }

    public void setBadgeNumber(int badgeNumber) {
        this.badgeNumber = badgeNumber;
        if (target != null) {
            target.invalidate();
        }
    }

    private void drawBadge(Canvas canvas) {
        // A negative number draws nothing in this stub, and neither does 0; in the library's
        // QBadgeView only 0 hides the badge, and a negative number shows a plain dot with no text.
        if (badgeNumber <= 0 || target == null) {
            return;
        }
        String text = badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
        float radius = Math.max(8 * density, textPaint.measureText(text) / 2 + 3 * density);
        int horizontal = Gravity.getAbsoluteGravity(gravity, target.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        float cx = horizontal == Gravity.LEFT ? radius : horizontal == Gravity.CENTER_HORIZONTAL ? target.getWidth() / 2f : target.getWidth() - radius;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        float cy = vertical == Gravity.BOTTOM ? target.getHeight() - radius : vertical == Gravity.CENTER_VERTICAL ? target.getHeight() / 2f : radius;
        canvas.drawCircle(cx, cy, radius, circlePaint);
        canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
