/*
 * Binds a layout whose ConstraintLayout root contains a WebViewSuite. Only the WebViewSuite needs
 * a lookup; the root itself is exposed twice, through getRoot and through parentLayout. inflate
 * builds the tree and passes its root to bind, which throws naming the id if the WebViewSuite is
 * absent.
 */
package whats.web.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asksira.webviewsuite.WebViewSuite;

import whats.web.app.R;

public final class ActivityWhatsWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object getRoot returns, because bind fills it from the root view rather than by
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final WebViewSuite whatsWebViewSuite;

  /**
   * Private; only bind constructs it, with the root passed in both rootView and parentLayout.
   */
  private ActivityWhatsWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentLayout, @NonNull WebViewSuite whatsWebViewSuite) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.whatsWebViewSuite = whatsWebViewSuite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatsWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatsWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false; when attachToParent is true the parent must be non-null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_whats_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatsWebBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error message.
    int id;
    missingId: {
      // The root itself carries this view, so it is taken by cast and needs no null check; a root
      // that is not a ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      // The only lookup in the block, so a break here always reports whats_web_view_suite.
      id = R.id.whats_web_view_suite;
      WebViewSuite whatsWebViewSuite = ViewBindings.findChildViewById(rootView, id);
      if (whatsWebViewSuite == null) {
        break missingId;
      }

      // rootView and parentLayout point to the same ConstraintLayout, so changes through either
      // field affect one view.
      return new ActivityWhatsWebBinding((ConstraintLayout) rootView, parentLayout,
          whatsWebViewSuite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
