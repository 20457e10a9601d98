// Replacement for the sticker library's ResizableStickerView (not served here), written from
// Meneditor's calls: it shows a ComponentInfo's bitmap at its place, size and rotation in its
// parent, draws a border while that is on, moves when dragged and resizes when dragged from its
// bottom-right corner, and tells its TouchEventListener when a touch starts and ends.
package com.msl.demo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ResizableStickerView extends ImageView {
    public interface TouchEventListener {
        void onTouchDown(View v);

        void onTouchUp(View v);

        void onDelete();

        void onEdit(View v, Uri uri);
    }

    private final Paint borderPaint = new Paint();
    private final int corner;
    private TouchEventListener listener;
    private boolean borderVisible;
    private boolean resizing;
    // Where the touch went down, and the place and size then: each move is measured from there,
    // so that no rounding adds up over a drag.
    private float downRawX;
    private float downRawY;
    private float startX;
    private float startY;
    private int startWidth;
    private int startHeight;

    public ResizableStickerView(Context context) {
        super(context);
        corner = ImageUtils.dpToPx(context, 24);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(ImageUtils.dpToPx(context, 2));
        setScaleType(ScaleType.FIT_XY);
    }

    public void setComponentInfo(ComponentInfo info) {
        setLayoutParams(new ViewGroup.LayoutParams(info.width, info.height));
        setX(info.posX);
        setY(info.posY);
        setRotation(info.rotation);
        setImageBitmap(info.bitmap);
    }

    public void setOnTouchCallbackListener(TouchEventListener listener) {
        this.listener = listener;
    }

    public void setBorderVisibility(boolean visible) {
        borderVisible = visible;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (borderVisible) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), borderPaint);
            canvas.drawRect(getWidth() - corner, getHeight() - corner, getWidth(), getHeight(), borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw coordinates, so that moving or rotating the view does not shift the drag.
        float dx = event.getRawX() - downRawX;
        float dy = event.getRawY() - downRawY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                startWidth = getLayoutParams().width;
                startHeight = getLayoutParams().height;
                resizing = event.getX() >= getWidth() - corner && event.getY() >= getHeight() - corner;
                // The listener may hide every border first, so this one is shown after it.
                if (listener != null) {
                    listener.onTouchDown(this);
                }
                setBorderVisibility(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (resizing) {
                    ViewGroup.LayoutParams params = getLayoutParams();
                    params.width = Math.max(corner * 2, startWidth + Math.round(dx));
                    params.height = Math.max(corner * 2, startHeight + Math.round(dy));
                    setLayoutParams(params);
                } else {
                    setX(startX + dx);
                    setY(startY + dy);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onTouchUp(this);
                }
                break;
        }
        return true;
    }
}
