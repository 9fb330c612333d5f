/*
 * Lets the user choose a text, a repeat count and whether copies are joined by spaces or new
 * lines, then builds the repeated text and opens RepeatedTextActivity with it. The count lives
 * only in the edit field. The minus and plus buttons and the seek bar all write it there, and
 * onRepeatClick reads it back. onRepeatClick runs once the repeat button's interstitial reports an
 * error, fails to show or is dismissed. The text is built on the IO dispatcher inside
 * lifecycleScope and passed on as an intent extra. Back and the up arrow both go through an
 * interstitial before the screen closes.
 */
package whats.web.app.activity

import android.content.Intent
import android.os.Bundle
import android.widget.SeekBar
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import dev.alam.google.admoblibs.Interstitial.GInterstitialAd
import dev.alam.google.admoblibs.banner.GAdlistener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import whats.web.app.AdHelper
import whats.web.app.databinding.ActivityTextRepeaterBinding
import whats.web.app.utils.Repeater

class TextRepeaterActivity : BaseActivity() {

    private lateinit var binding: ActivityTextRepeaterBinding

    companion object {
        /**
         * Extra key under which the built text is put on the intent that starts
         * RepeatedTextActivity.
         */
        val REPEATED_TEXT: String = "REPEATED_TEXT"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTextRepeaterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Text Repeater"
        showAd()
        // Scratch value shared by both buttons; each click parses the field again, so nothing
        // carries over between clicks.
        var count = 0
        // An empty field becomes 1; otherwise the count drops by one but never below 1, so "5"
        // becomes "4" and "1" stays "1".
        binding.imgDec.setOnClickListener {
            if (binding.edtLimitValue.text == null || binding.edtLimitValue.text.toString().isEmpty()) {
                count = 1
                binding.edtLimitValue.setText(count.toString())
            } else {
                // A count too large for Int is left as it is.
                count = binding.edtLimitValue.text.toString().toIntOrNull() ?: return@setOnClickListener
                if (count>1) {
                    count-=1
                    binding.edtLimitValue.setText(count.toString())
                }
            }
        }
        // An empty field becomes 1; otherwise "5" becomes "6". Text that does not parse as an Int
        // leaves the field unchanged.
        binding.imgInc.setOnClickListener {
            if (binding.edtLimitValue.text == null || binding.edtLimitValue.text.toString().isEmpty()) {
                count = 1
                binding.edtLimitValue.setText(count.toString())
            } else {
                count = binding.edtLimitValue.text.toString().toIntOrNull() ?: return@setOnClickListener
                count+=1
                binding.edtLimitValue.setText(count.toString())
            }
        }
        // Progress, maximum and step are set before the listener is attached, so none of them
        // writes into the field.
        binding.seekBar.progress = 5
        binding.seekBar.max = 1000
        binding.seekBar.incrementProgressBy(5)
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Positions 0 to 4 are ignored, so dragging to 3 leaves the field at its last
                // value instead of writing a count below 5.
                if(progress>4) {
                    binding.edtLimitValue.setText(progress.toString())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
        binding.btnRepeat.setOnClickListener {
            // Repeating runs only after the ad errors, fails to show or is dismissed.
            GInterstitialAd.getInstance(this).showAd(object : GAdlistener {
                override fun onError(err: String) {
                    onRepeatClick()
                }

                override fun onAdLoaded() {

                }

                override fun onFailedToShow() {
                    onRepeatClick()
                }

                override fun onDismiss() {
                    onRepeatClick()
                }

                override fun onShow() {

                }

            })
        }
    }

     /**
      * Reads the text, both flags and the count from the views on the main thread before any
      * coroutine starts. Empty text only shows a toast.
      */
     fun onRepeatClick() {

        val txt = binding.repeatTxt.text.toString()
        if (txt.isNotEmpty()) {
            val isNewLine = binding.checkboxNewLine.isChecked
            val isAddSpace = binding.checkboxAddSpace.isChecked

            // An empty count field is treated as a count of 1.
            if (binding.edtLimitValue.text == null || binding.edtLimitValue.text.toString().isEmpty()) {
                val count = 1
                // The coroutine ends with this activity; the text is built off the main thread.
                lifecycleScope.launch {
                    val repeatedTxt = getRepeatedTxt(txt,count,isNewLine,isAddSpace)
                    val intent = Intent(this@TextRepeaterActivity,RepeatedTextActivity::class.java)
                    intent.putExtra(REPEATED_TEXT,repeatedTxt)
                    startActivity(intent)
                }

            } else {
                // Digits beyond Int range, such as "99999999999", give null here, so the field is
                // marked with an error and nothing is repeated.
                val count = binding.edtLimitValue.text.toString().toIntOrNull()
                if (count == null) {
                    binding.edtLimitValue.error = "Too large!"
                    return
                }
                lifecycleScope.launch {
                    val repeatedTxt = getRepeatedTxt(txt,count,isNewLine,isAddSpace)
                    val intent = Intent(this@TextRepeaterActivity,RepeatedTextActivity::class.java)
                    intent.putExtra(REPEATED_TEXT,repeatedTxt)
                    // A text too long for the system to hand on to the next screen is refused.
                    try {
                        startActivity(intent)
                    } catch (e: RuntimeException) {
                        Toast.makeText(this@TextRepeaterActivity, "Text is too long to repeat", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } else Toast.makeText(this, "Write text to repeat", Toast.LENGTH_SHORT).show()
    }

    /**
     * The flags reach Repeater.repeat with space before newline, the reverse of this method's own
     * parameter order.
     */
    private suspend fun getRepeatedTxt(
        txt: String,
        count: Int,
        isNewLine: Boolean,
        isAddSpace: Boolean
    ): String = withContext(Dispatchers.IO) { Repeater.repeat(txt, count, isAddSpace, isNewLine) }

    /**
     * Sends the up arrow through onBackPressed so it meets the same interstitial as back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
    /**
     * The screen closes only when AdHelper calls onMoveNext; super is not called, so back never
     * finishes the activity directly.
     */
    override fun onBackPressed() {
        AdHelper.showInterstitial(this,object : AdHelper.OnNextListener{
            override fun onMoveNext() {
                finish()
            }
        })
    }

    private fun showAd() {
        loadNativeAds(this,binding.nativeAdContainer,binding.adLoadingNotify)
    }


}
