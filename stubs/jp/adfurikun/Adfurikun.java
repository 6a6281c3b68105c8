// Stand-in for the Adfurikun SDK (not served): a plain View in one colour, 50dp high, as its banner; plain dialogs naming its interstitials.
package jp.adfurikun;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class Adfurikun extends View {

	public Adfurikun(Context context) {
		super(context);
		setBackgroundColor(0xFF8E24AA);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), (int) (50 * getResources().getDisplayMetrics().density));
	}

	public static void showInterstitial(Activity activity) {
		new AlertDialog.Builder(activity).setMessage("Adfurikun interstitial").show();
	}

	public static void showExitInterstitial(Activity activity) {
		new AlertDialog.Builder(activity).setMessage("Adfurikun exit interstitial").show();
	}
}
