/*
 * Keeps a menu row's text and icon views for later reuse.
 */
package com.fendarex.cv.adapters;

import android.widget.ImageView;
import android.widget.TextView;

public final class MenuItemHolder {
	TextView title ;
	ImageView icon;
}
