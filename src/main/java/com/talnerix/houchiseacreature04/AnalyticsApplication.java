/*
 * Keeps one analytics tracker for the whole app. It is built from the ga_tracker XML on the first
 * getTracker call, and synchronized so two first calls cannot create two trackers.
 */
package com.talnerix.houchiseacreature04;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsApplication extends Application {

    Tracker mTracker;

    synchronized Tracker getTracker() {
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            mTracker = analytics.newTracker(R.xml.ga_tracker);
        }
        return mTracker;
    }

}
