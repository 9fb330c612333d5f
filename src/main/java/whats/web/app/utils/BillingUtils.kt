/*
 * Wraps the Play Billing client to buy three fixed products and to restore a premium flag stored
 * through SharedPrefUtils. The client, its purchase listener, the ready flag and isPremium live in
 * the companion object. The first instance builds and connects the client; later instances only
 * reload isPremium from preferences and rebuild the product list. Once setup succeeds,
 * getOldPurchases scans existing subscriptions and one-time purchases. purchase() queries product
 * details and launches the flow, and results arrive in the shared listener, which passes each
 * purchase to handlePurchase. isPremium is only ever set to true here, never cleared.
 */
package whats.web.app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import whats.web.app.activity.MainActivity

class BillingUtils(context: Context) {

    /**
     * Product ids in a fixed order: purchase() and getOldPurchases() treat indexes 0 and 1 as
     * subscriptions and index 2 as a one-time product.
     */
    private lateinit var skuList: ArrayList<String>


    companion object{
        // True between a successful setup and a disconnect; purchase() checks it before querying
        // anything.
        var isBillingReady : Boolean = false
        // Shared across instances and created once, so every BillingUtils uses the connection made
        // by the first one.
        var billingClient: BillingClient? = null
        // Seeded from stored preferences on each construction and raised to true whenever an owned
        // plan is found.
        var isPremium : Boolean = false
        var purchaseUpdateListener : PurchasesUpdatedListener? = null
    }

