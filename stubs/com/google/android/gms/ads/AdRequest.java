/* Stand-in for the Google Mobile Ads SDK (not served here): a plain placeholder, no ad network. */
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
