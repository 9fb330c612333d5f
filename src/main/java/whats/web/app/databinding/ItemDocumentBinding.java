/*
 * Binds the item_document layout into typed fields for its centre row, document image, name,
 * timestamp and open text, plus the root ConstraintLayout, which is exposed twice. inflate creates
 * the layout and passes the root to bind. bind searches for each required child by id in a fixed
 * order, then either builds the binding or throws an exception naming the first missing view.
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

public final class ItemDocumentBinding implements ViewBinding {
  /**
   * Same object as itemDocConstraint; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout centerLinerar;

  @NonNull
  public final ImageView docImg;

  @NonNull
  public final TextView docName;

  @NonNull
  public final TextView docTimeStamp;

  /**
   * Not looked up: bind assigns the root itself here, so this field and getRoot refer to one view.
   */
  @NonNull
  public final ConstraintLayout itemDocConstraint;

  @NonNull
  public final TextView openDocText;

  private ItemDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout centerLinerar, @NonNull ImageView docImg, @NonNull TextView docName,
      @NonNull TextView docTimeStamp, @NonNull ConstraintLayout itemDocConstraint,
      @NonNull TextView openDocText) {
    this.rootView = rootView;
    this.centerLinerar = centerLinerar;
    this.docImg = docImg;
    this.docName = docName;
    this.docTimeStamp = docTimeStamp;
    this.itemDocConstraint = itemDocConstraint;
    this.openDocText = openDocText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is added only by the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.center_linerar;
      LinearLayout centerLinerar = ViewBindings.findChildViewById(rootView, id);
      if (centerLinerar == null) {
        break missingId;
      }

      id = R.id.doc_img;
      ImageView docImg = ViewBindings.findChildViewById(rootView, id);
      if (docImg == null) {
        break missingId;
      }

      id = R.id.doc_name;
      TextView docName = ViewBindings.findChildViewById(rootView, id);
      if (docName == null) {
        break missingId;
      }

      id = R.id.doc_time_stamp;
      TextView docTimeStamp = ViewBindings.findChildViewById(rootView, id);
      if (docTimeStamp == null) {
        break missingId;
      }

      // This cast runs only after the four lookups above succeed, so a missing child is reported
      // before a root of the wrong type raises ClassCastException.
      ConstraintLayout itemDocConstraint = (ConstraintLayout) rootView;

      id = R.id.open_doc_text;
      TextView openDocText = ViewBindings.findChildViewById(rootView, id);
      if (openDocText == null) {
        break missingId;
      }

      return new ItemDocumentBinding((ConstraintLayout) rootView, centerLinerar, docImg, docName,
          docTimeStamp, itemDocConstraint, openDocText);
    }
    // Resources.getResourceName turns the stored id into a name of the form
    // package:id/open_doc_text when that was the last view sought.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