    /**
     * skuList must be filled before the connection starts, because the setup callback and the
     * listener both index into it.
     */
    init {
        isPremium = SharedPrefUtils.getInstance(context)!!.purchased
        skuProductList()
        // Only the first construction builds the client; the listener created here captures that
        // instance and its context, so later purchase results are handled with the first context.
        if (billingClient == null) {
            purchaseUpdateListener = PurchasesUpdatedListener {billingResult, list ->
                Log.i("BillingTag", "getOldPurchases: in Listener")
                // A null list or any non-OK code, user cancellation included, only logs and grants
                // nothing.
                if(billingResult.responseCode != BillingClient.BillingResponseCode.OK || list == null) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                        Log.i("BillingTag", "getOldPurchases: User Cancelled")
                    } else {
                        Log.i("BillingTag", "getOldPurchases: Other Error")
                    }
                }else{
                    for(purchase in list){
                        handlePurchase(context, purchase)
                    }
                }
            }
            val builder = BillingClient.newBuilder(context)
            billingClient =
                builder.setListener(purchaseUpdateListener!!).enablePendingPurchases().build()
            setupConnection(context)
        }
    }




    /**
     * Connects asynchronously. An OK result marks billing ready and restores earlier purchases; a
     * non-OK result leaves the ready flag unchanged; a disconnect clears it without retrying.
     */
    private fun setupConnection(context: Context) {

            billingClient!!.startConnection(object : BillingClientStateListener {

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        isBillingReady = true
                        Log.d("BillingTag", "onBillingServiceDisconnected: Setup Connection")
                        getOldPurchases(context)

                    }
                }

                override fun onBillingServiceDisconnected() {
                    Log.d("BillingTag", "onBillingServiceDisconnected: Setup Connection Failed")
                    isBillingReady = false
                }
            })


    }

    /**
     * Position 0 or 1 queries all three ids as subscriptions and launches the detail at that
     * index; any larger position queries them as one-time products and uses index 0. If billing
     * isn't ready, it only starts a reconnect, so the caller must try again.
     */
    fun purchase(activity: Activity, position: Int) {
        if(isBillingReady){
            // Index into the returned details; one-time products always use the first entry
            var skuido = 0
            Log.d("BillingTag", "onBillingServiceDisconnected: Setup Connection")
            val params =
                SkuDetailsParams.newBuilder()
            if (skuList.isNotEmpty()) {
                if(position <= 1){
                    skuido = position
                    params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
                }else{
                    params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
                }
                // The result arrives asynchronously: a null or empty details list ends silently,
                // and a failed launch shows the library's debug message as a toast.
                billingClient!!.querySkuDetailsAsync(params.build()) { result, list ->
                    Log.i("BillingTag", "SKUlist : $list")
                    if (!list.isNullOrEmpty()) {
                        val billingFlowParams =
                           BillingFlowParams.newBuilder()
                                .setSkuDetails(list[skuido])
                                .build()

                        val launchResult =
                            billingClient!!.launchBillingFlow(activity, billingFlowParams)
                        val responseCode = launchResult.responseCode
                        val debugMy = launchResult.debugMessage
                        if (responseCode != BillingClient.BillingResponseCode.OK) {
                            Toast.makeText(activity, debugMy, Toast.LENGTH_SHORT).show()
                            Log.i("BillingTag", "getOldPurchases: Please try Again Later1")
                        }
                    }
                }
            }
        }else{
            Log.i("BillingTag", "getOldPurchases: Please try Again Later2")
            setupConnection(activity)
        }
    }


    /**
     * Runs from the shared listener for each returned purchase; only the PURCHASED state counts,
     * so pending purchases change nothing here.
     */
    private fun handlePurchase(context: Context, purchase: Purchase) {

        val acknowledgePurchaseResponseListener =
            AcknowledgePurchaseResponseListener {
                Log.i("BillingTag", "getOldPurchases: Acknowledge")
            }
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // Only the purchase's first sku is compared; a match with any of the three ids grants
            // premium and stores it.
            if (purchase.skus[0] == skuList[0]){
                isPremium = true
                SharedPrefUtils.getInstance(context)!!.purchased = true
                Log.i("BillingTag", "handlePurchase: premium")
            }
            else if (purchase.skus[0] == skuList[1]) {
                isPremium = true
                SharedPrefUtils.getInstance(context)!!.purchased = true
                Log.i("BillingTag", "handlePurchase: premium")

            }
           else if (purchase.skus[0] == skuList[2]) {
                isPremium = true
                SharedPrefUtils.getInstance(context)!!.purchased = true
                Log.i("BillingTag", "handlePurchase: premium")

            }

            // An unacknowledged purchase is acknowledged, then the app restarts into MainActivity;
            // the context must be an Activity because it is cast for finish(). An already
            // acknowledged purchase skips the restart.
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams =
                   AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                billingClient!!.acknowledgePurchase(
                    acknowledgePurchaseParams,
                    acknowledgePurchaseResponseListener
                )
                context.startActivity(Intent(context, MainActivity::class.java))
                (context as Activity).finish()

            }
        }

    }

    /**
     * Runs two independent async queries, subscriptions and one-time products, and either may
     * finish first. Each one only sets premium when a matching purchase is in the PURCHASED state,
     * and neither acknowledges anything.
     */
    private fun getOldPurchases(context: Context) {
        billingClient!!.queryPurchasesAsync(BillingClient.SkuType.SUBS, object: PurchasesResponseListener{
            override fun onQueryPurchasesResponse(
                billingResult: BillingResult,
                activeList: List<Purchase?>
            ) {
                for(purchase in activeList){
                    // Subscriptions are matched against the first two ids only.
                    if (purchase!!.skus[0] == skuList[0]){
                        if(purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            isPremium = true
                            SharedPrefUtils.getInstance(context)!!.purchased = true
                            Log.i("BillingTag", "getOldPurchases: premium")
                        }
                    }
                    else if (purchase.skus[0] == skuList[1]) {
                        if(purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            isPremium = true
                            SharedPrefUtils.getInstance(context)!!.purchased = true
                            Log.i("BillingTag", "getOldPurchases: premium")
                        }

                    }
                }
            }
        })
        billingClient!!.queryPurchasesAsync(BillingClient.SkuType.INAPP) {_, inActiveList->
                for (purchase in inActiveList){
                    // One-time purchases are matched against the third id only.
                    if (purchase!!.skus[0] == skuList[2]) {
                        if(purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            isPremium = true
                            SharedPrefUtils.getInstance(context)!!.purchased = true
                            Log.i("BillingTag", "getOldPurchases: premium")
                        }

                    }
            }

        }
    }
    /**
     * Order matters: the position index in purchase() and every sku check rely on this sequence.
     */
    private fun skuProductList(){
        skuList = ArrayList()
        skuList.add("whats.web.app.plan1")
        skuList.add("whats.web.app.plan2")
        skuList.add("whats.web.app.plan3")

    }

}
