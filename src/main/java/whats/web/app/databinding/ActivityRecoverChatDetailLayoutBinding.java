/*
 * Binds the recover-chat detail layout, a ConstraintLayout root holding a RecyclerView and a
 * FrameLayout, into one object with typed fields. Callers either inflate the layout through
 * inflate, which then calls bind, or pass an already inflated root straight to bind. bind must
 * find both children or it throws, so a returned instance never holds a null view.
 */
package whats.web.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whats.web.app.R;

public final class ActivityRecoverChatDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView detailedChatRecycler;

  @NonNull
  public final FrameLayout mainBannerAd;

  private ActivityRecoverChatDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView detailedChatRecycler, @NonNull FrameLayout mainBannerAd) {
    this.rootView = rootView;
    this.detailedChatRecycler = detailedChatRecycler;
    this.mainBannerAd = mainBannerAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecoverChatDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecoverChatDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the root takes its layout params from parent when one is
    // given, and addView attaches it only when asked. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_recover_chat_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecoverChatDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.detailed_chat_recycler;
      RecyclerView detailedChatRecycler = ViewBindings.findChildViewById(rootView, id);
      if (detailedChatRecycler == null) {
        break missingId;
      }

      id = R.id.main_banner_ad;
      FrameLayout mainBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (mainBannerAd == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityRecoverChatDetailLayoutBinding((ConstraintLayout) rootView,
          detailedChatRecycler, mainBannerAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
