// Stand-in for the ad service's listener: no ad is ever shown, so it is never called here.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
