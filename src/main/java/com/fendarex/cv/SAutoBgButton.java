/*
 * Button that wraps every drawable passed to setBackgroundDrawable in a ButtonStateDrawable bound
 * to this button before handing it to the superclass.
 */
package com.fendarex.cv;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

@SuppressWarnings("unused")
public class SAutoBgButton extends Button{

    /**
     * The constructors match Button's, so the view can be built from code or inflated from XML.
     */
    public SAutoBgButton(Context context) {
        super(context);
    }

    public SAutoBgButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SAutoBgButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setBackgroundDrawable(Drawable d) {
        super.setBackgroundDrawable(new ButtonStateDrawable(this, d));
    }
}
