/*
 * Keeps a profile row's name and icon views for ProfileListAdapter.
 */
package com.fendarex.cv.adapters;

import android.widget.ImageView;
import android.widget.TextView;

final class ProfileHolder {
	TextView name;
	ImageView icon;
}
