/*
 * Wraps one drawable in a LayerDrawable that restyles it on each state change: pressed and enabled
 * adds a lighting color filter, enabled alone clears the filter at alpha 255, and disabled clears
 * it at alpha 100.
 */
package com.fendarex.cv;

import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public final class ButtonStateDrawable extends LayerDrawable
{

  final SAutoBgButton button;
  protected ColorFilter pressedColorFilter;
  protected int disabledAlpha;
  protected int enabledAlpha;

  public ButtonStateDrawable(SAutoBgButton sautobgbutton, Drawable drawable)
  {
    super(new Drawable[] {
      drawable
    });
    pressedColorFilter = new LightingColorFilter(-3355444, 1);
    disabledAlpha = 100;
    enabledAlpha = 255;
    button = sautobgbutton;
  }

  public final boolean isStateful()
  {
    return true;
  }

  /**
   * Pressed counts only together with enabled, so pressed but not enabled takes the disabled
   * branch. The pressed branch keeps whatever alpha was last set, e.g. 255 after an earlier
   * enabled state.
   */
  protected final boolean onStateChange(int stateSet[])
  {
    boolean pressed = false;
    int count = stateSet.length;
    int i = 0;
    boolean enabled = false;
    do
    {
      boolean pressedSoFar = pressed;
        if(i >= count)
        {
            break;
        }
        int state = stateSet[i];
        if(state == android.R.attr.state_enabled)
        {
            enabled = true;
        } else
        if(state == android.R.attr.state_pressed)
        {
            pressedSoFar = true;
        }
        i++;
        pressed = pressedSoFar;
    } while(true);
    // mutate() comes first so the filter and alpha change this drawable's own state and not state
    // shared with other drawables built from the same resource.
    mutate();
    if(enabled && pressed)
    {
        setColorFilter(pressedColorFilter);
    } else
    if(enabled)
    {
        setColorFilter(null);
        setAlpha(enabledAlpha);
    } else
    {
        setColorFilter(null);
        setAlpha(disabledAlpha);
    }  
    invalidateSelf();
    return super.onStateChange(stateSet);
  }
}
