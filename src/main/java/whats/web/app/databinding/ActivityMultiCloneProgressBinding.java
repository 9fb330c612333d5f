/*
 * Binds the multi-clone progress layout: an image, a progress bar, two text views and a native ad
 * container inside a root container, all exposed as final public fields. inflate creates the view
 * tree and passes it to bind. bind finds the six children in declaration order and either returns
 * a filled binding or throws naming the first id it could not find. The binding keeps no other
 * state, so an instance belongs to the one view tree it was bound to.
 */
package whats.web.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whats.web.app.R;

public final class ActivityMultiCloneProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootNativeContainer;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvAdLoading;

  /**
   * Private so that every instance comes from bind, which has already checked that none of the
   * views is null.
   */
  private ActivityMultiCloneProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView3, @NonNull FrameLayout nativeAdContainer,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout rootNativeContainer,
      @NonNull TextView textView6, @NonNull TextView tvAdLoading) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.nativeAdContainer = nativeAdContainer;
    this.progressBar = progressBar;
    this.rootNativeContainer = rootNativeContainer;
    this.textView6 = textView6;
    this.tvAdLoading = tvAdLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiCloneProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiCloneProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout-parameter resolution. Attaching is left to addView so
    // that root is the inflated layout itself, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_multi_clone_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiCloneProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checks stop at the first null: with imageView3 present and native_ad_container absent, the
      // break leaves id equal to R.id.native_ad_container, and the later four lookups never run.
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.root_native_container;
      ConstraintLayout rootNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootNativeContainer == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_ad_loading;
      TextView tvAdLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvAdLoading == null) {
        break missingId;
      }

      return new ActivityMultiCloneProgressBinding((ConstraintLayout) rootView, imageView3,
          nativeAdContainer, progressBar, rootNativeContainer, textView6, tvAdLoading);
    }
    // Reached only through a break; the resource name of the last assigned id goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
