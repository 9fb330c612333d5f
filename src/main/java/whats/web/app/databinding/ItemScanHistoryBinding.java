/*
 * Wraps the item_scan_history layout, giving direct fields for the more-options image, the history
 * data text and the scanned time text. Either inflate overload creates the views and passes the
 * root to bind. bind resolves the three children in order and constructs the binding only when all
 * of them exist.
 */
package whats.web.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import whats.web.app.R;

public final class ItemScanHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMoreOptions;

  @NonNull
  public final TextView tvHistoryData;

  @NonNull
  public final TextView tvScannedTime;

  /**
   * Private, so instances come only from bind, which passes it non-null views.
   */
  private ItemScanHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMoreOptions, @NonNull TextView tvHistoryData,
      @NonNull TextView tvScannedTime) {
    this.rootView = rootView;
    this.imgMoreOptions = imgMoreOptions;
    this.tvHistoryData = tvHistoryData;
    this.tvScannedTime = tvScannedTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater; a true value with a
    // null parent fails at that call.
    View root = inflater.inflate(R.layout.item_scan_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.img_more_options;
      // A null here, or in either later step, stops the search at the first absent id.
      ImageView imgMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreOptions == null) {
        break missingId;
      }

      id = R.id.tv_history_data;
      TextView tvHistoryData = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryData == null) {
        break missingId;
      }

      id = R.id.tv_scanned_time;
      TextView tvScannedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScannedTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemScanHistoryBinding((ConstraintLayout) rootView, imgMoreOptions, tvHistoryData,
          tvScannedTime);
    }
    // The name comes from the id set just before the failed lookup, for example tv_scanned_time
    // when only the last child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
