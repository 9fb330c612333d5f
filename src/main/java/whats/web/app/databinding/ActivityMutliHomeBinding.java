/*
 * Binds the multi-clone home layout, exposing a RecyclerView and a top FrameLayout placeholder.
 * inflate builds the tree and hands it to bind, which finds both children and returns a binding or
 * throws naming the missing one.
 */
package whats.web.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whats.web.app.R;

public final class ActivityMutliHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerMultiClone;

  @NonNull
  public final FrameLayout topPlaceholder;

  private ActivityMutliHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerMultiClone, @NonNull FrameLayout topPlaceholder) {
    this.rootView = rootView;
    this.recyclerMultiClone = recyclerMultiClone;
    this.topPlaceholder = topPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMutliHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached binding. With no parent, the root's own layout parameters from
    // the XML are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMutliHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mutli_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMutliHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The recycler view is looked up first, so if both views are absent the exception names
      // recycler_multi_clone.
      id = R.id.recycler_multi_clone;
      RecyclerView recyclerMultiClone = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMultiClone == null) {
        break missingId;
      }

      id = R.id.top_placeholder;
      FrameLayout topPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (topPlaceholder == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, matching the type of rootView
      // and getRoot.
      return new ActivityMutliHomeBinding((ConstraintLayout) rootView, recyclerMultiClone,
          topPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
