package com.p609915198.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the cells of a grid, none at its outer edges: the drawable's intrinsic width between
 * columns and its intrinsic height between rows, drawn with the drawable.
 */
public class RecyclerGridDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public RecyclerGridDecoration(Context context, Drawable divider) {
        this.divider = divider;
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spans = spanCount(parent);
        int column = position % spans;
        int width = Math.max(divider.getIntrinsicWidth(), 0);
        // Each cell gives up the same width in total, so the columns stay equal.
        outRect.left = column * width / spans;
        outRect.right = width - (column + 1) * width / spans;
        outRect.top = position >= spans ? Math.max(divider.getIntrinsicHeight(), 0) : 0;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Rect gap = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            int top = child.getTop() - params.topMargin;
            int right = child.getRight() + params.rightMargin;
            parent.getDecoratedBoundsWithMargins(child, gap);
            // The strips that the cell's offsets leave free: left, right and above it.
            drawStrip(c, gap.left, gap.top, left, gap.bottom);
            drawStrip(c, right, gap.top, gap.right, gap.bottom);
            drawStrip(c, left, gap.top, right, top);
        }
    }

    private void drawStrip(Canvas c, int left, int top, int right, int bottom) {
        if (left < right && top < bottom) {
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
