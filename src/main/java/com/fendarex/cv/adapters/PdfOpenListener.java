/*
 * Opens a PDF from a list row: on click it reads the full file path that PdfListAdapter put in the
 * row's hidden text view and, if that file exists, asks another app to view it.
 */
package com.fendarex.cv.adapters;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

final class PdfOpenListener implements View.OnClickListener {
	final PdfListAdapter adapter;
	final TextView pathView;

	PdfOpenListener(PdfListAdapter adapter, TextView pathView) {
		this.adapter = adapter;
		this.pathView=pathView;
	}

	public final void onClick(View v) {
		
		
		
		System.out.println("Clicked.....................");
		
		  final File resume = new File(this.pathView.getText().toString());
	      
		  // A missing file ends the click with no effect; when no installed app can view PDFs, a
		  // short toast is shown instead of a crash.
		  if (resume.exists()){
			  
			  Uri path = Uri.fromFile(resume); 
		        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
		        pdfIntent.setDataAndType(path, "application/pdf");
		        pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		        
		        try 
		        { 
		          adapter.context.startActivity(pdfIntent);
		        } catch (ActivityNotFoundException e) 
		        {
		            Toast.makeText(adapter.context, "No Application Available to View PDF", Toast.LENGTH_SHORT).show();
		        }
		  }
		  
		
	}

}
