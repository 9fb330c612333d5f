/*
 * Wraps one inflated text-repeater screen layout and exposes its seventeen id-bearing child views
 * as typed, final, non-null fields, plus the root ConstraintLayout through getRoot. Callers either
 * inflate the layout here or hand an already inflated root to bind. Either way, bind resolves
 * every required view before the private constructor runs, so a binding object only exists when
 * all seventeen views were found. A missing view produces an exception naming its id instead of a
 * partly filled binding.
 */
package whats.web.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import whats.web.app.R;

public final class ActivityTextRepeaterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers cannot swap the root; it is the same
   * object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is named after its layout id converted from snake_case to camelCase
   * (ad_loading_notify becomes adLoadingNotify). Each is assigned once in the constructor with a
   * value bind has already checked for null.
   */
  @NonNull
  public final TextView adLoadingNotify;

  @NonNull
  public final AppCompatButton btnRepeat;

  @NonNull
  public final LinearLayout cardCheckbox1;

  @NonNull
  public final LinearLayout cardCheckbox2;

  @NonNull
  public final LinearLayout cardLimit;

  @NonNull
  public final LinearLayout cardRepeatTxt;

  @NonNull
  public final LinearLayout cardSeekbar;

  @NonNull
  public final MaterialCheckBox checkboxAddSpace;

  @NonNull
  public final MaterialCheckBox checkboxNewLine;

  @NonNull
  public final EditText edtLimitValue;

  @NonNull
  public final ImageView imgDec;

  @NonNull
  public final ImageView imgInc;

  @NonNull
  public final ConstraintLayout nativeAdContainer;

  @NonNull
  public final EditText repeatTxt;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView txtIncValue;

  @NonNull
  public final TextView txtRepeat;

  /**
   * Private, so bind is the only path to an instance, and every argument has passed bind's null
   * checks by the time it arrives here.
   */
  private ActivityTextRepeaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adLoadingNotify, @NonNull AppCompatButton btnRepeat,
      @NonNull LinearLayout cardCheckbox1, @NonNull LinearLayout cardCheckbox2,
      @NonNull LinearLayout cardLimit, @NonNull LinearLayout cardRepeatTxt,
      @NonNull LinearLayout cardSeekbar, @NonNull MaterialCheckBox checkboxAddSpace,
      @NonNull MaterialCheckBox checkboxNewLine, @NonNull EditText edtLimitValue,
      @NonNull ImageView imgDec, @NonNull ImageView imgInc,
      @NonNull ConstraintLayout nativeAdContainer, @NonNull EditText repeatTxt,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView txtIncValue, @NonNull TextView txtRepeat) {
    this.rootView = rootView;
    this.adLoadingNotify = adLoadingNotify;
    this.btnRepeat = btnRepeat;
    this.cardCheckbox1 = cardCheckbox1;
    this.cardCheckbox2 = cardCheckbox2;
    this.cardLimit = cardLimit;
    this.cardRepeatTxt = cardRepeatTxt;
    this.cardSeekbar = cardSeekbar;
    this.checkboxAddSpace = checkboxAddSpace;
    this.checkboxNewLine = checkboxNewLine;
    this.edtLimitValue = edtLimitValue;
    this.imgDec = imgDec;
    this.imgInc = imgInc;
    this.nativeAdContainer = nativeAdContainer;
    this.repeatTxt = repeatTxt;
    this.seekBar = seekBar;
    this.txtIncValue = txtIncValue;
    this.txtRepeat = txtRepeat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view the whole layout hangs from, which is what a caller attaches to a window or
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivityTextRepeaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent is touched; with no parent the inflater gives
    // the root no LayoutParams of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextRepeaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when a parent is given, so the parent only supplies
    // LayoutParams for the root; attaching is done explicitly below so bind still receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_text_repeater, parent, false);
    // A true attachToParent requires a non-null parent, otherwise this call throws
    // NullPointerException; the one-argument inflate avoids that by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextRepeaterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below; because id
    // is assigned before each lookup, it still holds the id that failed when the break happens.
    missingId: {
      id = R.id.ad_loading_notify;
      // findChildViewById searches below rootView and returns null when nothing carries the id. A
      // view that has the id but is not a TextView fails the implicit cast with ClassCastException
      // instead of reaching the null check.
      TextView adLoadingNotify = ViewBindings.findChildViewById(rootView, id);
      if (adLoadingNotify == null) {
        break missingId;
      }

      id = R.id.btn_repeat;
      AppCompatButton btnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.card_checkbox1;
      LinearLayout cardCheckbox1 = ViewBindings.findChildViewById(rootView, id);
      if (cardCheckbox1 == null) {
        break missingId;
      }

      id = R.id.card_checkbox2;
      LinearLayout cardCheckbox2 = ViewBindings.findChildViewById(rootView, id);
      if (cardCheckbox2 == null) {
        break missingId;
      }

      id = R.id.card_limit;
      LinearLayout cardLimit = ViewBindings.findChildViewById(rootView, id);
      if (cardLimit == null) {
        break missingId;
      }

      id = R.id.card_repeat_txt;
      LinearLayout cardRepeatTxt = ViewBindings.findChildViewById(rootView, id);
      if (cardRepeatTxt == null) {
        break missingId;
      }

      id = R.id.card_seekbar;
      LinearLayout cardSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (cardSeekbar == null) {
        break missingId;
      }

      id = R.id.checkbox_add_space;
      MaterialCheckBox checkboxAddSpace = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAddSpace == null) {
        break missingId;
      }

      id = R.id.checkbox_new_line;
      MaterialCheckBox checkboxNewLine = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNewLine == null) {
        break missingId;
      }

      id = R.id.edt_limit_value;
      EditText edtLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (edtLimitValue == null) {
        break missingId;
      }

      id = R.id.img_dec;
      ImageView imgDec = ViewBindings.findChildViewById(rootView, id);
      if (imgDec == null) {
        break missingId;
      }

      id = R.id.img_inc;
      ImageView imgInc = ViewBindings.findChildViewById(rootView, id);
      if (imgInc == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      ConstraintLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      // Checks run in declaration order, so if both repeat_txt and txt_repeat are absent, the
      // message names repeat_txt, the first one reached.
      id = R.id.repeat_txt;
      EditText repeatTxt = ViewBindings.findChildViewById(rootView, id);
      if (repeatTxt == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.txt_inc_value;
      TextView txtIncValue = ViewBindings.findChildViewById(rootView, id);
      if (txtIncValue == null) {
        break missingId;
      }

      id = R.id.txt_repeat;
      TextView txtRepeat = ViewBindings.findChildViewById(rootView, id);
      if (txtRepeat == null) {
        break missingId;
      }

      // Reached only once all seventeen lookups succeed. The cast requires the layout's root
      // element to be a ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityTextRepeaterBinding((ConstraintLayout) rootView, adLoadingNotify,
          btnRepeat, cardCheckbox1, cardCheckbox2, cardLimit, cardRepeatTxt, cardSeekbar,
          checkboxAddSpace, checkboxNewLine, edtLimitValue, imgDec, imgInc, nativeAdContainer,
          repeatTxt, seekBar, txtIncValue, txtRepeat);
    }
    // getResourceName turns the numeric id back into the package:type/entry form, so a missing
    // seek_bar yields a name ending in id/seek_bar, which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent views,
    // which is what lets every field be declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
