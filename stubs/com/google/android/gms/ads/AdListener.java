// Stand-in for Google Mobile Ads' AdListener: no ad ever loads, so none of these is called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
