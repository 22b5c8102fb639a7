/*
 * Posted by DeleteConfirmListener after the row is removed. It rebuilds the adapter from
 * owner.projects, already reloaded, so the deleted project disappears from the list.
 */
package com.fendarex.cv.fragment;

import com.fendarex.cv.adapters.DbRowAdapter;

final class ProjectDeleteRefresh implements Runnable {
	final DeleteConfirmListener holder;
	ProjectDeleteRefresh(final DeleteConfirmListener holder){
		this.holder = holder;
	}
	@Override
	public final void run() {
		holder.owner.projectAdapter =
				new DbRowAdapter(holder.owner.f(), holder.owner.projects,
						"projectName");
		holder.owner.projectAdapter.notifyDataSetChanged();
		holder.owner.projectList.setAdapter(holder.owner.projectAdapter);
	}
}
