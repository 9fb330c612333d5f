/*
 * Binds a dialog layout whose CardView root contains one TextInputEditText. inflate builds the
 * tree and passes its root to bind. bind finds the text field and returns the binding, or throws
 * an exception naming the missing id.
 */
package whats.web.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import whats.web.app.R;

public final class AddCloneDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Non-null once the binding exists, because bind throws before construction if the field is
   * absent.
   */
  @NonNull
  public final TextInputEditText addTitleEdittextDialogId;

  private AddCloneDialogBinding(@NonNull CardView rootView,
      @NonNull TextInputEditText addTitleEdittextDialogId) {
    this.rootView = rootView;
    this.addTitleEdittextDialogId = addTitleEdittextDialogId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCloneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCloneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with false; a true attachToParent with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.add_clone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCloneDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error message.
    int id;
    // With a single lookup, any break leaves id equal to add_title_edittext_dialog_id.
    missingId: {
      id = R.id.add_title_edittext_dialog_id;
      // A view with this id that is not a TextInputEditText fails with ClassCastException rather
      // than taking the null path.
      TextInputEditText addTitleEdittextDialogId = ViewBindings.findChildViewById(rootView, id);
      if (addTitleEdittextDialogId == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView, which is also the type getRoot
      // returns.
      return new AddCloneDialogBinding((CardView) rootView, addTitleEdittextDialogId);
    }
    // The resource name, not the integer, goes into the message so the missing id is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
