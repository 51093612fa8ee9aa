/*
 * Click callback carrying the list position and the view that was clicked.
 */
package com.minovex.interfaces;

import android.view.View;

public interface MyClickListener {
    void onItemClick(int position, View v);
}
