package com.fendarex.cv.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

/**
 * Sends the row's PDF to whatever app the user picks from the chooser.
 */
final class PdfShareListener implements View.OnClickListener {
	final PdfListAdapter adapter;
	final TextView pathView;

	PdfShareListener(PdfListAdapter adapter, TextView pathView) {
		this.adapter = adapter;
		this.pathView = pathView;
	}

	public final void onClick(View v) {

		// As in PdfOpenListener, the path is read from the hidden TextView at click time.
		File resume = new File(this.pathView.getText().toString());

		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("application/pdf");
		shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(resume));

		// No installed app takes a PDF: the chooser would be empty.
		if (shareIntent.resolveActivity(adapter.context.getPackageManager()) == null) {
			Toast.makeText(adapter.context, "No Application Available to Share PDF", Toast.LENGTH_SHORT).show();
			return;
		}
		adapter.context.startActivity(Intent.createChooser(shareIntent, "Share Resume"));
	}

}
