/*
 * Binds the chat layout's views to typed fields, so callers reach its three child views without
 * their own id lookups. Both inflate overloads build the view tree from the layout resource and
 * hand its root to bind. bind finds each required child and builds an instance, or throws if any
 * child is absent. Fields are final once constructed, and getRoot returns the ConstraintLayout
 * root for use as the fragment's content.
 */
package whats.web.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whats.web.app.R;

public final class FragmentChatLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyMessage;

  @NonNull
  public final RecyclerView recyclerChatRecover;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshChatRecover;

  private FragmentChatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyMessage, @NonNull RecyclerView recyclerChatRecover,
      @NonNull SwipeRefreshLayout swipeRefreshChatRecover) {
    this.rootView = rootView;
    this.emptyMessage = emptyMessage;
    this.recyclerChatRecover = recyclerChatRecover;
    this.swipeRefreshChatRecover = swipeRefreshChatRecover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container-specific layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is passed only so the root's layout attributes become that parent's
    // LayoutParams; attaching is always false here and happens via addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // Each step sets id before its lookup, so after a break id names exactly the view that was not
    // found; lookups run in field order and the first missing one decides the message.
    missingId: {
      id = R.id.empty_message;
      LinearLayout emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.recycler_chat_recover;
      RecyclerView recyclerChatRecover = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChatRecover == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_chat_recover;
      SwipeRefreshLayout swipeRefreshChatRecover = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshChatRecover == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentChatLayoutBinding((ConstraintLayout) rootView, emptyMessage,
          recyclerChatRecover, swipeRefreshChatRecover);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
