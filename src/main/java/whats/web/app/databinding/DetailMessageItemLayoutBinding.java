/*
 * Binds a message-item layout whose LinearLayout root contains a ConstraintLayout and two text
 * views. The root itself is exposed both through getRoot and through msgRootLinear. inflate builds
 * the tree and passes its root to bind. bind finds the three children and returns the binding, or
 * throws naming the first missing id.
 */
package whats.web.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whats.web.app.R;

public final class DetailMessageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns it from the root without a lookup.
   */
  @NonNull
  public final LinearLayout msgRootLinear;

  /**
   * Despite its name, this is not the root: it is a ConstraintLayout found by id below the
   * LinearLayout root.
   */
  @NonNull
  public final ConstraintLayout rootViewOfItemMessages;

  @NonNull
  public final TextView textviewMessage;

  @NonNull
  public final TextView time;

  /**
   * Private; bind supplies the root twice, as rootView and as msgRootLinear.
   */
  private DetailMessageItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout msgRootLinear, @NonNull ConstraintLayout rootViewOfItemMessages,
      @NonNull TextView textviewMessage, @NonNull TextView time) {
    this.rootView = rootView;
    this.msgRootLinear = msgRootLinear;
    this.rootViewOfItemMessages = rootViewOfItemMessages;
    this.textviewMessage = textviewMessage;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the one-argument form never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false; when a parent is given it only supplies LayoutParams, and a true
    // attachToParent requires that parent to be non-null.
    View root = inflater.inflate(R.layout.detail_message_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailMessageItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error message.
    int id;
    missingId: {
      // The root carries this view, so it is cast rather than looked up; a non-LinearLayout root
      // throws ClassCastException before any lookup runs.
      LinearLayout msgRootLinear = (LinearLayout) rootView;

      // The first lookup that can fail, so id is always set before any break can occur.
      id = R.id.root_view_of_item_messages;
      ConstraintLayout rootViewOfItemMessages = ViewBindings.findChildViewById(rootView, id);
      if (rootViewOfItemMessages == null) {
        break missingId;
      }

      id = R.id.textview_message;
      TextView textviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewMessage == null) {
        break missingId;
      }

      // A view with the id time that is not a TextView throws ClassCastException instead of
      // returning null.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only after all three children are found; the first two arguments are the same
      // LinearLayout.
      return new DetailMessageItemLayoutBinding((LinearLayout) rootView, msgRootLinear,
          rootViewOfItemMessages, textviewMessage, time);
    }
    // The message carries the resource name of the first missing child, such as one ending in
    // id/textview_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
