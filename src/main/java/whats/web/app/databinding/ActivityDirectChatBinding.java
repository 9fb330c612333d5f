package whats.web.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import whats.web.app.R;

/**
 * Binding for activity_direct_chat. It holds nine required child views, including the country code
 * picker and the native ad container with its loading label.
 */
public final class ActivityDirectChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adLoadingNotify;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final MaterialCardView cardMessage;

  @NonNull
  public final MaterialCardView cardPhone;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText editMessage;

  @NonNull
  public final EditText editPhoneNo;

  @NonNull
  public final ConstraintLayout nativeAdContainer;

  @NonNull
  public final TextView textView;

  private ActivityDirectChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adLoadingNotify, @NonNull AppCompatButton btnSend,
      @NonNull MaterialCardView cardMessage, @NonNull MaterialCardView cardPhone,
      @NonNull CountryCodePicker ccp, @NonNull EditText editMessage,
      @NonNull EditText editPhoneNo, @NonNull ConstraintLayout nativeAdContainer,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.adLoadingNotify = adLoadingNotify;
    this.btnSend = btnSend;
    this.cardMessage = cardMessage;
    this.cardPhone = cardPhone;
    this.ccp = ccp;
    this.editMessage = editMessage;
    this.editPhoneNo = editPhoneNo;
    this.nativeAdContainer = nativeAdContainer;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDirectChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout parameters on the root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the root can be cast in bind. Attaching happens
    // by hand afterwards, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_direct_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup leaves this block with id set to the absent view's id. Because
    // lookups follow field order, only the first absent view is reported, even if several are
    // missing.
    missingId: {
      id = R.id.ad_loading_notify;
      TextView adLoadingNotify = ViewBindings.findChildViewById(rootView, id);
      if (adLoadingNotify == null) {
        break missingId;
      }

      id = R.id.btn_send;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.card_message;
      MaterialCardView cardMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardMessage == null) {
        break missingId;
      }

      id = R.id.card_phone;
      MaterialCardView cardPhone = ViewBindings.findChildViewById(rootView, id);
      if (cardPhone == null) {
        break missingId;
      }

      id = R.id.ccp;
      // The lookup is typed to the picker's library class, so the layout must declare that widget
      // under this id.
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.edit_message;
      EditText editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.edit_phone_no;
      EditText editPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneNo == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      ConstraintLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, and every child view passed here has
      // already been checked for null.
      return new ActivityDirectChatBinding((ConstraintLayout) rootView, adLoadingNotify, btnSend,
          cardMessage, cardPhone, ccp, editMessage, editPhoneNo, nativeAdContainer, textView);
    }
    // The missing view's resource name is taken from the id left by the break, giving an exception
    // that names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
