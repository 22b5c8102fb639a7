package com.fendarex.cv;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Swaps a font loaded from assets into Typeface's private static state by reflection, so views
 * that fall back to system fonts draw with it. The branch depends on the platform level parsed
 * from Build.VERSION.SDK: from 21 on it replaces the whole system font map, and below that it
 * overwrites the single static field the caller names.
 */
public final class FontUtils {
    public static void replaceFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        final Typeface regularNew = Typeface.createFromAsset(context.getAssets(), fontAssetName);
        System.out.println("replace font");
        System.out.println("API : " + Integer.valueOf(Build.VERSION.SDK));
        // Build.VERSION.SDK is a string, so it is parsed here; from API 21 the new map holds one
        // entry, sans-serif, mapped to the loaded font.
        if(Integer.valueOf(Build.VERSION.SDK) >= 21) {
            try {
                System.out.println("API : try"+1);
                Map<String, Typeface> newMap = new HashMap<String, Typeface>();
                newMap.put("sans-serif", regularNew);
                final Field staticField = Typeface.class.getDeclaredField("sSystemFontMap");
                staticField.setAccessible(true);
                staticField.set(null, newMap);
            } catch (NoSuchFieldException e) {
                System.out.println("API : catch"+1);
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } else {
            try {
                System.out.println("API : try"+2);
                // staticTypefaceFieldName is used only on this branch; it must name a static
                // Typeface field such as DEFAULT or MONOSPACE, otherwise NoSuchFieldException is
                // printed and nothing changes.
                final Field staticField = Typeface.class.getDeclaredField(staticTypefaceFieldName);
                staticField.setAccessible(true);
                staticField.set(null, regularNew);
                System.out.print("try..........................");
            } catch (NoSuchFieldException e) {
                System.out.print("catch.........................."+e);
                System.out.println("API : catch"+2);
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
