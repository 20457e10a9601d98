/*
 * Turns a list of asset paths into fixed-height thumbnails for a list or grid. getView reuses the
 * ImageView it is handed when there is one, and otherwise builds one that fills the width, is 72dp
 * tall and fits the picture centred. Either way it decodes that position's asset into the view. An
 * item's id is its position, and getItem returns the path itself.
 */
package valvovex.menmustache.eiditorformen;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.msl.demo.view.ImageUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Shows each asset path of the list (folder/file, as Meneditor's listBg builds it) as a thumbnail.
 */
public class BgsAdapter extends BaseAdapter {
    private final ArrayList<String> bgList;
    private final Context context;

    public BgsAdapter(ArrayList<String> bgList, Context context) {
        this.bgList = bgList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return bgList.size();
    }

    @Override
    public Object getItem(int position) {
        return bgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any view passed back here was built by this method, so the cast holds. A null view means
        // none can be reused yet.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ImageUtils.dpToPx(context, 72)));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        // The asset is decoded again on every call, even for a reused view. The try-with-resources
        // block closes the stream. If the asset fails to open, the error is only printed and the
        // view is returned unchanged.
        try (InputStream inputStream = context.getAssets().open(bgList.get(position))) {
            imageView.setImageBitmap(BitmapFactory.decodeStream(inputStream));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imageView;
    }
}
