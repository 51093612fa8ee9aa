package com.minovex.others;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * A ListView that takes the height of all its rows, so it shows every row inside a scroll view.
 */
public class NonScrollListView extends ListView {

    public NonScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MAX_VALUE >> 2 fits the spec's size bits. AT_MOST then lets the ListView measure every
        // row instead of one screenful.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
        // The measured total becomes the fixed layout height, so the enclosing scroll view scrolls
        // the rows.
        getLayoutParams().height = getMeasuredHeight();
    }
}
