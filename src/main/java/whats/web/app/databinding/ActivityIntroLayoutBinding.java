/*
 * Binds the views of the intro layout to typed final fields: a ViewPager2 slider, previous and
 * next images, a finish button, and banner and bottom containers. inflate builds the view tree and
 * hands it to bind. bind resolves each child and either builds the object or throws, so the
 * private constructor only ever receives non-null views.
 */
package whats.web.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import whats.web.app.R;

public final class ActivityIntroLayoutBinding implements ViewBinding {
  /**
   * Top of the layout and the value of getRoot; it is private, so callers reach it only through
   * the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerCollapse;

  @NonNull
  public final ConstraintLayout bottomLinear;

  @NonNull
  public final AppCompatButton finishBtn;

  @NonNull
  public final ImageView nextImg;

  @NonNull
  public final ImageView prevImg;

  @NonNull
  public final ViewPager2 sliderViewpager;

  private ActivityIntroLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerCollapse, @NonNull ConstraintLayout bottomLinear,
      @NonNull AppCompatButton finishBtn, @NonNull ImageView nextImg, @NonNull ImageView prevImg,
      @NonNull ViewPager2 sliderViewpager) {
    this.rootView = rootView;
    this.bannerCollapse = bannerCollapse;
    this.bottomLinear = bottomLinear;
    this.finishBtn = finishBtn;
    this.nextImg = nextImg;
    this.prevImg = prevImg;
    this.sliderViewpager = sliderViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it. Attaching
    // through the inflater would make it return the parent rather than this layout's root, so
    // attaching is done by addView instead, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_intro_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Views are checked in field order and the first null ends the search: if banner_collapse is
      // found and bottom_linear is not, id holds R.id.bottom_linear at the break, so the message
      // names it and no later view is searched.
      id = R.id.banner_collapse;
      FrameLayout bannerCollapse = ViewBindings.findChildViewById(rootView, id);
      if (bannerCollapse == null) {
        break missingId;
      }

      id = R.id.bottom_linear;
      ConstraintLayout bottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinear == null) {
        break missingId;
      }

      id = R.id.finish_btn;
      AppCompatButton finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.next_img;
      ImageView nextImg = ViewBindings.findChildViewById(rootView, id);
      if (nextImg == null) {
        break missingId;
      }

      id = R.id.prev_img;
      ImageView prevImg = ViewBindings.findChildViewById(rootView, id);
      if (prevImg == null) {
        break missingId;
      }

      id = R.id.slider_viewpager;
      ViewPager2 sliderViewpager = ViewBindings.findChildViewById(rootView, id);
      if (sliderViewpager == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException here
      // rather than the missing-view message.
      return new ActivityIntroLayoutBinding((ConstraintLayout) rootView, bannerCollapse,
          bottomLinear, finishBtn, nextImg, prevImg, sliderViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
