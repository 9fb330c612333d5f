/*
 * Gives typed access to a loading view: a Lottie animation and a text label under a
 * MaterialCardView root. inflate builds the view tree and passes it to bind. bind finds both
 * children by id and either returns the binding or throws, naming the missing id.
 */
package whats.web.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import whats.web.app.R;

public final class PageLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LottieAnimationView loadingAnim;

  @NonNull
  public final TextView tvLoadingTxt;

  private PageLoadingDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull LottieAnimationView loadingAnim, @NonNull TextView tvLoadingTxt) {
    this.rootView = rootView;
    this.loadingAnim = loadingAnim;
    this.tvLoadingTxt = tvLoadingTxt;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root itself, not the parent, reaches bind; addView
    // attaches it only when requested.
    View root = inflater.inflate(R.layout.page_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageLoadingDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // loading_anim is checked before tv_loading_txt, so when both are absent only loading_anim
      // is reported.
      id = R.id.loading_anim;
      LottieAnimationView loadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      id = R.id.tv_loading_txt;
      TextView tvLoadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTxt == null) {
        break missingId;
      }

      return new PageLoadingDialogBinding((MaterialCardView) rootView, loadingAnim, tvLoadingTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
