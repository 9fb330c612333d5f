/* Stand-in for the maker's billing library (not served): see README, "Stand-ins". */
package dev.alam.billinglib

import android.content.Context

/**
 * Keeps the product ids the app registers. No store is reached from here, so nothing is ever
 * bought through it and the app stays unpaid.
 */
class BillingLib private constructor() {
    var context: Context? = null
        private set
    val subscriptionProductIds = ArrayList<String>()
    val inAppProductIds = ArrayList<String>()

    fun initilize(context: Context) {
        this.context = context.applicationContext
    }

    fun setSubscriptionProductIds(ids: List<String>) {
        subscriptionProductIds.clear()
        subscriptionProductIds.addAll(ids)
    }

    fun setInAppProductIds(ids: List<String>) {
        inAppProductIds.clear()
        inAppProductIds.addAll(ids)
    }

    companion object {
        private val instance = BillingLib()

        @JvmStatic
        fun getInstance(): BillingLib = instance
    }
}
