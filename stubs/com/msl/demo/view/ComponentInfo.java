// Replacement for the sticker library's ComponentInfo (not served here): where a sticker stands,
// its size and rotation, its bitmap and its type, as ResizableStickerView shows it.
package com.msl.demo.view;

import android.graphics.Bitmap;

public class ComponentInfo {
    float posX;
    float posY;
    int width;
    int height;
    float rotation;
    Bitmap bitmap;
    String type;

    public void setPOS_X(float posX) {
        this.posX = posX;
    }

    public void setPOS_Y(float posY) {
        this.posY = posY;
    }

    public void setWIDTH(int width) {
        this.width = width;
    }

    public void setHEIGHT(int height) {
        this.height = height;
    }

    public void setROTATION(float rotation) {
        this.rotation = rotation;
    }

    public void setRES_ID(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setTYPE(String type) {
        this.type = type;
    }
}
