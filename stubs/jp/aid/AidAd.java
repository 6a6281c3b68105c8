// Stand-in for the AID ad SDK (not served): plain dialogs naming the ad.
package jp.aid;

import android.app.Activity;
import android.app.AlertDialog;

public class AidAd {

	public static void show(Activity activity) {
		new AlertDialog.Builder(activity).setMessage("AID ad").show();
	}

	public static void showExit(Activity activity) {
		new AlertDialog.Builder(activity).setMessage("AID exit").show();
	}
}
