// Stand-in for the GameFeat SDK's app controller (not served): a plain dialog naming the ad.
package jp.gamefeat;

import android.app.AlertDialog;
import android.content.Context;

public class GameFeatAppController {

	public void show(Context context) {
		new AlertDialog.Builder(context).setMessage("GameFeat wall").show();
	}
}
