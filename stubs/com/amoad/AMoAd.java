// Stand-in for the AMoAd SDK (not served): plain dialogs naming the ad.
package com.amoad;

import android.app.Activity;
import android.app.AlertDialog;

public class AMoAd {

	public static void showWall(Activity activity) {
		new AlertDialog.Builder(activity).setMessage("AMoAd wall").show();
	}

	public static void showPopup(Activity activity) {
		new AlertDialog.Builder(activity).setMessage("AMoAd popup").show();
	}
}
