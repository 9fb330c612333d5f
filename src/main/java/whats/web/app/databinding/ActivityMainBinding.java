/*
 * Binds the main screen's layout: a banner container, a bottom navigation view and an included
 * content section, the last wrapped in its own LayoutAppbarContentMainBinding. inflate builds the
 * tree and passes it to bind. bind resolves the three children in order and builds the object, or
 * throws naming the first absent id.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;

import whats.web.app.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final BottomNavigationView bottomNavView;

  /**
   * Holds a nested binding rather than a raw view; bind builds it from the view with id
   * main_content.
   */
  @NonNull
  public final LayoutAppbarContentMainBinding mainContent;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerContainer, @NonNull BottomNavigationView bottomNavView,
      @NonNull LayoutAppbarContentMainBinding mainContent) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bottomNavView = bottomNavView;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so the returned view is this
    // layout's own root whatever the flag.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.banner_container;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.main_content;
      // Looked up as a plain View and then handed to LayoutAppbarContentMainBinding.bind, which
      // builds the nested binding from it; this method checks only that the view exists.
      View mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }
      LayoutAppbarContentMainBinding binding_mainContent = LayoutAppbarContentMainBinding.bind(mainContent);

      return new ActivityMainBinding((ConstraintLayout) rootView, bannerContainer, bottomNavView,
          binding_mainContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
