// Stand-in for the ad service helper com.ads.control.AdmobHelp (not served): shows no ads;
// init and loadNative do nothing, and every show call closes at once.
package com.ads.control;

import android.app.Activity;
import android.content.Context;

public class AdmobHelp {
    private static AdmobHelp instance;

    public static synchronized AdmobHelp getInstance() {
        if (instance == null) instance = new AdmobHelp();
        return instance;
    }

    public void init(Context context) {
    }

    public void loadNative(Activity activity) {
    }

    public void showInterstitialAd(AdCloseListener listener) {
        listener.onAdClosed();
    }

    public void showInterstitialAdBack(AdCloseListener listener) {
        listener.onAdClosed();
    }

    public interface AdCloseListener {
        void onAdClosed();
    }
}
