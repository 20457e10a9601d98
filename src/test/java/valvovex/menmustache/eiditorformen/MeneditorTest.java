/*
 * Robolectric tests that drive Meneditor through its own views. Each test opens it with
 * Start.launch, which first puts a 200x150 photo in Glob.bitmap. The helpers let each test settle
 * the main looper, read the bitmap a view shows and reach the private ad field by reflection. The
 * sticker helper clicks a category, a grid item, a colour swatch and OK, in that order. The tests
 * check the screen on start, the category grid and tint dialog, tinting and placement, dragging,
 * resizing and borders, saving into EditorActivity, and cropping away transparency.
 */
package valvovex.menmustache.eiditorformen;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.msl.demo.view.ImageUtils;
import com.msl.demo.view.ResizableStickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import valvovex.menmustache.Glob;
import valvovex.menmustache.R;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeneditorTest {
    /**
     * idleFor moves the paused main looper's clock on by one second, so work posted with a short
     * delay also runs, not only work that is already due.
     */
    private static void idle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Throws if the view shows no drawable or one that is not a BitmapDrawable.
     */
    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * The field is private in Meneditor. Making it accessible lets a test both read the ad and
     * swap in a spy.
     */
    private static Field adField() throws Exception {
        Field field = Meneditor.class.getDeclaredField("mInterstitialAdMob");
        field.setAccessible(true);
        return field;
    }

    /** Picks the category's grid item, tints it with the swatch and presses OK; returns the new sticker. */
    private static ResizableStickerView addSticker(Meneditor activity, int category, int item, int swatch) {
        // The grid click passes no view, with the position and the id both set to item. The tint
        // dialog is the latest one shown. The new sticker is expected to be the layer's last
        // child.
        activity.findViewById(category).performClick();
        idle();
        GridView grid = activity.findViewById(R.id.gridsticker);
        grid.performItemClick(null, item, item);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(swatch).performClick();
        dialog.findViewById(R.id.okbutton).performClick();
        idle();
        RelativeLayout layer = activity.findViewById(R.id.txt_sticker_rel);
        return (ResizableStickerView) layer.getChildAt(layer.getChildCount() - 1);
    }

    /** A sticker pixel under MULTIPLY: each channel of the light sticker scaled by the tint's. */
    private static void assertTinted(int sticker, int tint, int pixel) {
        // Example: a sticker red of 200 under a tint red of 128 gives 200*128/255, about 100.4.
        // With the tolerance of 3, the pixel's red must lie between 97.4 and 103.4.
        assertEquals(Color.red(sticker) * Color.red(tint) / 255f, Color.red(pixel), 3);
        assertEquals(Color.green(sticker) * Color.green(tint) / 255f, Color.green(pixel), 3);
        assertEquals(Color.blue(sticker) * Color.blue(tint) / 255f, Color.blue(pixel), 3);
    }

    private static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Whether the sticker as drawn shows its border in its top-left corner, which the sticker art leaves clear. */
    private static boolean borderShown(View sticker) {
        // The fresh ARGB_8888 bitmap starts fully transparent, so any alpha at (0, 0) can only
        // come from the border stroke.
        Bitmap drawn = Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(), Bitmap.Config.ARGB_8888);
        sticker.draw(new Canvas(drawn));
        return Color.alpha(drawn.getPixel(0, 0)) > 0;
    }

    private static void touch(View view, int action, float x, float y) {
        // obtain sets the raw coordinates to the same x and y, so the drag deltas the sticker
        // measures are just the differences between these arguments.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void startShowsThePhotoAndRequestsAnAd() throws Exception {
        Meneditor activity = Start.launch();
        // assertSame shows the view holds the very bitmap from Glob, not a copy.
        assertSame(Glob.bitmap, shown(activity.findViewById(R.id.imagevieww)));
        assertTrue(((InterstitialAd) adField().get(activity)).isLoaded());
    }

    @Test
    public void categoryListsItsFolderAndItemOpensTheTintDialog() throws Exception {
        Meneditor activity = Start.launch();
        activity.findViewById(R.id.sticker_av2).performClick();
        idle();
        GridView grid = activity.findViewById(R.id.gridsticker);
        assertEquals(View.VISIBLE, grid.getVisibility());
        // The mustache folder must hold exactly two files. The grid lists them as folder/file, in
        // the order the asset listing returns them.
        String[] files = activity.getAssets().list("mustache");
        assertEquals(2, grid.getAdapter().getCount());
        for (int i = 0; i < files.length; i++) {
            assertEquals("mustache/" + files[i], grid.getAdapter().getItem(i));
        }
        // sameAs compares pixels, so the second cell, the dialog's preview and the color20 swatch
        // must each show this file untinted.
        Bitmap second = BitmapFactory.decodeStream(activity.getAssets().open("mustache/" + files[1]));
        assertTrue(second.sameAs(shown((ImageView) grid.getChildAt(1))));

        grid.performItemClick(null, 1, 1);
        idle();
        assertEquals(View.GONE, grid.getVisibility());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(second.sameAs(shown(dialog.findViewById(R.id.imgestickeredit))));
        assertTrue(second.sameAs(shown(dialog.findViewById(R.id.color20))));
    }

    @Test
    public void swatchThenOkAddsACentredStickerInThatTint() throws Exception {
        Meneditor activity = Start.launch();
        // This category reads from the goggles folder, as the decode further down shows.
        ResizableStickerView sticker = addSticker(activity, R.id.sticker_av3, 0, R.id.color6);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertSame(Glob.bmap, shown(sticker));

        RelativeLayout layer = activity.findViewById(R.id.txt_sticker_rel);
        // The sticker is 140dp square, centred in the layer. Example: at density 1 in a layer 480
        // wide, half is 70, so x is 240 - 70 = 170.
        int half = ImageUtils.dpToPx(activity, 70);
        assertEquals(layer.getWidth() / 2 - half, sticker.getX(), 0);
        assertEquals(layer.getHeight() / 2 - half, sticker.getY(), 0);
        assertEquals(2 * half, sticker.getWidth());
        assertEquals(2 * half, sticker.getHeight());

        String file = activity.getAssets().list("goggles")[0];
        Bitmap art = BitmapFactory.decodeStream(activity.getAssets().open("goggles/" + file));
        assertTinted(centre(art), activity.getColor(R.color.color6), centre(Glob.bmap));
    }

    @Test
    public void stickersMoveResizeAndShowTheirBorderWhenTouched() throws Exception {
        Meneditor activity = Start.launch();
        ResizableStickerView first = addSticker(activity, R.id.sticker_av1, 0, R.id.color1);
        ResizableStickerView second = addSticker(activity, R.id.sticker_av7, 1, R.id.color2);
        assertFalse(borderShown(first));
        float x = first.getX();
        float y = first.getY();
        int size = first.getWidth();

        // Dragging from (20, 20) to (50, 40) moves the sticker by (30, 20). The border stays on
        // after the touch ends.
        touch(first, MotionEvent.ACTION_DOWN, 20, 20);
        touch(first, MotionEvent.ACTION_MOVE, 50, 40);
        touch(first, MotionEvent.ACTION_UP, 50, 40);
        idle();
        assertEquals(x + 30, first.getX(), 0);
        assertEquals(y + 20, first.getY(), 0);
        assertTrue(borderShown(first));

        // Touching the second sticker hides the first one's border and shows its own.
        touch(second, MotionEvent.ACTION_DOWN, 20, 20);
        touch(second, MotionEvent.ACTION_UP, 20, 20);
        assertFalse(borderShown(first));
        assertTrue(borderShown(second));

        // Dragged from its bottom-right corner, a sticker grows and stays in place.
        touch(first, MotionEvent.ACTION_DOWN, size - 2, size - 2);
        // The down point, two pixels inside the bottom-right corner, lies in the 24dp resize zone.
        // The move of (+20, +10) therefore sets the size to size+20 by size+10, and the position
        // does not change.
        touch(first, MotionEvent.ACTION_MOVE, size + 18, size + 8);
        touch(first, MotionEvent.ACTION_UP, size + 18, size + 8);
        idle();
        assertEquals(size + 20, first.getWidth());
        assertEquals(size + 10, first.getHeight());
        assertEquals(x + 30, first.getX(), 0);

        View frame = activity.findViewById(R.id.fl_main);
        // A touch on the main frame outside every sticker clears all borders.
        touch(frame, MotionEvent.ACTION_DOWN, 2, 2);
        assertFalse(borderShown(first));
        assertFalse(borderShown(second));
    }

    @Test
    public void saveOpensEditorWithTheCroppedFrameAndShowsTheAd() throws Exception {
        Meneditor activity = Start.launch();
        addSticker(activity, R.id.sticker_av4, 0, R.id.color10);
        // A Mockito spy copies the ad's state, including loaded. Setting it back into the field
        // makes Meneditor call the spy.
        InterstitialAd ad = spy((InterstitialAd) adField().get(activity));
        adField().set(activity, ad);

        activity.findViewById(R.id.iv_save).performClick();
        verify(ad).show();
        verify(ad).loadAd(any(AdRequest.class));
        // The ad is shown and then a new one is requested, so an ad is ready again after saving.
        assertTrue(ad.isLoaded());

        ImageView photo = activity.findViewById(R.id.imagevieww);
        // Mapping the photo's bounds through the image matrix gives its on-screen size. The saved
        // image must match that size, so it is cut to the visible photo.
        RectF shownPhoto = new RectF(0, 0, Glob.bitmap.getWidth(), Glob.bitmap.getHeight());
        photo.getImageMatrix().mapRect(shownPhoto);
        assertEquals(Math.round(shownPhoto.width()), Glob.meneditedimage.getWidth());
        assertEquals(Math.round(shownPhoto.height()), Glob.meneditedimage.getHeight());
        // Multiplying by white leaves each channel as it was (x*255/255). This checks that the
        // sticker's tinted centre lands at the centre of the saved image.
        assertTinted(centre(Glob.bmap), Color.WHITE, centre(Glob.meneditedimage));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), started.getComponent().getClassName());
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, started).setup().get();
        assertSame(Glob.meneditedimage, shown(editor.findViewById(R.id.editedimage)));
    }

    @Test
    public void cropGivesNullWhenNothingShowsAndTheVisiblePixelsOtherwise() {
        // A new ARGB_8888 bitmap is fully transparent, so the crop gives null. After one red pixel
        // is set at (5, 3), the crop is 1x1 and holds that red.
        Bitmap bitmap = Bitmap.createBitmap(10, 8, Bitmap.Config.ARGB_8888);
        assertNull(new Meneditor().CropBitmapTransparency(bitmap));
        bitmap.setPixel(5, 3, Color.RED);
        Bitmap crop = new Meneditor().CropBitmapTransparency(bitmap);
        assertEquals(Arrays.asList(1, 1, Color.RED), Arrays.asList(crop.getWidth(), crop.getHeight(), crop.getPixel(0, 0)));
    }
}
