/*
 * Stand-in for SpinKit's SpinKitView (the library is not served): a plain indeterminate progress
 * view that the KAM screens show while they load.
 */
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
