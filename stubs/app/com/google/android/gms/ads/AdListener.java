// Stand-in for the ad SDK's AdListener (the ad SDK is not served here): the ads call back into it,
// and since the stand-in never has an ad, only onAdFailedToLoad is ever called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
