package com.fendarex.cv.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.fendarex.cv.HeaderTip;
import com.fendarex.cv.R;

import java.util.List;

/**
 * Lists PDF files. Each item is a HeaderTip whose header holds the file's full path. Each row
 * shows a short name plus share and open buttons.
 */
public final class PdfListAdapter extends ArrayAdapter {

	private List files;
	Context context;
	SharedPreferences prefs;
	String userFolder;
	
	
	public PdfListAdapter(Context context, List users) {
	    super(context, 0, users);
	    
	    files = users;
	    this.context =context;
	    
        prefs = context.getSharedPreferences("CURRENT_USER", Context.MODE_PRIVATE); 
        
        
        // This is the current profile's folder name from the "CURRENT_USER" preferences. It is
        // empty when none is stored.
        userFolder = String.valueOf(prefs.getString("USER_PROFILE", ""));
	}

	@Override
	public final View getView(final int position, View convertView, ViewGroup parent) {
	  // Get the data item for this position
	  HeaderTip listTip = (HeaderTip) getItem(position);    
	  // Check if an existing view is being reused, otherwise inflate the view
	  if (convertView == null) {
	     // Passing false keeps the parent's layout params without attaching the view, because the
	     // list adds the row itself.
	     convertView = LayoutInflater.from(getContext()).inflate(R.layout.pdf_name_list, parent, false);
	  }
	  // Lookup view for data population
	  TextView foldername = (TextView) convertView.findViewById(R.id.foldername);
	  // This hidden view carries the full path. The click listeners read it when clicked, so a
	  // recycled row acts on whichever file it currently shows.
	  TextView foldernamehidden = (TextView) convertView.findViewById(R.id.foldernamehidden);
	  
	  Button btnshare = (Button) convertView.findViewById(R.id.btn_share);
	  Button btnopen = (Button) convertView.findViewById(R.id.btn_open);
	  
	  System.out.println("abc"+listTip.header);
	  
	  
	  // Populate the data into the template view using the data object
	  String Pdfname=String.valueOf(listTip.header).replace("/storage/emulated/0/Mera CV Mera Career/"+userFolder+"/","");
	  
	  // The shown name is the path with the user folder prefix removed. For example, ".../Mera CV
	  // Mera Career/<userFolder>/cv.pdf" shows as "cv.pdf". Paths outside that prefix show in
	  // full.
	  foldername.setText(Pdfname);
	  foldernamehidden.setText(String.valueOf(listTip.header));
	  foldernamehidden.setVisibility(View.GONE);
	  
	  // The listeners hold the TextView rather than the path, so rebinding the text is enough to
	  // retarget them.
	  btnshare.setOnClickListener(new PdfShareListener(this, foldernamehidden));
	  
	  btnopen.setOnClickListener(new PdfOpenListener(this, foldernamehidden));
	 
	  
	  System.out.println("Hello....................."+convertView);
	  // Return the completed view to render on screen
	  return convertView;
	}
}
