// Stand-in for the slide captcha view (com.luozm.captcha), which the registry does not serve. No
// puzzle image: a bar whose block is dragged to the right end passes (onAccess with the ms since the
// touch began or the view was shown); a drag let go short of it fails (onFailed, and onMaxFailed at
// the set count, which locks it); a plain click passes too. The listener's text is shown under the bar.
package com.luozm.captcha;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class Captcha extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private final int touchSlop;
    private CaptchaListener listener;
    private int maxFailedCount = 3, failedCount;
    private boolean passed, locked, dragging;
    private float blockX, downX;
    private long start;
    private String message;

    public Captcha(Context context) {
        this(context, null);
    }

    public Captcha(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextSize(14 * density);
    }

    public void setMaxFailedCount(int count) {
        maxFailedCount = count;
    }

    /** The library's choice of dragging on a bar or on the image; this stand-in always has the bar. */
    public void setMode(int mode) {
    }

    public void setCaptchaListener(CaptchaListener listener) {
        this.listener = listener;
    }

    private float barHeight() {
        return 40 * density;
    }

    private float maxBlockX() {
        return getWidth() - barHeight();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start = SystemClock.uptimeMillis();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (barHeight() + 24 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = barHeight();
        paint.setColor(passed ? 0xff66bb6a : locked ? 0xffe57373 : 0xffe0e0e0);
        canvas.drawRect(0, 0, getWidth(), h, paint);
        paint.setColor(0xff1e88e5);
        canvas.drawRect(blockX, 0, blockX + h, h, paint);
        paint.setColor(0xff333333);
        if (!passed && !locked) canvas.drawText("向右拖动滑块", blockX + h * 1.3f, h * 0.65f, paint);
        if (message != null) canvas.drawText(message, 0, h + 18 * density, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (passed || locked) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                start = SystemClock.uptimeMillis();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop) dragging = true;
                if (dragging) {
                    blockX = Math.max(0, Math.min(event.getX() - downX, maxBlockX()));
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) performClick();
                else if (blockX >= maxBlockX()) pass();
                else fail();
                break;
            case MotionEvent.ACTION_CANCEL:
                blockX = 0;
                invalidate();
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (!passed && !locked) pass();
        return true;
    }

    private void pass() {
        passed = true;
        blockX = Math.max(0, maxBlockX());
        message = listener == null ? null : listener.onAccess(SystemClock.uptimeMillis() - start);
        invalidate();
    }

    private void fail() {
        failedCount++;
        blockX = 0;
        locked = failedCount >= maxFailedCount;
        if (listener != null) message = locked ? listener.onMaxFailed() : listener.onFailed(failedCount);
        invalidate();
    }

    public interface CaptchaListener {
        String onAccess(long time);

        String onFailed(int failCount);

        String onMaxFailed();
    }
}
