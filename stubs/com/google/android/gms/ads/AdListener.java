// Stand-in for the Google Mobile Ads SDK's AdListener (the SDK is not served here): the callbacks
// that Meneditor overrides, each doing nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
