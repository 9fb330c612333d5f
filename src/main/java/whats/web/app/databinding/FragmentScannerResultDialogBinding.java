/*
 * Binds the scanner result dialog layout: a copy button and a text input inside a LinearLayout
 * root. inflate creates the tree from the layout resource and calls bind. bind looks up the
 * button, then the input field, and throws for the first one absent. A caller typically inflates
 * once, then reads btnCopy and edtResult and shows getRoot.
 */
package whats.web.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import whats.web.app.R;

public final class FragmentScannerResultDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCopy;

  @NonNull
  public final TextInputEditText edtResult;

  private FragmentScannerResultDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCopy, @NonNull TextInputEditText edtResult) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.edtResult = edtResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScannerResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScannerResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false keeps the root's layout params sized for that parent; addView then
    // attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scanner_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScannerResultDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // id is assigned before each search, so a failure leaves it set to the view that could not be
    // found.
    missingId: {
      id = R.id.btnCopy;
      MaterialButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.edtResult;
      TextInputEditText edtResult = ViewBindings.findChildViewById(rootView, id);
      if (edtResult == null) {
        break missingId;
      }

      // Requires a LinearLayout as the layout's root element, otherwise the cast throws.
      return new FragmentScannerResultDialogBinding((LinearLayout) rootView, btnCopy, edtResult);
    }
    // getResourceName can itself throw if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
