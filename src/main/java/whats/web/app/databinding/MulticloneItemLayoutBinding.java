/*
 * Gives typed access to the four views of an item built from multiclone_item_layout: a
 * ConstraintLayout named btnAddApp, two image views and a text view. inflate builds the item and
 * passes its root to bind. bind resolves every id beneath that root before constructing the
 * binding, so no field is ever null.
 */
package whats.web.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whats.web.app.R;

public final class MulticloneItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Though named like a button, this is typed as a ConstraintLayout, so the layout element with
   * this id must be one for bind's cast to succeed.
   */
  @NonNull
  public final ConstraintLayout btnAddApp;

  @NonNull
  public final ImageView imgClonedIcon;

  @NonNull
  public final TextView tvAppName;

  /**
   * Required like the others: bind throws, rather than leaving this field null, when the layout
   * lacks this id.
   */
  @NonNull
  public final ImageView vipBadgeImage;

  private MulticloneItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAddApp, @NonNull ImageView imgClonedIcon,
      @NonNull TextView tvAppName, @NonNull ImageView vipBadgeImage) {
    this.rootView = rootView;
    this.btnAddApp = btnAddApp;
    this.imgClonedIcon = imgClonedIcon;
    this.tvAppName = tvAppName;
    this.vipBadgeImage = vipBadgeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MulticloneItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MulticloneItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; with attachToParent true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.multiclone_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MulticloneItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in this order, so if both btn_add_app and tv_app_name are missing, only
      // btn_add_app is named in the exception.
      id = R.id.btn_add_app;
      ConstraintLayout btnAddApp = ViewBindings.findChildViewById(rootView, id);
      if (btnAddApp == null) {
        break missingId;
      }

      id = R.id.img_cloned_icon;
      ImageView imgClonedIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgClonedIcon == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.vip_badge_image;
      ImageView vipBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (vipBadgeImage == null) {
        break missingId;
      }

      return new MulticloneItemLayoutBinding((ConstraintLayout) rootView, btnAddApp, imgClonedIcon,
          tvAppName, vipBadgeImage);
    }
    // Turns the numeric id kept from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
