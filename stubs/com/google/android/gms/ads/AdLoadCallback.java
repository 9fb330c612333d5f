/* Stand-in for the Google Mobile Ads SDK (not served in a version with these calls): see README, "Stand-ins". */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
  public void onAdLoaded(AdT ad) {}

  public void onAdFailedToLoad(LoadAdError adError) {}
}
