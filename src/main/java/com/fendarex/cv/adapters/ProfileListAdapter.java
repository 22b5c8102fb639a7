/*
 * Lists resume profiles, each given as a HashMap such as those from
 * MyResumeDbHelper.getProfileList, using the menu's icon-and-text row layout. A ProfileHolder kept
 * in the view's tag lets recycled rows be refilled without new view lookups.
 */
package com.fendarex.cv.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendarex.cv.R;

import java.util.HashMap;
import java.util.List;

public final class ProfileListAdapter extends BaseAdapter {

	private List profiles;	
	private Context context;
	LayoutInflater inflater;

	public ProfileListAdapter( final Context context, final List room_list) {

		this.context = context;
		this.profiles = room_list;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public final int getCount() {
		return profiles.size();
	}

	public final Object getItem(final int position) {
		return profiles.get(position);
	}

	/**
	 * The position doubles as the id, so ids shift when the list changes.
	 */
	public final long getItemId(final int position) {
		return position;
	}
	
	public final View getView(final int position, View v,
			ViewGroup vg) {
		ProfileHolder holder;
		if (v == null) {

			holder = new ProfileHolder();
			v = inflater.inflate(R.layout.list_row_layout, null);
			holder.name = (TextView) v.findViewById(R.id.text);
			
			
			holder.icon = (ImageView) v.findViewById(R.id.menuImage);
			v.setTag(holder);
		} else {
			holder = (ProfileHolder) v.getTag();
		}
		HashMap hashMap = (HashMap) profiles.get(position);
		 {
			 // The icon is the same for every row; the name comes from the map's profileName
			 // entry, which must be non-null because toString is called on it.
			 holder.icon.setImageResource(R.drawable.personal);
				holder.name.setText(""+hashMap.get("profileName").toString());
				
		}

		return v;

	}

}
