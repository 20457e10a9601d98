/*
 * Lets the user decorate the photo held in Glob.bitmap with sticker images read from asset
 * folders. Tapping one of seven category buttons lists that folder's assets into a grid that
 * slides up. Picking a grid item decodes it into the shared bitmap field, hides the grid and opens
 * a full-screen dialog where twenty previews show it multiplied by different colors. Pressing OK
 * snapshots the tinted preview into Glob.bmap and adds it as a movable, resizable sticker layer
 * centered in txt_sticker_rel. Saving hides every sticker border, renders fl_main to a bitmap
 * cropped to its non-transparent area, stores it in Glob.meneditedimage, starts EditorActivity and
 * shows an interstitial ad if one is loaded.
 */
package valvovex.menmustache.eiditorformen;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import valvovex.menmustache.Glob;
import valvovex.menmustache.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.msl.demo.view.ComponentInfo;
import com.msl.demo.view.ImageUtils;
import com.msl.demo.view.ResizableStickerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Implements TouchEventListener so each added ResizableStickerView reports touches back here,
 * which is how focus moves between stickers.
 */
public class Meneditor extends AppCompatActivity implements View.OnClickListener, ResizableStickerView.TouchEventListener {
    private GridView gridsticker;
    /**
     * Asset paths for the category shown in the grid, each of the form folder/file; rebuilt by
     * listBg on each category tap, and grid positions index straight into it.
     */
    private ArrayList<String> BgList;
    private BgsAdapter bgAdapter;
    /**
     * Last sticker decoded from assets; written by the grid click handler and read by
     * opendialogforsticker, so it has to be set before the dialog opens.
     */
    private Bitmap bitmap;
    private LinearLayout sticker_av1, sticker_av2, sticker_av3, sticker_av4, sticker_av5, sticker_av6, sticker_av7;
    /**
     * Sticker view touched most recently; onTouchDown compares against it so borders are cleared
     * only when focus moves to a different view.
     */
    private View focusedView;

    /**
     * Holds every added sticker view; its size is used to center new stickers and its children are
     * scanned to hide borders.
     */
    private RelativeLayout txt_sticker_rel;


    /**
     * Frame rendered when saving; a touch anywhere on it hides sticker borders.
     */
    private FrameLayout fl_main;
    private ImageView imagevieww;
    private ImageView iv_save;

    /**
     * Large preview inside the current sticker dialog; reassigned each time a dialog opens, so
     * ApplyOnClick and the OK handler act on the latest dialog.
     */
    private ImageView imgestickeredit;
    private TextView okbutton;

