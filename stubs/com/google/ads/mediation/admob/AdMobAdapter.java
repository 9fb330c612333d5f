/* Stand-in for the Google Mobile Ads SDK (not served in a version with these calls): see README, "Stand-ins". */
package com.google.ads.mediation.admob;

/** Only its class is used, as the key of a request's network extras. */
public final class AdMobAdapter {}
