/*
 * Binds the splash layout, a ConstraintLayout root with eight required descendants: four
 * TextViews, a LottieAnimationView, an AppCompatButton, an ImageView and a nested
 * ConstraintLayout. Either inflate overload builds the view tree and passes it to bind. bind
 * resolves every field by id in declaration order and builds the instance through the private
 * constructor, so no instance exists with a missing view.
 */
package whats.web.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import whats.web.app.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adLoadingNotify;

  /**
   * Typed as a LottieAnimationView from the Lottie library, so the layout must declare that view
   * class for this id or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animatin;

  @NonNull
  public final AppCompatButton getStarted;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ConstraintLayout nativeAdContainer;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView welcome;

  @NonNull
  public final TextView welcomeSj;

  /**
   * Private, so that bind is the only path to an instance, and only after every lookup has passed
   * its null check.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adLoadingNotify, @NonNull LottieAnimationView animatin,
      @NonNull AppCompatButton getStarted, @NonNull ImageView imgLogo,
      @NonNull ConstraintLayout nativeAdContainer, @NonNull TextView tvSubscribe,
      @NonNull TextView welcome, @NonNull TextView welcomeSj) {
    this.rootView = rootView;
    this.adLoadingNotify = adLoadingNotify;
    this.animatin = animatin;
    this.getStarted = getStarted;
    this.imgLogo = imgLogo;
    this.nativeAdContainer = nativeAdContainer;
    this.tvSubscribe = tvSubscribe;
    this.welcome = welcome;
    this.welcomeSj = welcomeSj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attachToParent is true, so that
    // bind receives the layout's own root rather than the parent. The parent is joined afterwards
    // by addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // Lookups run in the order the fields are declared. With eight checks, a root missing both
    // img_logo and welcome reports only img_logo, because the break happens at the fourth lookup.
    missingId: {
      id = R.id.ad_loading_notify;
      TextView adLoadingNotify = ViewBindings.findChildViewById(rootView, id);
      if (adLoadingNotify == null) {
        break missingId;
      }

      id = R.id.animatin;
      LottieAnimationView animatin = ViewBindings.findChildViewById(rootView, id);
      if (animatin == null) {
        break missingId;
      }

      id = R.id.getStarted;
      AppCompatButton getStarted = ViewBindings.findChildViewById(rootView, id);
      if (getStarted == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      ConstraintLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.welcome;
      TextView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      id = R.id.welcome_sj;
      TextView welcomeSj = ViewBindings.findChildViewById(rootView, id);
      if (welcomeSj == null) {
        break missingId;
      }

      // Casting only here means a wrong root type shows up as ClassCastException rather than as
      // the missing-view message.
      return new ActivitySplashBinding((ConstraintLayout) rootView, adLoadingNotify, animatin,
          getStarted, imgLogo, nativeAdContainer, tvSubscribe, welcome, welcomeSj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
