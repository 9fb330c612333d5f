/*
 * Shows a rating dialog, then sends the user either to the Play Store listing or to an email
 * draft, and closes the app's task. appFeedback keeps the rounded rating and the dialog in object
 * fields. The positive button reads the rating, and the two intent helpers dismiss the dialog.
 * Both helpers call finishAffinity whether or not an app was found to handle the intent.
 */
package whats.web.app.utils

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import kotlin.math.roundToInt
import whats.web.app.R

object Feedback {

    /**
     * Kept across calls and never reset, so a rating chosen in an earlier dialog still counts.
     */
    private var intRating = 0
    /**
     * Held here so the intent helpers can dismiss it; the null-safe calls there also allow them to
     * run without a dialog.
     */
    private var alertDialog: AlertDialog? = null

    @SuppressLint("InflateParams")
    fun appFeedback(activity: Activity, context: Context?) {


        val alertDialogBuilder = AlertDialog.Builder(context!!)

        val view = activity.layoutInflater.inflate(R.layout.rating_feedback_layout, null)
        val ratingBar = view.findViewById<RatingBar>(R.id.rating_bar_id)  //ratingBar

        //Animating rating
        val animation = ObjectAnimator.ofFloat(ratingBar, "rating", ratingBar.rating, 5f)
        animation.duration = 1000
        animation.start()

        // Half-star ratings are rounded: 3.5 becomes 4 and goes to the Play Store, while 3.4
        // becomes 3 and goes to email.
        ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            intRating = rating.roundToInt()
        }
        alertDialogBuilder.setView(view)
        alertDialogBuilder.setTitle(R.string.feedback)
        alertDialogBuilder.setMessage(R.string.we_will_appreciate_feedback)
        // A zero rating only shows a toast. Any other rating first records in preferences that a
        // rating was given, then leaves the app.
        alertDialogBuilder.setPositiveButton(R.string.give) { _, _ ->
            if (intRating != 0) {
                val instance =  SharedPrefUtils.getInstance(activity)
                instance!!.isRatingGiven = true
                if (intRating > 3) goToPlayStoreIntent(activity) else goToEmailIntent(activity)
            } else {
                Toast.makeText(context, R.string.please_rate_first, Toast.LENGTH_SHORT).show()
            }
        }

        alertDialog = alertDialogBuilder.create() //createing dialog
        alertDialog!!.show()
    }

    fun goToEmailIntent(activity: Activity) {
        val intent = Intent(Intent.ACTION_SENDTO)
        // ACTION_SENDTO with mailto: data limits the chooser to email apps; if none exists, a
        // toast is shown and the app still closes.
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(activity.getString(R.string.our_email_id)))
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.email_subject))
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.email_body))
        try {
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.send_mail)))
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(
                activity,
                R.string.no_email_clients,
                Toast.LENGTH_SHORT
            ).show()
        }
        alertDialog?.dismiss()
        activity.finishAffinity()
    }

    fun goToPlayStoreIntent(activity: Activity) {
        val uri: String = activity.packageName
        try {
            // Tries the store app scheme first and falls back to the web listing when no app
            // handles it.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$uri")))
        } catch (ignored: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$uri")))
        }
        alertDialog?.dismiss()
        activity.finishAffinity()
    }
}
