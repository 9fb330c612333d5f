/* Stand-in for the Google Mobile Ads SDK (not served in a version with these calls): see README, "Stand-ins". */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.StandInAds;

/** Shows a registered native ad as the placeholder box, its headline written in it. */
public final class NativeAdView extends FrameLayout {
  public NativeAdView(Context context) {
    super(context);
  }

  /**
   * Replaces the children here; the SDK only registers the ad.
   */
  public void setNativeAd(NativeAd ad) {
    TextView box = StandInAds.placeholder(getContext(), 120);
    box.setText(ad.getHeadline());
    removeAllViews();
    addView(box);
  }
}
