/* Stand-in for the Google Mobile Ads SDK (not served in a version with these calls): see README, "Stand-ins". */
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The shared behaviour of the stand-in: a request for a blank ad unit id fails, any other one
 * succeeds with a placeholder; callbacks arrive later on the main thread, as the SDK's do.
 */
public final class StandInAds {
  public static final int ERROR_CODE_INVALID_REQUEST = 1;
  public static final int ERROR_CODE_APP_NOT_FOREGROUND = 3;
  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  private StandInAds() {}

  public static <T> void load(String adUnitId, AdLoadCallback<T> callback, T ad) {
    MAIN.post(() -> {
      if (adUnitId == null || adUnitId.trim().isEmpty()) {
        callback.onAdFailedToLoad(new LoadAdError(ERROR_CODE_INVALID_REQUEST, "Invalid request: blank ad unit id", "com.google.android.gms.ads"));
      } else {
        callback.onAdLoaded(ad);
      }
    });
  }

  /**
   * A full-screen ad reports shown, then the reward where there is one, then dismissed; on a screen
   * that is finishing or gone it fails to show.
   */
  public static void show(Activity activity, FullScreenContentCallback callback, OnUserEarnedRewardListener reward) {
    // Showed, the reward and dismissed all run in one task and no screen appears; with the SDK,
    // dismissal waits for the user.
    MAIN.post(() -> {
      if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
        if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError(ERROR_CODE_APP_NOT_FOREGROUND, "The app is not in the foreground", "com.google.android.gms.ads"));
        return;
      }
      if (callback != null) callback.onAdShowedFullScreenContent();
      if (reward != null) reward.onUserEarnedReward(new RewardItem() {
        public int getAmount() { return 1; }
        public String getType() { return "reward"; }
      });
      if (callback != null) callback.onAdDismissedFullScreenContent();
    });
  }

  public static void post(Runnable runnable) {
    MAIN.post(runnable);
  }

  /** The placeholder a banner or native ad shows: a solid box with the word "Ad". */
  public static TextView placeholder(Context context, int heightDp) {
    TextView box = new TextView(context);
    box.setText("Ad");
    box.setGravity(Gravity.CENTER);
    box.setTextColor(Color.WHITE);
    box.setBackgroundColor(Color.rgb(0x5C, 0x6B, 0xC0));
    box.setMinHeight((int) (heightDp * context.getResources().getDisplayMetrics().density));
    return box;
  }
}
