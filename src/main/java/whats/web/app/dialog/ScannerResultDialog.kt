/*
 * Bottom sheet that shows a scanned result in a text field with a copy button. The result travels
 * in the fragment arguments under ARG_SCANNING_RESULT. The listener is told when the sheet closes,
 * whether through the copy button, a cancel or any other dismissal.
 */
package whats.web.app.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import whats.web.app.databinding.FragmentScannerResultDialogBinding

/**
 * Bundle key that newInstance writes and onViewCreated reads.
 */
const val ARG_SCANNING_RESULT = "scanning_result"

/**
 * The listener is passed through the constructor, which is not kept when the system recreates the
 * fragment (it then has none), so use newInstance and expect only the scan result in arguments to
 * survive.
 */
class ScannerResultDialog(private val listener: DialogDismissListener? = null) : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentScannerResultDialogBinding

    companion object {
        fun newInstance(scanningResult: String, listener: DialogDismissListener): ScannerResultDialog {
            val dialog = ScannerResultDialog(listener)
            val args = Bundle()
            args.putString(ARG_SCANNING_RESULT, scanningResult)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentScannerResultDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is null when no arguments were set, as when only the constructor is used, and
        // setText then leaves the field empty.
        val result = arguments?.getString(ARG_SCANNING_RESULT)
        binding.edtResult.setText(result)
        // Copies the text captured from the arguments, not whatever the user has since typed into
        // the field.
        binding.btnCopy.setOnClickListener {
            val clipboard = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
            val clip = ClipData.newPlainText("label", result)
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(requireContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show()
            // dismissAllowingStateLoss avoids a crash if the click arrives after the state was
            // saved, and onDismiss then notifies the listener.
            dismissAllowingStateLoss()
        }
    }

    /**
     * Runs for every close, including the dismissal from the copy button.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onDismiss()
    }

    /**
     * Implemented by the host so it can react once the sheet is gone.
     */
    interface DialogDismissListener {
        fun onDismiss()
    }
}
