/*
 * Binds the layout that holds a banner FrameLayout, a TabLayout and a ViewPager2 under a
 * ConstraintLayout root, exposing each as a typed final field. The inflate overloads build the
 * view tree, then delegate to bind. bind looks up the three children in order and either builds
 * the binding or throws naming the first id it could not find.
 */
package whats.web.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import whats.web.app.R;

public final class ActivityWhatsDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mainBannerAd;

  @NonNull
  public final TabLayout tabLayout2;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Only bind calls this, after confirming all three views exist, so none of the fields can be
   * null.
   */
  private ActivityWhatsDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mainBannerAd, @NonNull TabLayout tabLayout2,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.mainBannerAd = mainBannerAd;
    this.tabLayout2 = tabLayout2;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatsDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, nothing is attached and the root gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatsDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the returned root is the layout itself; when attaching, the
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_whats_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatsDeleteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error message.
    int id;
    // Lookup order is main_banner_ad, tabLayout2, viewPager2; if several are missing, only the
    // first of these appears in the exception message.
    missingId: {
      id = R.id.main_banner_ad;
      FrameLayout mainBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (mainBannerAd == null) {
        break missingId;
      }

      id = R.id.tabLayout2;
      TabLayout tabLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout2 == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type throws
      // ClassCastException here, after all three lookups have passed.
      return new ActivityWhatsDeleteBinding((ConstraintLayout) rootView, mainBannerAd, tabLayout2,
          viewPager2);
    }
    // Converts the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
