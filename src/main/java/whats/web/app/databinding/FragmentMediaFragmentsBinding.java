/*
 * Gives typed access to the media list layout: a progress bar, a RecyclerView and a text view
 * under a FrameLayout root. inflate creates the view tree from the layout resource and passes it
 * to bind. bind resolves each child by id and returns the binding, or throws naming the first
 * child it could not find. Callers keep the binding and read its public final fields; getRoot
 * supplies the view to display.
 */
package whats.web.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whats.web.app.R;

public final class FragmentMediaFragmentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerviewRecoverHomeFragment;

  @NonNull
  public final TextView tvNoMediaFound;

  private FragmentMediaFragmentsBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerviewRecoverHomeFragment,
      @NonNull TextView tvNoMediaFound) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerviewRecoverHomeFragment = recyclerviewRecoverHomeFragment;
    this.tvNoMediaFound = tvNoMediaFound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attach false resolves layout params without attaching;
    // the manual addView then requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_media_fragments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaFragmentsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // The labelled block lets any failed lookup jump straight to the shared error path with id
    // still holding the id that failed.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerview_recover_home_fragment;
      RecyclerView recyclerviewRecoverHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewRecoverHomeFragment == null) {
        break missingId;
      }

      id = R.id.tv_no_media_found;
      TextView tvNoMediaFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMediaFound == null) {
        break missingId;
      }

      // The root must be a FrameLayout in the layout resource, or this cast throws
      // ClassCastException.
      return new FragmentMediaFragmentsBinding((FrameLayout) rootView, progressBar,
          recyclerviewRecoverHomeFragment, tvNoMediaFound);
    }
    // Only missing views reach this line, because a successful pass returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
