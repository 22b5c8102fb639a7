/*
 * Opens DataListActivity for the tapped interview tip, passing the tip's header text and its list
 * position as extras.
 */
package com.fendarex.cv;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

final class InterviewTipClickListener  implements  AdapterView.OnItemClickListener{
    final InterviewTips_Activity activity;
    final ArrayList items;
    InterviewTipClickListener(InterviewTips_Activity activity,ArrayList items){
        this.activity=activity;
        this.items=items;
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The clicked position i indexes items directly, so items must hold a HeaderTip at every
        // position the list can show; any other type fails this cast.
        HeaderTip item= (HeaderTip) items.get(i);
        String header= item.header;
        Intent intent = new Intent(activity, DataListActivity.class);
        intent.putExtra("header", header);
        intent.putExtra("position",i);
        activity.startActivity(intent);
    }
}