        private InterstitialAd mInterstitialAdMob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meneditor);
        // The ad object has to exist before loadAdmobAd runs, since loading reads this field.
        mInterstitialAdMob = createAdmobInterstitial();
        loadAdmobAd();
        bind();
    }

    /**
     * Looks up views, shows the photo from Glob.bitmap and wires listeners; the seven category
     * buttons and the save button all route to onClick.
     */
    private void bind() {
        gridsticker = findViewById(R.id.gridsticker);
        imagevieww = findViewById(R.id.imagevieww);
        imagevieww.setImageBitmap(Glob.bitmap);
        fl_main = findViewById(R.id.fl_main);
        fl_main.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false leaves the touch unconsumed, so the frame's own touch handling
                // still runs after borders are hidden.
                removeImageViewControll();
                return false;
            }
        });
        txt_sticker_rel = findViewById(R.id.txt_sticker_rel);
        sticker_av1 = findViewById(R.id.sticker_av1);
        sticker_av1.setOnClickListener(this);

        sticker_av2 = findViewById(R.id.sticker_av2);
        sticker_av2.setOnClickListener(this);

        sticker_av3 = findViewById(R.id.sticker_av3);
        sticker_av3.setOnClickListener(this);

        sticker_av4 = findViewById(R.id.sticker_av4);
        sticker_av4.setOnClickListener(this);

        sticker_av5 =  findViewById(R.id.sticker_av5);
        sticker_av5.setOnClickListener(this);

        sticker_av6 = findViewById(R.id.sticker_av6);
        sticker_av6.setOnClickListener(this);

        sticker_av7 = findViewById(R.id.sticker_av7);
        sticker_av7.setOnClickListener(this);

        gridsticker.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                AssetManager mgr = getAssets();
                try {
                    // The position indexes BgList for the category currently shown; on an
                    // IOException the stack trace is printed and bitmap keeps whatever it held
                    // before.
                    InputStream inputStream = mgr.open(BgList.get(position));
                    bitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The grid is hidden before the dialog opens, so it is out of the way when the
                // dialog is dismissed.
                hideFilters(gridsticker);
                opendialogforsticker(position);

            }
        });


        iv_save = findViewById(R.id.iv_save);
        iv_save.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {





        // Each category case rebuilds BgList from its asset folder, gives the grid a new adapter
        // over that list and slides the grid up; for example sticker_av2 lists folder mustache,
        // giving entries of the form mustache/ followed by each file name.
        switch (v.getId()) {
            case R.id.sticker_av1:
                listBg("hair");
                bgAdapter = new BgsAdapter(BgList, this);
                gridsticker.setAdapter(bgAdapter);
                showFilters(gridsticker);

                break;

            case R.id.sticker_av2:
                listBg("mustache");
                bgAdapter = new BgsAdapter(BgList, this);
                gridsticker.setAdapter(bgAdapter);
                showFilters(gridsticker);
                break;

            case R.id.sticker_av3:
                listBg("goggles");
                bgAdapter = new BgsAdapter(BgList, this);
                gridsticker.setAdapter(bgAdapter);
                showFilters(gridsticker);
                break;
            case R.id.sticker_av4:
                listBg("beard");
                bgAdapter = new BgsAdapter(BgList, this);
                gridsticker.setAdapter(bgAdapter);
                showFilters(gridsticker);
                break;
            case R.id.sticker_av5:
                listBg("tatto");
                bgAdapter = new BgsAdapter(BgList, this);
                gridsticker.setAdapter(bgAdapter);
                showFilters(gridsticker);
                break;
            case R.id.sticker_av6:
                listBg("chain");
                bgAdapter = new BgsAdapter(BgList, this);
                gridsticker.setAdapter(bgAdapter);
                showFilters(gridsticker);
                break;
            case R.id.sticker_av7:
                listBg("cap");
                bgAdapter = new BgsAdapter(BgList, this);
                gridsticker.setAdapter(bgAdapter);
                showFilters(gridsticker);
                break;
            // Borders are hidden before rendering so the snapshot shows stickers without their
            // controls; the ad is shown after EditorActivity has been started.
            case R.id.iv_save:
                removeImageViewControll();
                Glob.meneditedimage = getMainFrameBitmap(fl_main);
                startActivity(new Intent(Meneditor.this, EditorActivity.class));
                showAdmobInterstitial();
                break;
        }


    }
    /**
     * Builds an interstitial bound to the ad unit id from string resources; its listener requests
     * a fresh ad whenever one is closed, so a later save can show another.
     */
    private InterstitialAd createAdmobInterstitial() {
        InterstitialAd adMobInterstitialAd = new InterstitialAd(this);
        adMobInterstitialAd.setAdUnitId(getString(R.string.AdMob_InterstitialAd));
        adMobInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
                loadAdmobAd();
            }

            @Override
            public void onAdOpened() {
            }
        });
        return adMobInterstitialAd;
    }
    /**
     * Requests an ad into mInterstitialAdMob; called once at creation and again after each close.
     */
    private void loadAdmobAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAdMob.loadAd(adRequest);
    }
    /**
     * Shows the ad only once it has finished loading; otherwise saving goes ahead with no ad.
     */
    private void showAdmobInterstitial() {
        if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded()) {
            mInterstitialAdMob.show();
        }
    }

    /**
     * Draws the view at its current laid-out size into an ARGB_8888 bitmap, then trims fully
     * transparent edges; a view with zero width or height makes Bitmap.createBitmap throw.
     */
    private Bitmap getMainFrameBitmap(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        b = CropBitmapTransparency(b);
        return b;
    }


    /**
     * Scans every pixel and tracks the smallest box holding all pixels with alpha above zero;
     * minima start at the bitmap size and maxima at -1 so the first visible pixel sets both.
     * Example: in a 10 by 10 bitmap whose only visible pixels are (2,3) and (5,7), the box spans x
     * 2 to 5 and y 3 to 7, giving a 4 by 5 result. If no pixel is visible, maxX stays below minX.
     */
    Bitmap CropBitmapTransparency(Bitmap sourceBitmap) {
        int minX = sourceBitmap.getWidth();
        int minY = sourceBitmap.getHeight();
        int maxX = -1;
        int maxY = -1;
        for (int y = 0; y < sourceBitmap.getHeight(); y++) {
            for (int x = 0; x < sourceBitmap.getWidth(); x++) {
                // Shifting right by 24 and masking with 255 isolates the alpha byte; the mask also
                // drops the sign bits the arithmetic shift brings in for opaque colors.
                int alpha = (sourceBitmap.getPixel(x, y) >> 24) & 255;
                if (alpha > 0)   // pixel is not 100% transparent
                {
                    if (x < minX)
                        minX = x;
                    if (x > maxX)
                        maxX = x;
                    if (y < minY)
                        minY = y;
                    if (y > maxY)
                        maxY = y;
                }
            }
        }
        // On the save path a null here becomes the value of Glob.meneditedimage.
        if ((maxX < minX) || (maxY < minY))
            return null; // Bitmap is entirely transparent

        // crop bitmap to non-transparent area and return:
        return Bitmap.createBitmap(sourceBitmap, minX, minY, (maxX - minX) + 1, (maxY - minY) + 1);
    }

    /**
     * Replaces BgList with the entries of one asset folder, each prefixed with the folder name so
     * AssetManager.open can take it as is; an empty folder, or a listing that throws, leaves
     * BgList empty.
     */
    private void listBg(String sticker) {
        BgList = new ArrayList<>();
        AssetManager assetManager = getResources().getAssets();
        String[] bgs = null;

        try {
            bgs = assetManager.list(sticker);
            if (bgs != null) {

                for (int i = 0; i < bgs.length; i++) {
                    BgList.add(sticker + "/" + bgs[i]);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Slides the view up from one full height below its place to zero offset over 600 ms, making
     * it visible as the animation starts; getHeight is read once here, so a view not yet laid out
     * slides by zero.
     */
    private void showFilters(final View mFilterLayout) {
        ObjectAnimator mShowFilterAnimation = ObjectAnimator.ofFloat(mFilterLayout, "translationY", mFilterLayout.getHeight(), 0f);
        mShowFilterAnimation.setDuration(600);
        mShowFilterAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animation) {
                mFilterLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(final Animator animation) {
            }

            @Override
            public void onAnimationCancel(final Animator animation) {
            }

            @Override
            public void onAnimationRepeat(final Animator animation) {
            }
        });
        mShowFilterAnimation.start();
    }

    /**
     * Reverse of showFilters: slides down by the view's height in 200 ms and sets GONE on end or
     * cancel, so the grid ends up gone even if the animation is interrupted.
     */
    private void hideFilters(final View mFilterLayout) {
        ObjectAnimator mHideFilterAnimation = ObjectAnimator.ofFloat(mFilterLayout, "translationY", 0f, mFilterLayout.getHeight());
        mHideFilterAnimation.setDuration(200);
        mHideFilterAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animation) {
            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                mFilterLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(final Animator animation) {
                mFilterLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(final Animator animation) {
            }
        });
        mHideFilterAnimation.start();
    }

    /**
     * Opens a full-screen translucent dialog showing the current bitmap field twenty times, each
     * tinted by its matching color resource, plus a large preview that the swatches recolor
     * through ApplyOnClick.
     */
    private void opendialogforsticker(final int position) {

        final Dialog dialog = new Dialog(Meneditor.this, android.R.style.Theme_Translucent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Back presses and outside taps do not close it; in this code only the OK handler
        // dismisses it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transpernt);
        // Sized to the full display in pixels, as read into metrics above.
        dialog.getWindow().setLayout(metrics.widthPixels, metrics.heightPixels);
        dialog.setContentView(R.layout.opendialiogforsticker);


        ImageView color1 = dialog.findViewById(R.id.color1);
        ImageView color2 = dialog.findViewById(R.id.color2);
        ImageView color3 = dialog.findViewById(R.id.color3);
        ImageView color4 = dialog.findViewById(R.id.color4);
        ImageView color5 = dialog.findViewById(R.id.color5);
        ImageView color6 = dialog.findViewById(R.id.color6);
        ImageView color7 = dialog.findViewById(R.id.color7);
        ImageView color8 = dialog.findViewById(R.id.color8);
        ImageView color9 = dialog.findViewById(R.id.color9);
        ImageView color10 = dialog.findViewById(R.id.color10);
        ImageView color11 = dialog.findViewById(R.id.color11);
        ImageView color12 = dialog.findViewById(R.id.color12);
        ImageView color13 = dialog.findViewById(R.id.color13);
        ImageView color14 = dialog.findViewById(R.id.color14);
        ImageView color15 = dialog.findViewById(R.id.color15);
        ImageView color16 = dialog.findViewById(R.id.color16);
        ImageView color17 = dialog.findViewById(R.id.color17);
        ImageView color18 = dialog.findViewById(R.id.color18);
        ImageView color19 = dialog.findViewById(R.id.color19);
        ImageView color20 = dialog.findViewById(R.id.color20);


        // All twenty swatches show the same decoded bitmap; only their color filters differ.
        color1.setImageBitmap(bitmap);
        color2.setImageBitmap(bitmap);
        color3.setImageBitmap(bitmap);
        color4.setImageBitmap(bitmap);
        color5.setImageBitmap(bitmap);
        color6.setImageBitmap(bitmap);
        color7.setImageBitmap(bitmap);
        color8.setImageBitmap(bitmap);
        color9.setImageBitmap(bitmap);
        color10.setImageBitmap(bitmap);
        color11.setImageBitmap(bitmap);
        color12.setImageBitmap(bitmap);
        color13.setImageBitmap(bitmap);
        color14.setImageBitmap(bitmap);
        color15.setImageBitmap(bitmap);
        color16.setImageBitmap(bitmap);
        color17.setImageBitmap(bitmap);
        color18.setImageBitmap(bitmap);
        color19.setImageBitmap(bitmap);
        color20.setImageBitmap(bitmap);
        // MULTIPLY multiplies each channel by the color's, so white areas take the tint fully and
        // black areas stay black.
        color1.setColorFilter(ContextCompat.getColor(this, R.color.color1), android.graphics.PorterDuff.Mode.MULTIPLY);
        color2.setColorFilter(ContextCompat.getColor(this, R.color.color2), android.graphics.PorterDuff.Mode.MULTIPLY);
        color3.setColorFilter(ContextCompat.getColor(this, R.color.color3), android.graphics.PorterDuff.Mode.MULTIPLY);
        color4.setColorFilter(ContextCompat.getColor(this, R.color.color4), android.graphics.PorterDuff.Mode.MULTIPLY);
        color5.setColorFilter(ContextCompat.getColor(this, R.color.color5), android.graphics.PorterDuff.Mode.MULTIPLY);
        color6.setColorFilter(ContextCompat.getColor(this, R.color.color6), android.graphics.PorterDuff.Mode.MULTIPLY);
        color7.setColorFilter(ContextCompat.getColor(this, R.color.color7), android.graphics.PorterDuff.Mode.MULTIPLY);
        color8.setColorFilter(ContextCompat.getColor(this, R.color.color8), android.graphics.PorterDuff.Mode.MULTIPLY);
        color9.setColorFilter(ContextCompat.getColor(this, R.color.color9), android.graphics.PorterDuff.Mode.MULTIPLY);
        color10.setColorFilter(ContextCompat.getColor(this, R.color.color10), android.graphics.PorterDuff.Mode.MULTIPLY);
        color11.setColorFilter(ContextCompat.getColor(this, R.color.color11), android.graphics.PorterDuff.Mode.MULTIPLY);
        color12.setColorFilter(ContextCompat.getColor(this, R.color.color12), android.graphics.PorterDuff.Mode.MULTIPLY);
        color13.setColorFilter(ContextCompat.getColor(this, R.color.color13), android.graphics.PorterDuff.Mode.MULTIPLY);
        color14.setColorFilter(ContextCompat.getColor(this, R.color.color14), android.graphics.PorterDuff.Mode.MULTIPLY);
        color15.setColorFilter(ContextCompat.getColor(this, R.color.color15), android.graphics.PorterDuff.Mode.MULTIPLY);
        color16.setColorFilter(ContextCompat.getColor(this, R.color.color16), android.graphics.PorterDuff.Mode.MULTIPLY);
        color17.setColorFilter(ContextCompat.getColor(this, R.color.color17), android.graphics.PorterDuff.Mode.MULTIPLY);
        color18.setColorFilter(ContextCompat.getColor(this, R.color.color18), android.graphics.PorterDuff.Mode.MULTIPLY);
        color19.setColorFilter(ContextCompat.getColor(this, R.color.color19), android.graphics.PorterDuff.Mode.MULTIPLY);
        color20.setColorFilter(ContextCompat.getColor(this, R.color.color20), android.graphics.PorterDuff.Mode.MULTIPLY);
        // The preview starts untinted until a swatch is applied.
        imgestickeredit = dialog.findViewById(R.id.imgestickeredit);
        imgestickeredit.setImageBitmap(bitmap);

        okbutton = dialog.findViewById(R.id.okbutton);
        okbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cache captures the preview as displayed, including any color filter from
                // ApplyOnClick; it is built and read before being disabled, because disabling
                // discards the cache.
                imgestickeredit.setDrawingCacheEnabled(true);
                imgestickeredit.buildDrawingCache();
                Glob.bmap = Bitmap.createBitmap(imgestickeredit.getDrawingCache(true));
                imgestickeredit.setDrawingCacheEnabled(false);
                // The snapshot is kept in Glob.bmap as well as becoming the new sticker layer.
                addSticker(Glob.bmap);
                dialog.dismiss();
            }
        });


        dialog.show();
    }

    /**
     * Wraps the bitmap in a 140 dp square whose top-left sits 70 dp up and left of the container
     * center, so the sticker is centered; e.g. with a 1080 by 1200 px container and 3 px per dp,
     * the square is 420 px and its corner is (330, 390).
     */
    private void addSticker(Bitmap sticker) {

        ComponentInfo info = new ComponentInfo();
        info.setPOS_X((txt_sticker_rel.getWidth() / 2) - ImageUtils.dpToPx(this, 70));
        info.setPOS_Y((txt_sticker_rel.getHeight() / 2) - ImageUtils.dpToPx(this, 70));
        info.setWIDTH(ImageUtils.dpToPx(this, 140));
        info.setHEIGHT(ImageUtils.dpToPx(this, 140));
        info.setROTATION(0);
        info.setRES_ID(sticker);
        info.setTYPE("STICKER");

        ResizableStickerView cv = new ResizableStickerView(this);
        cv.setComponentInfo(info);
        txt_sticker_rel.addView(cv);
        // Registering this activity lets the sticker report touches to onTouchDown.
        cv.setOnTouchCallbackListener(Meneditor.this);
        // Hides the border on every sticker, including the one just added.
        removeImageViewControll();

    }


    /**
     * Hides all borders only when a different sticker is touched, then remembers it; touching the
     * focused sticker again leaves borders as they are.
     */
    @Override
    public void onTouchDown(View v) {
        if (focusedView != v) {
            removeImageViewControll();
            focusedView = v;
        }
    }

    /**
     * Required by the listener interface; no action is taken on release.
     */
    @Override
    public void onTouchUp(View v) {

    }

    /**
     * Required by the listener interface; nothing is done here when a sticker is deleted.
     */
    @Override
    public void onDelete() {

    }

    /**
     * Required by the listener interface; edit requests are not handled here.
     */
    @Override
    public void onEdit(View v, Uri uri) {

    }

    /**
     * Hides the border of each ResizableStickerView child of txt_sticker_rel and skips other
     * children; called before saving, on frame touches, when focus changes and after adding a
     * sticker.
     */
    public void removeImageViewControll() {
        int count = txt_sticker_rel.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = txt_sticker_rel.getChildAt(i);
            if (child instanceof ResizableStickerView) {
                ((ResizableStickerView) child).setBorderVisibility(false);
            }
        }
    }

    /**
     * Tints the dialog's large preview with the same color resource used on the tapped swatch, so
     * the preview matches that swatch; a new filter replaces the previous one rather than
     * stacking. It acts on imgestickeredit, which is set only once a sticker dialog has opened,
     * and ids outside color1 to color20 do nothing.
     */
    public void ApplyOnClick(View v) {
        switch (v.getId()) {
            case R.id.color1:
                imgestickeredit.setColorFilter(ContextCompat.getColor(this, R.color.color1), android.graphics.PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color2:
                imgestickeredit.setColorFilter(ContextCompat.getColor(this, R.color.color2), android.graphics.PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color3:
                imgestickeredit.setColorFilter(ContextCompat.getColor(this, R.color.color3), android.graphics.PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color4:
                imgestickeredit.setColorFilter(ContextCompat.getColor(this, R.color.color4), android.graphics.PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color5:
                imgestickeredit.setColorFilter(ContextCompat.getColor(this, R.color.color5), android.graphics.PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color6:
                imgestickeredit.setColorFilter(ContextCompat.getColor(this, R.color.color6), android.graphics.PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color7:
                imgestickeredit.setColorFilter(ContextCompat.getColor(this, R.color.color7), android.graphics.PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color8:
                imgestickeredit.setColorFilter(ContextCompat.getColor(this, R.color.color8), android.graphics.PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color9:
                imgestickeredit.setColorFilter(ContextCompat.getColor(this, R.color.color9), android.graphics.PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color10:
                imgestickeredit.setColorFilter(ContextCompat.getColor(this, R.color.color10), android.graphics.PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color11:
                imgestickeredit.setColorFilter(ContextCompat.getColor(this, R.color.color11), android.graphics.PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color12:
                imgestickeredit.setColorFilter(ContextCompat.getColor(this, R.color.color12), android.graphics.PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color13:
                imgestickeredit.setColorFilter(ContextCompat.getColor(this, R.color.color13), android.graphics.PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color14:
                imgestickeredit.setColorFilter(ContextCompat.getColor(this, R.color.color14), android.graphics.PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color15:
                imgestickeredit.setColorFilter(ContextCompat.getColor(this, R.color.color15), android.graphics.PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color16:
                imgestickeredit.setColorFilter(ContextCompat.getColor(this, R.color.color16), android.graphics.PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color17:
                imgestickeredit.setColorFilter(ContextCompat.getColor(this, R.color.color17), android.graphics.PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color18:
                imgestickeredit.setColorFilter(ContextCompat.getColor(this, R.color.color18), android.graphics.PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color19:
                imgestickeredit.setColorFilter(ContextCompat.getColor(this, R.color.color19), android.graphics.PorterDuff.Mode.MULTIPLY);
                break;
            case R.id.color20:
                imgestickeredit.setColorFilter(ContextCompat.getColor(this, R.color.color20), android.graphics.PorterDuff.Mode.MULTIPLY);
                break;

        }
    }
}
