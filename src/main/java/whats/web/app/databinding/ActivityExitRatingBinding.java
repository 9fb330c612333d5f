package whats.web.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whats.web.app.R;

/**
 * Binding for activity_exit_rating, with twenty child references. One of them is an included
 * layout wrapped in its own binding. Every view is required: bind either returns a complete
 * binding or throws.
 */
public final class ActivityExitRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout constOne;

  @NonNull
  public final ConstraintLayout constStories;

  @NonNull
  public final TextView dc;

  @NonNull
  public final TextView exitAppTv;

  @NonNull
  public final ConstraintLayout fileCleanerDirectChat;

  @NonNull
  public final ConstraintLayout homeMenuScanner;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgThree;

  @NonNull
  public final ImageView imgTwo;

  /**
   * This field is the binding of the included layout, not a view, so its child views are reached
   * through this object.
   */
  @NonNull
  public final RatingFeedbackLayoutBinding layutInclude;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayoutExit;

  @NonNull
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final TextView qrscanner;

  @NonNull
  public final TextView subtitleTxt;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView tvAdLoading;

  @NonNull
  public final TextView useAppTv;

  /**
   * The field is named whats_2, but it is bound to the view with id whats, and the constructor
   * receives it as whats2.
   */
  @NonNull
  public final TextView whats_2;

  private ActivityExitRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout constOne, @NonNull ConstraintLayout constStories, @NonNull TextView dc,
      @NonNull TextView exitAppTv, @NonNull ConstraintLayout fileCleanerDirectChat,
      @NonNull ConstraintLayout homeMenuScanner, @NonNull ImageView imgOne,
      @NonNull ImageView imgThree, @NonNull ImageView imgTwo,
      @NonNull RatingFeedbackLayoutBinding layutInclude, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayoutExit, @NonNull FrameLayout nativeAdLayout,
      @NonNull TextView qrscanner, @NonNull TextView subtitleTxt, @NonNull TextView textView9,
      @NonNull TextView titleTxt, @NonNull TextView tvAdLoading, @NonNull TextView useAppTv,
      @NonNull TextView whats2) {
    this.rootView = rootView;
    this.constOne = constOne;
    this.constStories = constStories;
    this.dc = dc;
    this.exitAppTv = exitAppTv;
    this.fileCleanerDirectChat = fileCleanerDirectChat;
    this.homeMenuScanner = homeMenuScanner;
    this.imgOne = imgOne;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
    this.layutInclude = layutInclude;
    this.linearLayout2 = linearLayout2;
    this.linearLayoutExit = linearLayoutExit;
    this.nativeAdLayout = nativeAdLayout;
    this.qrscanner = qrscanner;
    this.subtitleTxt = subtitleTxt;
    this.textView9 = textView9;
    this.titleTxt = titleTxt;
    this.tvAdLoading = tvAdLoading;
    this.useAppTv = useAppTv;
    this.whats_2 = whats2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout parameters on the root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the cast in bind applies to the layout's own
    // root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_exit_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any null lookup, control leaves this block with id naming the absent view. The lookups
    // follow field order, so the first absent view in that order is the one reported.
    missingId: {
      id = R.id.const_one;
      LinearLayout constOne = ViewBindings.findChildViewById(rootView, id);
      if (constOne == null) {
        break missingId;
      }

      id = R.id.const_stories;
      ConstraintLayout constStories = ViewBindings.findChildViewById(rootView, id);
      if (constStories == null) {
        break missingId;
      }

      id = R.id.dc;
      TextView dc = ViewBindings.findChildViewById(rootView, id);
      if (dc == null) {
        break missingId;
      }

      id = R.id.exit_app_tv;
      TextView exitAppTv = ViewBindings.findChildViewById(rootView, id);
      if (exitAppTv == null) {
        break missingId;
      }

      id = R.id.file_cleaner_direct_chat;
      ConstraintLayout fileCleanerDirectChat = ViewBindings.findChildViewById(rootView, id);
      if (fileCleanerDirectChat == null) {
        break missingId;
      }

      id = R.id.home_menu_scanner;
      ConstraintLayout homeMenuScanner = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuScanner == null) {
        break missingId;
      }

      id = R.id.img_one;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_three;
      ImageView imgThree = ViewBindings.findChildViewById(rootView, id);
      if (imgThree == null) {
        break missingId;
      }

      id = R.id.img_two;
      ImageView imgTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgTwo == null) {
        break missingId;
      }

      id = R.id.layut_include;
      // The include is looked up as a plain View because only its root id is known here. Its typed
      // children come from the binding built next.
      View layutInclude = ViewBindings.findChildViewById(rootView, id);
      if (layutInclude == null) {
        break missingId;
      }
      // The included layout is bound before the later lookups run, so it is checked in the same
      // order as the other fields.
      RatingFeedbackLayoutBinding binding_layutInclude = RatingFeedbackLayoutBinding.bind(layutInclude);

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linear_layout_exit;
      LinearLayout linearLayoutExit = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutExit == null) {
        break missingId;
      }

      id = R.id.native_ad_layout;
      FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.qrscanner;
      TextView qrscanner = ViewBindings.findChildViewById(rootView, id);
      if (qrscanner == null) {
        break missingId;
      }

      id = R.id.subtitle_txt;
      TextView subtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTxt == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.tv_ad_loading;
      TextView tvAdLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvAdLoading == null) {
        break missingId;
      }

      id = R.id.useAppTv;
      TextView useAppTv = ViewBindings.findChildViewById(rootView, id);
      if (useAppTv == null) {
        break missingId;
      }

      // The id is whats, while the local and the field carry a 2 suffix. A rename in the layout
      // must change this id, not the field name.
      id = R.id.whats;
      TextView whats2 = ViewBindings.findChildViewById(rootView, id);
      if (whats2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. The arguments follow the constructor's
      // parameter order, with the include passed as its binding.
      return new ActivityExitRatingBinding((ConstraintLayout) rootView, constOne, constStories, dc,
          exitAppTv, fileCleanerDirectChat, homeMenuScanner, imgOne, imgThree, imgTwo,
          binding_layutInclude, linearLayout2, linearLayoutExit, nativeAdLayout, qrscanner,
          subtitleTxt, textView9, titleTxt, tvAdLoading, useAppTv, whats2);
    }
    // The resource name of the id left by the break becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
