/*
 * Fills a list that mixes plain rows and section headers: positions found in headerPositions use
 * the header layout, and all others use an icon-and-text row. Each kind stores its views in its
 * own holder under a separate tag key, so a recycled view is refilled without new lookups. The
 * text at each position is the CharSequence in items, and a plain row's icon is the resource id at
 * the same index of imageResIds.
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

import java.util.List;
import java.util.TreeSet;

public final class MenuListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List items;
	private TreeSet headerPositions;
	private Context context;
	/**
	 * Indexed by list position, headers included, so it must be at least as long as the last plain
	 * row's position plus one; e.g. six items with a header at 0 read up to index 5 and never read
	 * index 0.
	 */
	private int[] imageResIds;

	public MenuListAdapter(final Context context, final List items,
			final TreeSet headerPositions, final int[] imageResIds) {
		// Cache the LayoutInflater to avoid asking for a new one each time.
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = items;
		this.context = context;
		this.headerPositions = headerPositions;
		this.imageResIds = imageResIds;
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(final int position) {
		return items.get(position);
	}

	public final long getItemId(final int position) {
		return position;
	}

	public final int getItemViewType(final int position) {
		// The set must hold Integer values, since the boxed position is compared against them; 1
		// means header, 0 plain row.
		return headerPositions.contains(position) ? 1 : 0;
	}

	public final int getViewTypeCount() {
		// Must equal the number of distinct values getItemViewType returns, so the list only hands
		// back a convertView of the same type.
		return 2;
	}

	public final View getView(final int position, final View convertView,
			final ViewGroup parent) {
		MenuHeaderHolder separatorHolder = null;
		MenuItemHolder listHolder = null;
		View view = convertView;
		final int type = getItemViewType(position);

		if (view == null) {
			switch (type) {
			case 0:
				listHolder = new MenuItemHolder();
				view = inflater.inflate(R.layout.list_row_layout, null);
				listHolder.icon = (ImageView) view
						.findViewById(R.id.menuImage);
				listHolder.title = (TextView) view.findViewById(R.id.text);
				listHolder.title.setTextColor(context.getResources().getColor(
						R.color.list_item_text_color));
				view.setTag(R.string.MenuListItemTAG, listHolder);
				break;
			case 1:
				separatorHolder = new MenuHeaderHolder();
				view = inflater.inflate(R.layout.list_header_layout, null);
				separatorHolder.title = (TextView) view
						.findViewById(R.id.textSeparator);
				view.setTag(R.string.MenuListSEPERATORTAG, separatorHolder);
				break;
			}
		} else {
			// When convertView is not null, then, we grab our holders to reuse
			if (type == 0)
				listHolder = (MenuItemHolder) view
						.getTag(R.string.MenuListItemTAG);
			else if (type == 1)
				separatorHolder = (MenuHeaderHolder) view
						.getTag(R.string.MenuListSEPERATORTAG);
		}

		// Then, we need to set the proper value corresponding to each position
		switch (type) {
		case 0:
			listHolder.icon.setImageResource(imageResIds[position]);
			listHolder.title.setText((CharSequence) items.get(position));
			break;
		case 1:
			separatorHolder.title.setText((CharSequence) items.get(position));
			break;
		}

		return view;
	}

}
