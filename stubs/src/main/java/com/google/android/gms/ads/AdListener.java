// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads SDK): here only
// onAdFailedToLoad is ever called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
