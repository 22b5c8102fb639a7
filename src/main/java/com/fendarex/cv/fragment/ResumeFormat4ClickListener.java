/*
 * Click handler for formatImage4 in ResumeGenerateFragment: it starts ResumeFormatActivity with
 * the int extra "format" set to 4, the only value that differs among the five sibling listeners.
 */
package com.fendarex.cv.fragment;

import android.content.Intent;
import android.view.View;

import com.fendarex.cv.ResumeFormatActivity;

final class ResumeFormat4ClickListener implements View.OnClickListener
{

    final ResumeGenerateFragment owner;

    ResumeFormat4ClickListener(ResumeGenerateFragment fragment)
    {

        owner = fragment;
    }

    @Override
    public final void onClick(View view)
    {

        Intent resumeIntent = new Intent(owner.f(), ResumeFormatActivity.class);

        resumeIntent.putExtra("format", 4);
        owner.startActivity(resumeIntent);
    }
}
