package dev.alam.google.admoblibs

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A small non-cancelable dialog with a spinner and a message, shown while an ad loads.
 */
class AdsProgressDialog(context: Context, message: String?) : Dialog(context) {

    init {
        setCancelable(false)
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val content = LinearLayout(context)
        content.gravity = Gravity.CENTER_VERTICAL
        content.setPadding(padding, padding, padding, padding)
        content.addView(ProgressBar(context))
        val text = TextView(context)
        text.text = message
        text.setPadding(padding, 0, 0, 0)
        content.addView(text)
        setContentView(content)
    }

    class Builder(private val context: Context) {
        private var message: String? = null

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        fun create(): AdsProgressDialog = AdsProgressDialog(context, message)
    }
}
