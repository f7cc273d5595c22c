/*
 * Reserves a gap after each item except the last, under it in a vertical list and to its right
 * otherwise, then paints the gaps in onDraw. Both steps use the same last-item test, so the
 * painted strips fall exactly into the reserved space.
 */
package com.p609915198.base.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider after every item but the last: below it in a vertical list (orientation 1), right of it
 * in a horizontal one (0). The colour is RGB (0xf6f6f6 is light grey); 0 leaves a plain gap.
 */
public class CustomItemDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final Paint paint = new Paint();
    private int dividerSize = 1;

    public CustomItemDecoration(int orientation) {
        this(orientation, 0xeeeeee);
    }

    public CustomItemDecoration(int orientation, int color) {
        this.orientation = orientation;
        // Nonzero colours get full alpha, so 0xeeeeee becomes 0xffeeeeee; 0 stays transparent and
        // turns painting off.
        paint.setColor(color == 0 ? 0 : color | 0xff000000);
    }

    public int getDividerSize() {
        return dividerSize;
    }

    /** The divider's thickness in pixels. */
    public void setDividerSize(int dividerSize) {
        this.dividerSize = dividerSize;
    }

    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With no adapter every view counts as last and gets no gap; a view without an adapter
        // position (-1) counts as last only when the adapter is empty.
        return adapter == null || parent.getChildAdapterPosition(view) >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            // Any orientation other than VERTICAL is laid out as horizontal.
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Transparent paint leaves a plain gap: the offsets still apply, but nothing is drawn.
        if (paint.getColor() == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            if (orientation == RecyclerView.VERTICAL) {
                // The strip starts at the child's bottom, where the offset left room: a 1 px
                // divider under a child ending at y=200 covers 200 to 201.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + dividerSize, paint);
            } else {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + dividerSize, child.getBottom(), paint);
            }
        }
    }
}
