/*
 * Binds a layout with a ConstraintLayout root holding seven required children: text views, an
 * accept button, a footer ConstraintLayout and a FrameLayout for native ad content. inflate builds
 * the tree and hands its root to bind. bind resolves the children one by one and either returns a
 * fully populated binding or throws an exception naming the first missing id.
 */
package whats.web.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whats.web.app.R;

public final class ActivityWhatsPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adLoadingNotify;

  @NonNull
  public final AppCompatButton btnAccept;

  /**
   * footerLayout is a ConstraintLayout nested under the root and found by its own id; it is a
   * separate object from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Unlike the text-repeater layout, where native_ad_container binds as a ConstraintLayout, here
   * the same id is expected to be a FrameLayout; the field type follows each layout's own
   * declaration.
   */
  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final TextView privacyPolicyTextView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvHelp;

  /**
   * Private; bind is the only caller, so every field arrives non-null.
   */
  private ActivityWhatsPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adLoadingNotify, @NonNull AppCompatButton btnAccept,
      @NonNull ConstraintLayout footerLayout, @NonNull FrameLayout nativeAdContainer,
      @NonNull TextView privacyPolicyTextView, @NonNull TextView textView2,
      @NonNull TextView tvHelp) {
    this.rootView = rootView;
    this.adLoadingNotify = adLoadingNotify;
    this.btnAccept = btnAccept;
    this.footerLayout = footerLayout;
    this.nativeAdContainer = nativeAdContainer;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.textView2 = textView2;
    this.tvHelp = tvHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatsPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no attachment happens and parent.addView is never
    // reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatsPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; a non-null parent only supplies LayoutParams, and
    // attaching happens in the next step so the layout root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.activity_whats_policy, parent, false);
    // Passing true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatsPolicyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error message.
    int id;
    // id is set before every lookup so that, after a break, it names the view that was missing.
    missingId: {
      id = R.id.ad_loading_notify;
      // A view found under this id with a type other than TextView throws ClassCastException
      // instead of returning null.
      TextView adLoadingNotify = ViewBindings.findChildViewById(rootView, id);
      if (adLoadingNotify == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTextView;
      TextView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityWhatsPolicyBinding((ConstraintLayout) rootView, adLoadingNotify, btnAccept,
          footerLayout, nativeAdContainer, privacyPolicyTextView, textView2, tvHelp);
    }
    // The message uses the resource name, such as one ending in id/tv_help, rather than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
