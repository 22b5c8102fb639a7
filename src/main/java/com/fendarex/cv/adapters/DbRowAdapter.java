/*
 * Shows a list of HashMap rows, one line each, by putting the value stored under a fixed key into
 * the row's title text. getView inflates a row layout only when no recycled view is given, keeps
 * its TextView in a DbRowHolder tag, and refills that holder on every call.
 */
package com.fendarex.cv.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fendarex.cv.R;

import java.util.HashMap;
import java.util.List;

public final class DbRowAdapter extends BaseAdapter {


	LayoutInflater inflater;
	private List rows;	
	private Context context;	
	String key;

	public DbRowAdapter( final Context context, final List rowList, final String key) {

		this.context = context;
		this.rows = rowList;		
		this.key = key;
		
		// Cache the LayoutInflater to avoid asking for a new one each time.
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


	}

	public final int getCount() {
		return rows.size();
	}

	public final Object getItem(final int position) {
		return rows.get(position);
	}

	public final long getItemId(final int position) {
		return position;
	}
	
	public final View getView(final int position, View v,
			 ViewGroup vg) {
		DbRowHolder holder;
		if (v == null) {
			 
			holder = new DbRowHolder();
			v = inflater.inflate(R.layout.single_db_row_list_layout, null);
			holder.title = (TextView) v.findViewById(R.id.titleText);
			
			v.setTag(holder);
		} else {
			holder = (DbRowHolder) v.getTag();
		}
		HashMap hm = (HashMap) rows.get(position);
		 {
			
				// Each row must be a HashMap with a non-null value under key, since toString is
				// called on it; the shown text is that value's string form.
				holder.title.setText(""+hm.get(key).toString());
				
		}
		
		return v;

	}

}
