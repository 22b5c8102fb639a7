/*
 * Caches a row's title view so DbRowAdapter skips repeated lookups.
 */
package com.fendarex.cv.adapters;

import android.widget.TextView;

final class DbRowHolder {
	TextView title;
}
