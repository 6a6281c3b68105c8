// Stand-in for AdMob (play-services-ads is not served): a plain View in one colour, 50dp high, as its banner; a plain dialog naming its interstitial.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class AdMob extends View {

	public AdMob(Context context) {
		super(context);
		setBackgroundColor(0xFF43A047);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), (int) (50 * getResources().getDisplayMetrics().density));
	}

	public static void showInterstitial(Activity activity) {
		new AlertDialog.Builder(activity).setMessage("AdMob interstitial").show();
	}
}
