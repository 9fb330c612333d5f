/*
 * Binds the repeated-text layout, a ConstraintLayout root with six required descendants: two
 * TextViews, two AppCompatButtons, a ScrollView and a nested ConstraintLayout. inflate builds the
 * view tree and hands it to bind, which looks up each child by id in a fixed order. bind either
 * returns a complete binding or throws on the first missing view. The binding keeps no other
 * state, and getRoot returns the root it was built from.
 */
package whats.web.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whats.web.app.R;

public final class ActivityRepeatedTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adLoadingNotify;

  @NonNull
  public final AppCompatButton btnCopy;

  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final ScrollView cardRepeatedTxt;

  @NonNull
  public final ConstraintLayout nativeAdContainer;

  @NonNull
  public final TextView tvRepeatedTxt;

  private ActivityRepeatedTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adLoadingNotify, @NonNull AppCompatButton btnCopy,
      @NonNull AppCompatButton btnShare, @NonNull ScrollView cardRepeatedTxt,
      @NonNull ConstraintLayout nativeAdContainer, @NonNull TextView tvRepeatedTxt) {
    this.rootView = rootView;
    this.adLoadingNotify = adLoadingNotify;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.cardRepeatedTxt = cardRepeatedTxt;
    this.nativeAdContainer = nativeAdContainer;
    this.tvRepeatedTxt = tvRepeatedTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepeatedTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepeatedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_repeated_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepeatedTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // Worked case: if btn_share is absent, the first two lookups succeed and id is left at
    // R.id.btn_share. The break skips the remaining lookups, the message ends in id/btn_share, and
    // the views after it are never checked.
    missingId: {
      id = R.id.ad_loading_notify;
      TextView adLoadingNotify = ViewBindings.findChildViewById(rootView, id);
      if (adLoadingNotify == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      AppCompatButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.card_repeated_txt;
      ScrollView cardRepeatedTxt = ViewBindings.findChildViewById(rootView, id);
      if (cardRepeatedTxt == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      ConstraintLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.tv_repeated_txt;
      TextView tvRepeatedTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatedTxt == null) {
        break missingId;
      }

      // All six views are non-null at this point, which matches the @NonNull fields.
      return new ActivityRepeatedTextBinding((ConstraintLayout) rootView, adLoadingNotify, btnCopy,
          btnShare, cardRepeatedTxt, nativeAdContainer, tvRepeatedTxt);
    }
    // getResourceName gives the package:type/entry form of the id, which is easier to read in a
    // crash report than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
