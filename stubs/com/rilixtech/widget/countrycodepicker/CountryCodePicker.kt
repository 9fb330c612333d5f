/* Replacement for com.rilixtech countrycodepicker (not served): see README, "Stand-ins". */
package com.rilixtech.widget.countrycodepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * A drop-down of the countries libphonenumber knows, each with its calling code, starting at the
 * device's country.
 */
class CountryCodePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSpinner(context, attrs) {

    private val phoneUtil = PhoneNumberUtil.getInstance()
    private val regions: List<String> = phoneUtil.supportedRegions.sortedBy { Locale("", it).displayCountry }

    init {
        adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item,
            regions.map { "${Locale("", it).displayCountry} (+${phoneUtil.getCountryCodeForRegion(it)})" })
        val country = context.resources.configuration.locales[0].country.uppercase()
        setSelection(regions.indexOf(country).takeIf { it >= 0 } ?: regions.indexOf("US"))
    }

    /** The calling code of the chosen country, without the plus sign, e.g. "91" for India. */
    val selectedCountryCode: String
        get() = phoneUtil.getCountryCodeForRegion(regions[selectedItemPosition]).toString()
}
