// Replacement for the sticker library's ImageUtils (not served here): the one helper Meneditor calls.
package com.msl.demo.view;

import android.content.Context;

public class ImageUtils {
    /** Converts density-independent pixels to pixels by the display density, rounding. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
