package dev.alam.google.admoblibs.data

/**
 * These constants only label ad kinds. None of the shown classes read them.
 */
enum class AdTypes {
    /**
     * Banner Ad Type
     */
    BANNER_AD,

    /**
     * Native Ad Type
     */
    NATIVE_AD,

    /**
     * Interstitial Ad Type
     */
    INTERSTITIAL_AD,

    /**
     * Open Ad Type
     */
    OPEN_ADD
}
