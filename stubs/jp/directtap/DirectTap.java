// Stand-in for the DirectTap SDK (not served): plain dialogs naming the ad.
package jp.directtap;

import android.app.Activity;
import android.app.AlertDialog;

public class DirectTap {

	public static void showNormal(Activity activity) {
		new AlertDialog.Builder(activity).setMessage("DirectTap normal ad").show();
	}

	public static void showFinish(Activity activity) {
		new AlertDialog.Builder(activity).setMessage("DirectTap finish ad").show();
	}
}
