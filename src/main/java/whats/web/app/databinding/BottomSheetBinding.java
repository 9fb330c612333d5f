/*
 * Binds a bottom-sheet layout with a ConstraintLayout root and eight required children: two
 * images, a nested ConstraintLayout, two LinearLayout rows and three text views. inflate builds
 * the tree and hands its root to bind. bind resolves the children in declaration order and either
 * returns a fully populated binding or throws naming the first missing id.
 */
package whats.web.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whats.web.app.R;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imageView;

  /**
   * nativeAdBottom is a ConstraintLayout nested inside the root and found by id; it is a separate
   * object from getRoot's result.
   */
  @NonNull
  public final ConstraintLayout nativeAdBottom;

  /**
   * subscribePremium and watchAd are LinearLayout containers, not buttons; any click handling
   * callers attach goes on these groups.
   */
  @NonNull
  public final LinearLayout subscribePremium;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvAdLoading;

  @NonNull
  public final LinearLayout watchAd;

  /**
   * Private; bind calls it only after all eight lookups have returned non-null views.
   */
  private BottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView imageView, @NonNull ConstraintLayout nativeAdBottom,
      @NonNull LinearLayout subscribePremium, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView tvAdLoading, @NonNull LinearLayout watchAd) {
    this.rootView = rootView;
    this.close = close;
    this.imageView = imageView;
    this.nativeAdBottom = nativeAdBottom;
    this.subscribePremium = subscribePremium;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvAdLoading = tvAdLoading;
    this.watchAd = watchAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so no attachment and no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here; the explicit addView below does the attaching, so bind receives
    // the layout root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error message.
    int id;
    // The labeled block collects all eight failure paths at the throw below; id is updated before
    // each lookup, so it names the view that failed.
    missingId: {
      // Lookups start with close and end with watch_ad; when several are missing, the message
      // names whichever comes first in this order.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.native_ad_bottom;
      ConstraintLayout nativeAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdBottom == null) {
        break missingId;
      }

      id = R.id.subscribe_premium;
      LinearLayout subscribePremium = ViewBindings.findChildViewById(rootView, id);
      if (subscribePremium == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_ad_loading;
      TextView tvAdLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvAdLoading == null) {
        break missingId;
      }

      id = R.id.watch_ad;
      LinearLayout watchAd = ViewBindings.findChildViewById(rootView, id);
      if (watchAd == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown after the lookups succeed.
      return new BottomSheetBinding((ConstraintLayout) rootView, close, imageView, nativeAdBottom,
          subscribePremium, textView3, textView4, tvAdLoading, watchAd);
    }
    // getResourceName maps the failing id to its package:type/entry name, for example one ending
    // in id/watch_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
