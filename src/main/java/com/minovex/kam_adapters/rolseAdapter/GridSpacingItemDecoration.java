/*
 * Pads each RecyclerView item by a fixed pixel amount on its left, right and bottom, and adds top
 * padding only to the item at layout position 0.
 */
package com.minovex.kam_adapters.rolseAdapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spaceInPixels;

    public GridSpacingItemDecoration(int spaceInPixels) {
        this.spaceInPixels = spaceInPixels;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = spaceInPixels;
        outRect.right = spaceInPixels;
        outRect.bottom = spaceInPixels;
        // With space 8, item 0 has top 8 and item 1 has top 0, so the gap between them is item 0's
        // bottom 8, not 16; in a multi-column grid, other first-row items get no top space.
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = spaceInPixels;
        } else {
            outRect.top = 0;
        }
    }
}
