// Stand-in for the ad SDK's AdRequest (the ad SDK is not served here): the stand-in serves no ads,
// so a request carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    /** The error code the stand-in reports: there is never an ad to fill a request. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
