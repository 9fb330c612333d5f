/* Stand-in for the Google Mobile Ads SDK (not served in a version with these calls): see README, "Stand-ins". */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
  private final Builder builder;

  private AdLoader(Builder builder) {
    this.builder = builder;
  }

  public void loadAd(AdRequest request) {
    // Any non-blank unit id loads here; the SDK can also report no fill.
    StandInAds.load(builder.adUnitId, new AdLoadCallback<NativeAd>() {
      @Override
      public void onAdLoaded(NativeAd ad) {
        if (builder.nativeListener != null) builder.nativeListener.onNativeAdLoaded(ad);
        if (builder.adListener != null) builder.adListener.onAdLoaded();
      }

      @Override
      public void onAdFailedToLoad(LoadAdError error) {
        if (builder.adListener != null) builder.adListener.onAdFailedToLoad(error);
      }
    }, new NativeAd("Ad"));
  }

  public static class Builder {
    private final String adUnitId;
    private NativeAd.OnNativeAdLoadedListener nativeListener;
    private AdListener adListener;

    public Builder(Context context, String adUnitId) {
      this.adUnitId = adUnitId;
    }

    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
      nativeListener = listener;
      return this;
    }

    public Builder withAdListener(AdListener listener) {
      adListener = listener;
      return this;
    }

    public AdLoader build() {
      return new AdLoader(this);
    }
  }
}
