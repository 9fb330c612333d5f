/*
 * Binds the item_video layout: a thumbnail ImageView, a play ImageButton, the file-name text and
 * the root ConstraintLayout, which also fills itemVideoConstraint. inflate builds the layout and
 * hands the root to bind. bind checks the root type first, then looks up the three children in
 * order and throws an exception naming the first one missing.
 */
package whats.web.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whats.web.app.R;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, assigned without a lookup.
   */
  @NonNull
  public final ConstraintLayout itemVideoConstraint;

  @NonNull
  public final ImageView itemVideoImg;

  @NonNull
  public final ImageButton itemVideoPlay;

  @NonNull
  public final TextView txtVideeoFileName;

  private ItemVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemVideoConstraint, @NonNull ImageView itemVideoImg,
      @NonNull ImageButton itemVideoPlay, @NonNull TextView txtVideeoFileName) {
    this.rootView = rootView;
    this.itemVideoConstraint = itemVideoConstraint;
    this.itemVideoImg = itemVideoImg;
    this.itemVideoPlay = itemVideoPlay;
    this.txtVideeoFileName = txtVideeoFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, and addView attaches the root when asked, so an
    // attachToParent of true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before any child is searched; no break can occur before id is assigned below.
      ConstraintLayout itemVideoConstraint = (ConstraintLayout) rootView;

      id = R.id.item_video_img;
      ImageView itemVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoImg == null) {
        break missingId;
      }

      id = R.id.item_video_play;
      // The result is assigned to an ImageButton, so the view with this id must be one; otherwise
      // the implied cast throws ClassCastException.
      ImageButton itemVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoPlay == null) {
        break missingId;
      }

      id = R.id.txt_videeo_file_name;
      TextView txtVideeoFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtVideeoFileName == null) {
        break missingId;
      }

      return new ItemVideoBinding((ConstraintLayout) rootView, itemVideoConstraint, itemVideoImg,
          itemVideoPlay, txtVideeoFileName);
    }
    // If item_video_img and item_video_play exist but txt_videeo_file_name does not, id equals
    // R.id.txt_videeo_file_name, which names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
