package valvovex.menmustache;

import android.graphics.Bitmap;

/**
 * Bitmaps handed between the screens: the photo to decorate (set by the caller before Meneditor
 * opens), the tinted sticker taken from the colour dialog, and the saved result for EditorActivity.
 */
public class Glob {
    /**
     * All three are null until set, and each reader gets whatever was stored last.
     */
    public static Bitmap bitmap;
    public static Bitmap bmap;
    public static Bitmap meneditedimage;
}
