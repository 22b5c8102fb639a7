/*
 * Keeps a header row's separator text view for MenuListAdapter's reuse.
 */
package com.fendarex.cv.adapters;

import android.widget.TextView;

public final class MenuHeaderHolder {
	TextView title;
}
