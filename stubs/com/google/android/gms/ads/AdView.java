/* Stand-in for the Google Mobile Ads SDK (not served in a version with these calls): see README, "Stand-ins". */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner: once a request for a non-blank unit id loads, it shows the placeholder box. */
public final class AdView extends FrameLayout {
  private String adUnitId;
  private AdSize adSize;
  private AdListener adListener;
  private boolean destroyed;

  public AdView(Context context) {
    super(context);
  }

  public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

  public String getAdUnitId() { return adUnitId; }

  public void setAdSize(AdSize adSize) { this.adSize = adSize; }

  public AdSize getAdSize() { return adSize; }

  public void setAdListener(AdListener adListener) { this.adListener = adListener; }

  public AdListener getAdListener() { return adListener; }

  public void loadAd(AdRequest request) {
    StandInAds.load(adUnitId, new AdLoadCallback<AdView>() {
      @Override
      public void onAdLoaded(AdView view) {
        if (destroyed) return;
        // A missing size falls back to BANNER here; the SDK's loadAd throws when the size or unit
        // id is unset.
        AdSize size = adSize == null ? AdSize.BANNER : adSize;
        setMinimumWidth((int) (size.getWidth() * getResources().getDisplayMetrics().density));
        removeAllViews();
        addView(StandInAds.placeholder(getContext(), size.getHeight()), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (adListener != null) adListener.onAdLoaded();
      }

      @Override
      public void onAdFailedToLoad(LoadAdError error) {
        if (destroyed) return;
        if (adListener != null) adListener.onAdFailedToLoad(error);
      }
    }, this);
  }

  /** A destroyed banner drops its placeholder and ignores a load still on its way. */
  public void destroy() {
    destroyed = true;
    removeAllViews();
  }
}
