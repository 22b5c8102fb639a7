package com.fendarex.cv;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.fendarex.cv.adapters.MenuListAdapter;

import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

/**
 * The resume menu of the picked profile. Rows 0 and 7 are the "Details" and "Resume" headers; a
 * tap on any other row opens SingleMenuItemFragmentActivity with the row's position and text.
 */
public class MainActivity extends Activity implements AdapterView.OnItemClickListener {
    List menuItems;
    TreeSet headerPositions;
    ListView menuList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The profile list's layout fits: a toolbar over one list.
        setContentView(R.layout.activity_user_profiles);
        TextView textView = (TextView) findViewById(R.id.toolbar_title);
        textView.setText(getSharedPreferences("CURRENT_USER", MODE_PRIVATE).getString("USER_PROFILE", ""));
        menuItems = Arrays.asList("Details", "Personal Details", "Academic Details", "Technical Skills",
                "Experience", "Projects", "Certifications", "Resume", "Generate Resume", "My Resumes");
        headerPositions = new TreeSet(Arrays.asList(0, 7));
        // Indexed by position; the entries at the headers are never read.
        int[] icons = new int[menuItems.size()];
        Arrays.fill(icons, R.drawable.personal);
        menuList = (ListView) findViewById(R.id.profileList);
        menuList.setAdapter(new MenuListAdapter(this, menuItems, headerPositions, icons));
        menuList.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        if (headerPositions.contains(position))
            return;
        Intent intent = new Intent(this, SingleMenuItemFragmentActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("title", (String) menuItems.get(position));
        startActivity(intent);
    }
}
