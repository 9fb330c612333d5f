package dev.alam.google.admoblibs.banner

/**
 * The banner classes call only onShow (when the ad loads) and onError. The other callbacks are not
 * triggered from the banner code.
 */
interface GAdlistener {

    /**
     * This method is invoked when current ad is dismissed
     */
    fun onDismiss()

    /**
     * This method is invoked when ad is successfully loaded
     */
    fun onAdLoaded()

    /**
     * This method is invoked when ad is successfully displayed on user device
     */
    fun onShow()

    /**
     * This method is invoked when error occurred while loading ad
     */
    fun onError(err: String)

    /**
     * This method is invoked when ad is failed to show
     */
    fun onFailedToShow()
}
