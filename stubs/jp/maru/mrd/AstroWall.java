// Stand-in for Asta's wall ad (AstroWall; not served): a plain dialog naming the ad.
package jp.maru.mrd;

import android.app.Activity;
import android.app.AlertDialog;

public class AstroWall {

	public static void open(Activity activity) {
		new AlertDialog.Builder(activity).setMessage("Asta wall").show();
	}
}
