// Stand-in for Google Analytics' tracker (play-services-analytics-impl is not served): sends nothing.
package com.google.android.gms.analytics;

/**
 * Has no send method, unlike the real Tracker.
 */
public class Tracker {
}
