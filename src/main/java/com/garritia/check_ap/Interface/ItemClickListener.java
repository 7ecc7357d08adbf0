/*
 * Callback for a tapped row, given its view, adapter position and a long-click flag.
 */
package com.garritia.check_ap.Interface;

import android.view.View;

public interface ItemClickListener {
    void onClick(View view, int position, boolean isLongClick);
}
