/*
 * Exposes the item_image layout's image view, file-name text and root ConstraintLayout as final
 * fields. inflate builds the layout and calls bind, which finds the two children by id and wraps
 * them, or throws when one is absent.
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

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImage;

  /**
   * Holds the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemImageConstraint;

  @NonNull
  public final TextView txtImgFileName;

  private ItemImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemImage,
      @NonNull ConstraintLayout itemImageConstraint, @NonNull TextView txtImgFileName) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemImageConstraint = itemImageConstraint;
    this.txtImgFileName = txtImgFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // No lookup: the root is cast and reused, and a root that is not a ConstraintLayout throws
      // ClassCastException here, after item_image was already found.
      ConstraintLayout itemImageConstraint = (ConstraintLayout) rootView;

      id = R.id.txt_img_file_name;
      TextView txtImgFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtImgFileName == null) {
        break missingId;
      }

      return new ItemImageBinding((ConstraintLayout) rootView, itemImage, itemImageConstraint,
          txtImgFileName);
    }
    // With item_image present and txt_img_file_name absent, id equals R.id.txt_img_file_name, and
    // that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
