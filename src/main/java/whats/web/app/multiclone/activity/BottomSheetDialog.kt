package whats.web.app.multiclone.activity

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import whats.web.app.AdHelper
import whats.web.app.R

/**
 * Bottom sheet offering two choices, watching an ad or subscribing; the host activity supplies
 * both click handlers. Re-created by the system, it has none of them and closes.
 */
class BottomSheetDialog(
    // JVM getter renamed so it does not clash with Fragment.getContext()
    @get:JvmName("getContext_2")
    var context: Activity? = null,
    var onWatchAdClick: () -> Unit = {},
    var onSubscribeSelect: () -> Unit = {}
) : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (context == null) {
            dismiss()
            return null
        }
        // Passing container without a false attach flag attaches the inflated layout to it when
        // container is non-null.
        return LayoutInflater.from(context).inflate(R.layout.bottom_sheet, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val watchAd = view.findViewById<LinearLayout>(R.id.watch_ad)
        val subscribePremium = view.findViewById<LinearLayout>(R.id.subscribe_premium)

        // The sheet is not dismissed here; each handler decides whether to close it.
        watchAd.setOnClickListener { onWatchAdClick() }
        subscribePremium.setOnClickListener { onSubscribeSelect() }
        view.findViewById<ImageView>(R.id.close).setOnClickListener { dismiss() }
        // Fills the native ad slot, passing the loading label that is shown while the ad loads.
        AdHelper.loadNativeBanner(
            context,
            view.findViewById<ViewGroup>(R.id.native_ad_bottom),
            view.findViewById<TextView>(R.id.tv_ad_loading)
        )
    }
}
