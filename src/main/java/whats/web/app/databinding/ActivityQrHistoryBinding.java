/*
 * Binds the QR history screen: a scan button, a history RecyclerView, a scan-data text view and a
 * native ad container with its loading notice. inflate builds the view tree and passes it to bind.
 * bind finds the five children in order and returns a binding, or throws naming the first missing
 * id. Every field is final and non-null once constructed.
 */
package whats.web.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import whats.web.app.R;

public final class ActivityQrHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adLoadingNotify;

  /**
   * A MaterialButton here, unlike the AppCompatButton fields in other bindings. The declared type
   * must match the layout's widget, since the generic lookup's result is cast to it on assignment.
   */
  @NonNull
  public final MaterialButton btnScanQr;

  @NonNull
  public final RecyclerView historyRecyclerview;

  @NonNull
  public final ConstraintLayout nativeAdContainer;

  @NonNull
  public final TextView tvScanData;

  private ActivityQrHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adLoadingNotify, @NonNull MaterialButton btnScanQr,
      @NonNull RecyclerView historyRecyclerview, @NonNull ConstraintLayout nativeAdContainer,
      @NonNull TextView tvScanData) {
    this.rootView = rootView;
    this.adLoadingNotify = adLoadingNotify;
    this.btnScanQr = btnScanQr;
    this.historyRecyclerview = historyRecyclerview;
    this.nativeAdContainer = nativeAdContainer;
    this.tvScanData = tvScanData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a binding with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always this layout's own top view. The flag only
    // decides whether addView runs, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_qr_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ad_loading_notify;
      TextView adLoadingNotify = ViewBindings.findChildViewById(rootView, id);
      if (adLoadingNotify == null) {
        break missingId;
      }

      id = R.id.btn_scan_qr;
      MaterialButton btnScanQr = ViewBindings.findChildViewById(rootView, id);
      if (btnScanQr == null) {
        break missingId;
      }

      id = R.id.history_recyclerview;
      RecyclerView historyRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerview == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      ConstraintLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all five ids were found.
      id = R.id.tv_scan_data;
      TextView tvScanData = ViewBindings.findChildViewById(rootView, id);
      if (tvScanData == null) {
        break missingId;
      }

      return new ActivityQrHistoryBinding((ConstraintLayout) rootView, adLoadingNotify, btnScanQr,
          historyRecyclerview, nativeAdContainer, tvScanData);
    }
    // Runs only after a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
