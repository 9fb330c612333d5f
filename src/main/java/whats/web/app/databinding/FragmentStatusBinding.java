/*
 * Binds the status screen layout. Under a ConstraintLayout root it has a permission button, a
 * TabLayout and a ViewPager, a RecyclerView for items, and a permission text view. inflate creates
 * the view tree from the layout resource and hands it to bind. bind checks the five children in
 * field order and throws as soon as one is missing, so a returned binding always holds all five.
 * Callers read these fields directly; the binding does not show or hide any of them.
 */
package whats.web.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import whats.web.app.R;

public final class FragmentStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPermission;

  @NonNull
  public final TabLayout guideIndicator;

  @NonNull
  public final ViewPager guideViewPager;

  @NonNull
  public final RecyclerView recentStatusRecycler;

  @NonNull
  public final TextView tvPermission;

  private FragmentStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPermission, @NonNull TabLayout guideIndicator,
      @NonNull ViewPager guideViewPager, @NonNull RecyclerView recentStatusRecycler,
      @NonNull TextView tvPermission) {
    this.rootView = rootView;
    this.btnPermission = btnPermission;
    this.guideIndicator = guideIndicator;
    this.guideViewPager = guideViewPager;
    this.recentStatusRecycler = recentStatusRecycler;
    this.tvPermission = tvPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens through addView below, so
    // attachToParent true with a null parent would fail there.
    View root = inflater.inflate(R.layout.fragment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // Lookup order is button, indicator, pager, recycler, text; with several views absent, the
    // earliest in that order is reported.
    missingId: {
      id = R.id.btn_permission;
      AppCompatButton btnPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
        break missingId;
      }

      // The TabLayout and the ViewPager are looked up separately, and each is required on its own.
      id = R.id.guide_indicator;
      TabLayout guideIndicator = ViewBindings.findChildViewById(rootView, id);
      if (guideIndicator == null) {
        break missingId;
      }

      id = R.id.guide_view_pager;
      ViewPager guideViewPager = ViewBindings.findChildViewById(rootView, id);
      if (guideViewPager == null) {
        break missingId;
      }

      id = R.id.recent_status_recycler;
      RecyclerView recentStatusRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recentStatusRecycler == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      // Needs the layout's root to be a ConstraintLayout for this cast to succeed.
      return new FragmentStatusBinding((ConstraintLayout) rootView, btnPermission, guideIndicator,
          guideViewPager, recentStatusRecycler, tvPermission);
    }
    // Reached only by a break from the block, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
