package whats.web.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import whats.web.app.R;

/**
 * Binding for the activity_clone layout. All seven child views are required, so a layout missing
 * any of them fails in bind rather than producing null fields.
 */
public final class ActivityCloneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton btnWebContinue;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView selectedItemCount;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppBarLayout toolbar;

  @NonNull
  public final TextView tvWebPrivacy;

  private ActivityCloneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull AppCompatButton btnWebContinue, @NonNull ImageView imageView2,
      @NonNull TextView selectedItemCount, @NonNull TextView title,
      @NonNull AppBarLayout toolbar, @NonNull TextView tvWebPrivacy) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnWebContinue = btnWebContinue;
    this.imageView2 = imageView2;
    this.selectedItemCount = selectedItemCount;
    this.title = title;
    this.toolbar = toolbar;
    this.tvWebPrivacy = tvWebPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout parameters on the root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned view is the layout's own root, and
    // the cast in bind applies to it. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_clone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id. Lookups
    // run in field order, so the first missing view is the one reported.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_web_continue;
      AppCompatButton btnWebContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnWebContinue == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.selected_item_count;
      TextView selectedItemCount = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemCount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_web_privacy;
      TextView tvWebPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvWebPrivacy == null) {
        break missingId;
      }

      // This assumes the root of activity_clone is a ConstraintLayout; any other root type makes
      // the cast throw.
      return new ActivityCloneBinding((ConstraintLayout) rootView, btnBack, btnWebContinue,
          imageView2, selectedItemCount, title, toolbar, tvWebPrivacy);
    }
    // The resource name of the missing id goes into the exception message, so the failure names
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
