/*
 * In the real Mobile Ads library loadAd requests and shows an ad; here its body is empty, so
 * nothing is requested or drawn.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad service's banner: an empty View that layouts can inflate. It loads and shows
 * no ad and makes no network call.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
