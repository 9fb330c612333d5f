/*
 * Holds typed references to the views of the main screen's app bar and content layout, so callers
 * reach each view through a field instead of doing their own id lookups. Both inflate overloads
 * build the view tree from the layout resource and hand its root to bind. bind looks up
 * thirty-seven views by id and either passes them all to the private constructor or throws, naming
 * the first id it could not find. Once built, an instance never changes: every field is final, and
 * the root is exposed only through getRoot.
 */
package whats.web.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import whats.web.app.R;

/**
 * Implements ViewBinding by returning the stored root from getRoot; the class is final and its
 * constructor private, so bind is the only way an instance comes to exist.
 */
public final class LayoutAppbarContentMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is the very view passed to bind, after bind has cast it to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adLoadingNotify;

  /**
   * The fields fall into eight name stems, such as directChat here, each with a CardView, a
   * ConstraintLayout container, an ImageView and a TextView. Five views stand alone:
   * adLoadingNotify, linearMulti, nativeAdContainer, removeAd and toolbar.
   */
  @NonNull
  public final CardView directChatCard;

  @NonNull
  public final ConstraintLayout directChatContainer;

  @NonNull
  public final ImageView imgDirectChat;

  @NonNull
  public final ImageView imgMultiCloneBusiness;

  @NonNull
  public final ImageView imgQrScan;

  @NonNull
  public final ImageView imgStatusSaver;

  @NonNull
  public final ImageView imgStatusSaverBusiness;

  @NonNull
  public final ImageView imgTxtRepeat;

  @NonNull
  public final ImageView imgWhatsCleaner;

  @NonNull
  public final ImageView imgWhatsWeb;

  @NonNull
  public final LinearLayout linearMulti;

  @NonNull
  public final CardView multiCloneBusinessCard;

  @NonNull
  public final ConstraintLayout multiCloneBusinessContainer;

  /**
   * Each field's type sets the class bind demands for that id. findChildViewById returns whatever
   * view it finds, and assigning it to a typed local casts it, so a layout element of another
   * class makes bind fail with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout nativeAdContainer;

  @NonNull
  public final CardView qrScanCard;

  @NonNull
  public final ConstraintLayout qrScanContainer;

  /**
   * A Lottie animation view rather than a plain image, so the layout element with id remove_ad
   * must be a LottieAnimationView or a subclass for bind to succeed.
   */
  @NonNull
  public final LottieAnimationView removeAd;

  @NonNull
  public final CardView statusSaverBusinessCard;

  @NonNull
  public final ConstraintLayout statusSaverBusinessContainer;

  @NonNull
  public final CardView statusSaverCard;

  @NonNull
  public final ConstraintLayout statusSaverContainer;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar, so a layout that used the
   * platform class under this id would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDirectChat;

  @NonNull
  public final TextView tvMultiCloneBusiness;

  @NonNull
  public final TextView tvQrScan;

  @NonNull
  public final TextView tvStatusSaver;

  @NonNull
  public final TextView tvStatusSaverBusiness;

  @NonNull
  public final TextView tvTxtRepeat;

  @NonNull
  public final TextView tvWhatsCleaner;

  @NonNull
  public final TextView tvWhatsWeb;

  @NonNull
  public final CardView txtRepeatCard;

  @NonNull
  public final ConstraintLayout txtRepeatContainer;

  @NonNull
  public final CardView whatsCleanerCard;

  @NonNull
  public final ConstraintLayout whatsCleanerContainer;

  @NonNull
  public final CardView whatsWebCard;

  @NonNull
  public final ConstraintLayout whatsWebContainer;

  /**
   * Only stores what it is given and does no checks of its own; bind calls it only after every
   * lookup has returned a non-null view.
   */
  private LayoutAppbarContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adLoadingNotify, @NonNull CardView directChatCard,
      @NonNull ConstraintLayout directChatContainer, @NonNull ImageView imgDirectChat,
      @NonNull ImageView imgMultiCloneBusiness, @NonNull ImageView imgQrScan,
      @NonNull ImageView imgStatusSaver, @NonNull ImageView imgStatusSaverBusiness,
      @NonNull ImageView imgTxtRepeat, @NonNull ImageView imgWhatsCleaner,
      @NonNull ImageView imgWhatsWeb, @NonNull LinearLayout linearMulti,
      @NonNull CardView multiCloneBusinessCard,
      @NonNull ConstraintLayout multiCloneBusinessContainer,
      @NonNull ConstraintLayout nativeAdContainer, @NonNull CardView qrScanCard,
      @NonNull ConstraintLayout qrScanContainer, @NonNull LottieAnimationView removeAd,
      @NonNull CardView statusSaverBusinessCard,
      @NonNull ConstraintLayout statusSaverBusinessContainer, @NonNull CardView statusSaverCard,
      @NonNull ConstraintLayout statusSaverContainer, @NonNull Toolbar toolbar,
      @NonNull TextView tvDirectChat, @NonNull TextView tvMultiCloneBusiness,
      @NonNull TextView tvQrScan, @NonNull TextView tvStatusSaver,
      @NonNull TextView tvStatusSaverBusiness, @NonNull TextView tvTxtRepeat,
      @NonNull TextView tvWhatsCleaner, @NonNull TextView tvWhatsWeb,
      @NonNull CardView txtRepeatCard, @NonNull ConstraintLayout txtRepeatContainer,
      @NonNull CardView whatsCleanerCard, @NonNull ConstraintLayout whatsCleanerContainer,
      @NonNull CardView whatsWebCard, @NonNull ConstraintLayout whatsWebContainer) {
    this.rootView = rootView;
    this.adLoadingNotify = adLoadingNotify;
    this.directChatCard = directChatCard;
    this.directChatContainer = directChatContainer;
    this.imgDirectChat = imgDirectChat;
    this.imgMultiCloneBusiness = imgMultiCloneBusiness;
    this.imgQrScan = imgQrScan;
    this.imgStatusSaver = imgStatusSaver;
    this.imgStatusSaverBusiness = imgStatusSaverBusiness;
    this.imgTxtRepeat = imgTxtRepeat;
    this.imgWhatsCleaner = imgWhatsCleaner;
    this.imgWhatsWeb = imgWhatsWeb;
    this.linearMulti = linearMulti;
    this.multiCloneBusinessCard = multiCloneBusinessCard;
    this.multiCloneBusinessContainer = multiCloneBusinessContainer;
    this.nativeAdContainer = nativeAdContainer;
    this.qrScanCard = qrScanCard;
    this.qrScanContainer = qrScanContainer;
    this.removeAd = removeAd;
    this.statusSaverBusinessCard = statusSaverBusinessCard;
    this.statusSaverBusinessContainer = statusSaverBusinessContainer;
    this.statusSaverCard = statusSaverCard;
    this.statusSaverContainer = statusSaverContainer;
    this.toolbar = toolbar;
    this.tvDirectChat = tvDirectChat;
    this.tvMultiCloneBusiness = tvMultiCloneBusiness;
    this.tvQrScan = tvQrScan;
    this.tvStatusSaver = tvStatusSaver;
    this.tvStatusSaverBusiness = tvStatusSaverBusiness;
    this.tvTxtRepeat = tvTxtRepeat;
    this.tvWhatsCleaner = tvWhatsCleaner;
    this.tvWhatsWeb = tvWhatsWeb;
    this.txtRepeatCard = txtRepeatCard;
    this.txtRepeatContainer = txtRepeatContainer;
    this.whatsCleanerCard = whatsCleanerCard;
    this.whatsCleanerContainer = whatsCleanerContainer;
    this.whatsWebCard = whatsWebCard;
    this.whatsWebContainer = whatsWebContainer;
  }

  /**
   * Returns the same root on every call, typed as ConstraintLayout instead of the plain View the
   * interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent;
   * the caller must place getRoot() somewhere itself.
   */
  @NonNull
  public static LayoutAppbarContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When attachToParent is true, parent must be non-null, since
   * addView is called on it.
   */
  @NonNull
  public static LayoutAppbarContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent, while attaching is left to the explicit addView below. This way bind receives the
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.layout_appbar_content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Checks the required ids one at a time in the order below, each searched beneath rootView, and
   * the first absent one ends the scan. For example, if direct_chat_card is missing, id still
   * holds R.id.direct_chat_card at the break, the remaining thirty-five lookups never run, and the
   * exception names that id. rootView itself must also be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static LayoutAppbarContentMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Every path out of this block either returns a complete binding or falls through to the throw
    // below, so no instance is ever built with a null field.
    missingId: {
      // id is assigned before each lookup, so at any break it holds exactly the id that failed.
      id = R.id.ad_loading_notify;
      TextView adLoadingNotify = ViewBindings.findChildViewById(rootView, id);
      if (adLoadingNotify == null) {
        break missingId;
      }

      id = R.id.direct_chat_card;
      CardView directChatCard = ViewBindings.findChildViewById(rootView, id);
      if (directChatCard == null) {
        break missingId;
      }

      id = R.id.direct_chat_container;
      ConstraintLayout directChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (directChatContainer == null) {
        break missingId;
      }

      id = R.id.img_direct_chat;
      ImageView imgDirectChat = ViewBindings.findChildViewById(rootView, id);
      if (imgDirectChat == null) {
        break missingId;
      }

      id = R.id.img_multi_clone_business;
      ImageView imgMultiCloneBusiness = ViewBindings.findChildViewById(rootView, id);
      if (imgMultiCloneBusiness == null) {
        break missingId;
      }

      id = R.id.img_qr_scan;
      ImageView imgQrScan = ViewBindings.findChildViewById(rootView, id);
      if (imgQrScan == null) {
        break missingId;
      }

      id = R.id.img_status_saver;
      ImageView imgStatusSaver = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusSaver == null) {
        break missingId;
      }

      id = R.id.img_status_saver_business;
      ImageView imgStatusSaverBusiness = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusSaverBusiness == null) {
        break missingId;
      }

      id = R.id.img_txt_repeat;
      ImageView imgTxtRepeat = ViewBindings.findChildViewById(rootView, id);
      if (imgTxtRepeat == null) {
        break missingId;
      }

      id = R.id.img_whats_cleaner;
      ImageView imgWhatsCleaner = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsCleaner == null) {
        break missingId;
      }

      id = R.id.img_whats_web;
      ImageView imgWhatsWeb = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsWeb == null) {
        break missingId;
      }

      id = R.id.linear_multi;
      LinearLayout linearMulti = ViewBindings.findChildViewById(rootView, id);
      if (linearMulti == null) {
        break missingId;
      }

      id = R.id.multi_clone_business_card;
      CardView multiCloneBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (multiCloneBusinessCard == null) {
        break missingId;
      }

      id = R.id.multi_clone_business_container;
      ConstraintLayout multiCloneBusinessContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiCloneBusinessContainer == null) {
        break missingId;
      }

      // The ad container is required like every other view. A layout without it makes bind fail
      // entirely instead of leaving this field null.
      id = R.id.native_ad_container;
      ConstraintLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.qr_scan_card;
      CardView qrScanCard = ViewBindings.findChildViewById(rootView, id);
      if (qrScanCard == null) {
        break missingId;
      }

      id = R.id.qr_scan_container;
      ConstraintLayout qrScanContainer = ViewBindings.findChildViewById(rootView, id);
      if (qrScanContainer == null) {
        break missingId;
      }

      id = R.id.remove_ad;
      LottieAnimationView removeAd = ViewBindings.findChildViewById(rootView, id);
      if (removeAd == null) {
        break missingId;
      }

      id = R.id.status_saver_business_card;
      CardView statusSaverBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (statusSaverBusinessCard == null) {
        break missingId;
      }

      id = R.id.status_saver_business_container;
      ConstraintLayout statusSaverBusinessContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusSaverBusinessContainer == null) {
        break missingId;
      }

      id = R.id.status_saver_card;
      CardView statusSaverCard = ViewBindings.findChildViewById(rootView, id);
      if (statusSaverCard == null) {
        break missingId;
      }

      id = R.id.status_saver_container;
      ConstraintLayout statusSaverContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusSaverContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_direct_chat;
      TextView tvDirectChat = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectChat == null) {
        break missingId;
      }

      id = R.id.tv_multi_clone_business;
      TextView tvMultiCloneBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiCloneBusiness == null) {
        break missingId;
      }

      id = R.id.tv_qr_scan;
      TextView tvQrScan = ViewBindings.findChildViewById(rootView, id);
      if (tvQrScan == null) {
        break missingId;
      }

      id = R.id.tv_status_saver;
      TextView tvStatusSaver = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSaver == null) {
        break missingId;
      }

      id = R.id.tv_status_saver_business;
      TextView tvStatusSaverBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSaverBusiness == null) {
        break missingId;
      }

      id = R.id.tv_txt_repeat;
      TextView tvTxtRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtRepeat == null) {
        break missingId;
      }

      id = R.id.tv_whats_cleaner;
      TextView tvWhatsCleaner = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsCleaner == null) {
        break missingId;
      }

      id = R.id.tv_whats_web;
      TextView tvWhatsWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsWeb == null) {
        break missingId;
      }

      id = R.id.txt_repeat_card;
      CardView txtRepeatCard = ViewBindings.findChildViewById(rootView, id);
      if (txtRepeatCard == null) {
        break missingId;
      }

      id = R.id.txt_repeat_container;
      ConstraintLayout txtRepeatContainer = ViewBindings.findChildViewById(rootView, id);
      if (txtRepeatContainer == null) {
        break missingId;
      }

      id = R.id.whats_cleaner_card;
      CardView whatsCleanerCard = ViewBindings.findChildViewById(rootView, id);
      if (whatsCleanerCard == null) {
        break missingId;
      }

      id = R.id.whats_cleaner_container;
      ConstraintLayout whatsCleanerContainer = ViewBindings.findChildViewById(rootView, id);
      if (whatsCleanerContainer == null) {
        break missingId;
      }

      id = R.id.whats_web_card;
      CardView whatsWebCard = ViewBindings.findChildViewById(rootView, id);
      if (whatsWebCard == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means all thirty-seven views
      // were found.
      id = R.id.whats_web_container;
      ConstraintLayout whatsWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (whatsWebContainer == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout. A root of another class throws ClassCastException here
      // even when every child was found.
      return new LayoutAppbarContentMainBinding((ConstraintLayout) rootView, adLoadingNotify,
          directChatCard, directChatContainer, imgDirectChat, imgMultiCloneBusiness, imgQrScan,
          imgStatusSaver, imgStatusSaverBusiness, imgTxtRepeat, imgWhatsCleaner, imgWhatsWeb,
          linearMulti, multiCloneBusinessCard, multiCloneBusinessContainer, nativeAdContainer,
          qrScanCard, qrScanContainer, removeAd, statusSaverBusinessCard,
          statusSaverBusinessContainer, statusSaverCard, statusSaverContainer, toolbar,
          tvDirectChat, tvMultiCloneBusiness, tvQrScan, tvStatusSaver, tvStatusSaverBusiness,
          tvTxtRepeat, tvWhatsCleaner, tvWhatsWeb, txtRepeatCard, txtRepeatContainer,
          whatsCleanerCard, whatsCleanerContainer, whatsWebCard, whatsWebContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full package,
    // type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate overloads declare it; the
    // message carries the resource name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
