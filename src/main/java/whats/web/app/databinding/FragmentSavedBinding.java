/*
 * Exposes the saved-items layout, with a RecyclerView and a message TextView under a
 * ConstraintLayout root, as typed fields. inflate builds the tree and defers to bind, which looks
 * up both children by id in order. It returns a new binding when both exist and otherwise throws
 * with the missing view's resource name.
 */
package whats.web.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whats.web.app.R;

public final class FragmentSavedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView savedStatusRecycler;

  @NonNull
  public final TextView tvSavedStatusMsg;

  private FragmentSavedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView savedStatusRecycler, @NonNull TextView tvSavedStatusMsg) {
    this.rootView = rootView;
    this.savedStatusRecycler = savedStatusRecycler;
    this.tvSavedStatusMsg = tvSavedStatusMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): detached, and with no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, because attachment is done by hand
    // after inflation.
    View root = inflater.inflate(R.layout.fragment_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // The recycler is checked before the message view, so if both are absent the exception reports
    // the recycler's id.
    missingId: {
      id = R.id.saved_status_recycler;
      RecyclerView savedStatusRecycler = ViewBindings.findChildViewById(rootView, id);
      if (savedStatusRecycler == null) {
        break missingId;
      }

      id = R.id.tv_saved_status_msg;
      TextView tvSavedStatusMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedStatusMsg == null) {
        break missingId;
      }

      // This succeeds only if the inflated root element is a ConstraintLayout.
      return new FragmentSavedBinding((ConstraintLayout) rootView, savedStatusRecycler,
          tvSavedStatusMsg);
    }
    // The exception type is NullPointerException even though the cause is a missing view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
