/*
 * Binds the subscription layout, a ConstraintLayout root with twenty-four required descendants:
 * two AppCompatButtons, six Guidelines, three ImageViews, three nested ConstraintLayouts and ten
 * TextViews. inflate builds the view tree and passes it to bind. bind resolves each id in the
 * order the fields are declared and aborts with a NullPointerException naming the first absent
 * view. On success the private constructor copies all twenty-five references, root included, into
 * final fields, so callers can read any view without null checks.
 */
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whats.web.app.R;

public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two buttons come first in bind, so a layout missing either one fails before any Guideline
   * or image is checked.
   */
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnLikeAds;

  /**
   * Guidelines are invisible positioning helpers of ConstraintLayout, yet each one is still a
   * required view here. Removing one from the layout makes bind throw even though nothing visible
   * changes. There is no guideline6 field; the numbers follow the ids bind looks up.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  /**
   * The three image ids mix letter case (img_checkOneSub, img_OneTimeCheck, img_oneYearCheck).
   * Resource ids are case-sensitive, so the layout must match each spelling exactly.
   */
  @NonNull
  public final ImageView imgCheckOneSub;

  @NonNull
  public final ImageView imgOneTimeCheck;

  @NonNull
  public final ImageView imgOneYearCheck;

  /**
   * These three nested ConstraintLayouts share a type, so bind tells them apart only by id.
   */
  @NonNull
  public final ConstraintLayout oneMonthSubContainer;

  @NonNull
  public final ConstraintLayout oneTimeContainer;

  @NonNull
  public final ConstraintLayout oneYearSubContainer;

  /**
   * textView and textView6 keep the layout's id names as they stand. Ids such as tvOneTime_price
   * map to fields such as tvOneTimePrice, with the underscore dropped.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvBest;

  @NonNull
  public final TextView tvOneTime;

  @NonNull
  public final TextView tvOneTimePrice;

  @NonNull
  public final TextView tvOneYearPrice;

  /**
   * tvPerMonthPrice is read from tvPerMonth_price. Like the other price fields it is a plain
   * TextView, so any text formatting is done by whoever sets its text.
   */
  @NonNull
  public final TextView tvPerMonthPrice;

  @NonNull
  public final TextView tvPopular;

  @NonNull
  public final TextView tvTermsConditions;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, with twenty-five parameters in the same order bind passes them. Many parameters share
   * a type such as TextView or Guideline, so reordering either side silently swaps views without a
   * compile error.
   */
  private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatButton btnLikeAds,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull Guideline guideline7, @NonNull Guideline guideline8,
      @NonNull ImageView imgCheckOneSub, @NonNull ImageView imgOneTimeCheck,
      @NonNull ImageView imgOneYearCheck, @NonNull ConstraintLayout oneMonthSubContainer,
      @NonNull ConstraintLayout oneTimeContainer, @NonNull ConstraintLayout oneYearSubContainer,
      @NonNull TextView textView, @NonNull TextView textView6, @NonNull TextView tvBest,
      @NonNull TextView tvOneTime, @NonNull TextView tvOneTimePrice,
      @NonNull TextView tvOneYearPrice, @NonNull TextView tvPerMonthPrice,
      @NonNull TextView tvPopular, @NonNull TextView tvTermsConditions, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnLikeAds = btnLikeAds;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.imgCheckOneSub = imgCheckOneSub;
    this.imgOneTimeCheck = imgOneTimeCheck;
    this.imgOneYearCheck = imgOneYearCheck;
    this.oneMonthSubContainer = oneMonthSubContainer;
    this.oneTimeContainer = oneTimeContainer;
    this.oneYearSubContainer = oneYearSubContainer;
    this.textView = textView;
    this.textView6 = textView6;
    this.tvBest = tvBest;
    this.tvOneTime = tvOneTime;
    this.tvOneTimePrice = tvOneTimePrice;
    this.tvOneYearPrice = tvOneYearPrice;
    this.tvPerMonthPrice = tvPerMonthPrice;
    this.tvPopular = tvPopular;
    this.tvTermsConditions = tvTermsConditions;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, typed as ConstraintLayout rather than View.
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root gets no parent layout params and stays detached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root, which bind needs;
    // with true it would return parent instead.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // At most all twenty-four lookups run before construction, and a failure at the k-th view
    // skips the remaining 24 - k. For example, a missing tv_best, the seventeenth lookup, leaves
    // seven views unchecked.
    missingId: {
      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_like_ads;
      AppCompatButton btnLikeAds = ViewBindings.findChildViewById(rootView, id);
      if (btnLikeAds == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.img_checkOneSub;
      ImageView imgCheckOneSub = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckOneSub == null) {
        break missingId;
      }

      id = R.id.img_OneTimeCheck;
      ImageView imgOneTimeCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgOneTimeCheck == null) {
        break missingId;
      }

      id = R.id.img_oneYearCheck;
      ImageView imgOneYearCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgOneYearCheck == null) {
        break missingId;
      }

      id = R.id.oneMonthSub_container;
      ConstraintLayout oneMonthSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthSubContainer == null) {
        break missingId;
      }

      id = R.id.oneTime_container;
      ConstraintLayout oneTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeContainer == null) {
        break missingId;
      }

      id = R.id.oneYearSub_container;
      ConstraintLayout oneYearSubContainer = ViewBindings.findChildViewById(rootView, id);
      if (oneYearSubContainer == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_best;
      TextView tvBest = ViewBindings.findChildViewById(rootView, id);
      if (tvBest == null) {
        break missingId;
      }

      id = R.id.tv_oneTime;
      TextView tvOneTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTime == null) {
        break missingId;
      }

      // This id mixes camel case with an underscore (tvOneTime_price), unlike tv_oneTime above, so
      // the two TextViews are easy to confuse when editing the layout.
      id = R.id.tvOneTime_price;
      TextView tvOneTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTimePrice == null) {
        break missingId;
      }

      id = R.id.tvOneYear_price;
      TextView tvOneYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOneYearPrice == null) {
        break missingId;
      }

      id = R.id.tvPerMonth_price;
      TextView tvPerMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPerMonthPrice == null) {
        break missingId;
      }

      id = R.id.tv_popular;
      TextView tvPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

      id = R.id.tv_terms_conditions;
      TextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsConditions == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The root cast happens only after all twenty-four views are found; a root of another type
      // throws ClassCastException instead of the missing-view message.
      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, btnContinue, btnLikeAds,
          guideline2, guideline3, guideline4, guideline5, guideline7, guideline8, imgCheckOneSub,
          imgOneTimeCheck, imgOneYearCheck, oneMonthSubContainer, oneTimeContainer,
          oneYearSubContainer, textView, textView6, tvBest, tvOneTime, tvOneTimePrice,
          tvOneYearPrice, tvPerMonthPrice, tvPopular, tvTermsConditions, tvYear);
    }
    // For a missing tv_terms_conditions, id still holds R.id.tv_terms_conditions, so the message
    // reads "Missing required view with ID: " followed by the package:id/tv_terms_conditions name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
