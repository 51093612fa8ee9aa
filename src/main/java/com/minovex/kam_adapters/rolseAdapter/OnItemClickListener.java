/*
 * Callback that receives the tapped view and the role id of its row.
 */
package com.minovex.kam_adapters.rolseAdapter;

import android.view.View;

public interface OnItemClickListener {
    void onClick(View view, String roleId);
}
