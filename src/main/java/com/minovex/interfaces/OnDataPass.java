/*
 * Single-method callback that passes one string to its implementer.
 */
package com.minovex.interfaces;

public interface OnDataPass {
    public void onDataPass(String data);
}
