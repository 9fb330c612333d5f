/*
 * Centered dialog that shows the page-loading layout with the CustomBackPressDialog theme and
 * sizes itself to its content.
 */
package whats.web.app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import whats.web.app.R
import whats.web.app.databinding.PageLoadingDialogBinding

class WebLoadingDialog(context: Context) : Dialog(context, R.style.CustomBackPressDialog) {

    private var _binding: PageLoadingDialogBinding? = null
    /**
     * Valid only after onCreate has inflated the layout; reading it earlier throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = PageLoadingDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The window exists once the dialog is being created, so its gravity can be set to center
        // here.
        window!!.let { window ->
            val layoutParams = window.attributes
            layoutParams.gravity = Gravity.CENTER
            window.attributes = layoutParams
        }

        // Wrap content so the dialog is only as large as the loading layout.
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
