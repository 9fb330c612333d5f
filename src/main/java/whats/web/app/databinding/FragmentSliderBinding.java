/*
 * Binds the slider page layout. It has four switches, three image views and four inner
 * ConstraintLayouts, plus the ConstraintLayout root, which is exposed twice: once as getRoot and
 * once as sliderConstriantLayout. inflate builds the tree from the layout resource and passes it
 * to bind. bind looks up the ten child views in field order and throws for the first one missing.
 * Because every field is resolved up front, callers can use any switch or container without null
 * checks once a binding exists.
 */
package whats.web.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whats.web.app.R;

public final class FragmentSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat autoStartAllow;

  @NonNull
  public final SwitchCompat enableReadnotification;

  @NonNull
  public final SwitchCompat ignoreBatterOptimization;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ConstraintLayout posFirstConst;

  @NonNull
  public final ConstraintLayout posFourConst;

  @NonNull
  public final ConstraintLayout posThreeConst;

  @NonNull
  public final ConstraintLayout posTwoConst;

  /**
   * The very same object as rootView; bind assigns it from the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout sliderConstriantLayout;

  @NonNull
  public final SwitchCompat storagePermission;

  /**
   * The constructor takes thirteen arguments in the same order as the fields; bind must pass them
   * positionally in that exact order, and a swap of two same-typed views would compile without
   * error.
   */
  private FragmentSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat autoStartAllow, @NonNull SwitchCompat enableReadnotification,
      @NonNull SwitchCompat ignoreBatterOptimization, @NonNull ImageView imageView7,
      @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull ConstraintLayout posFirstConst, @NonNull ConstraintLayout posFourConst,
      @NonNull ConstraintLayout posThreeConst, @NonNull ConstraintLayout posTwoConst,
      @NonNull ConstraintLayout sliderConstriantLayout, @NonNull SwitchCompat storagePermission) {
    this.rootView = rootView;
    this.autoStartAllow = autoStartAllow;
    this.enableReadnotification = enableReadnotification;
    this.ignoreBatterOptimization = ignoreBatterOptimization;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.posFirstConst = posFirstConst;
    this.posFourConst = posFourConst;
    this.posThreeConst = posThreeConst;
    this.posTwoConst = posTwoConst;
    this.sliderConstriantLayout = sliderConstriantLayout;
    this.storagePermission = storagePermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; attaching is done below with addView,
    // which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSliderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // On any break, id holds the id whose lookup returned null, and that id names the error.
    missingId: {
      id = R.id.auto_start_allow;
      SwitchCompat autoStartAllow = ViewBindings.findChildViewById(rootView, id);
      if (autoStartAllow == null) {
        break missingId;
      }

      id = R.id.enable_readnotification;
      SwitchCompat enableReadnotification = ViewBindings.findChildViewById(rootView, id);
      if (enableReadnotification == null) {
        break missingId;
      }

      id = R.id.ignore_batter_optimization;
      SwitchCompat ignoreBatterOptimization = ViewBindings.findChildViewById(rootView, id);
      if (ignoreBatterOptimization == null) {
        break missingId;
      }

      // The three image views are required like the switches; removing any from the layout makes
      // bind throw.
      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      // The four position containers are found by id, in the order first, four, three, two,
      // matching field order rather than numeric order.
      id = R.id.pos_first_const;
      ConstraintLayout posFirstConst = ViewBindings.findChildViewById(rootView, id);
      if (posFirstConst == null) {
        break missingId;
      }

      id = R.id.pos_four_const;
      ConstraintLayout posFourConst = ViewBindings.findChildViewById(rootView, id);
      if (posFourConst == null) {
        break missingId;
      }

      id = R.id.pos_three_const;
      ConstraintLayout posThreeConst = ViewBindings.findChildViewById(rootView, id);
      if (posThreeConst == null) {
        break missingId;
      }

      id = R.id.pos_two_const;
      ConstraintLayout posTwoConst = ViewBindings.findChildViewById(rootView, id);
      if (posTwoConst == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view, so this step cannot fail and leaves id
      // unchanged from the previous lookup.
      ConstraintLayout sliderConstriantLayout = (ConstraintLayout) rootView;

      // Last lookup; if only this switch is missing, id is reset here so the message names it, not
      // the previous container.
      id = R.id.storage_permission;
      SwitchCompat storagePermission = ViewBindings.findChildViewById(rootView, id);
      if (storagePermission == null) {
        break missingId;
      }

      // rootView is cast and passed twice, as root and as sliderConstriantLayout, so both fields
      // refer to one view.
      return new FragmentSliderBinding((ConstraintLayout) rootView, autoStartAllow,
          enableReadnotification, ignoreBatterOptimization, imageView7, imageView8, imageView9,
          posFirstConst, posFourConst, posThreeConst, posTwoConst, sliderConstriantLayout,
          storagePermission);
    }
    // Runs only after a break, and reports the single first missing view even if several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
