/*
 * Binds a list item layout that exposes no child views, only its ConstraintLayout root. inflate
 * builds it from the layout resource and bind wraps the root, so the binding is a typed handle for
 * getRoot.
 */
package whats.web.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import whats.web.app.R;

public final class ItemAllMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemAllMediaBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent manually, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_all_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllMediaBinding bind(@NonNull View rootView) {
    // With no child lookups there is nothing else to fail on a null root, so this check rejects
    // null explicitly before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the item layout's root element to be a ConstraintLayout.
    return new ItemAllMediaBinding((ConstraintLayout) rootView);
  }
}
