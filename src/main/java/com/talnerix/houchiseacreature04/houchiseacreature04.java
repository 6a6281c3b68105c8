/*
 * Sets up the game's single screen and gives other code a way to show its ads and dialogs.
 * onCreate keeps the new instance in a static field that getActivity returns, and fills a
 * FrameLayout with two banner views. It then hides both banners, so neither shows until
 * dsp_adfuri_btm or dsp_admob_btm is called. Other public methods each pass the activity to one ad
 * library's static show call, toggle one banner, or build an alert dialog. The banner methods need
 * onCreate to have run first, because the banner fields are still null before it.
 */
package com.talnerix.houchiseacreature04;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amoad.AMoAd;
import com.google.android.gms.ads.AdMob;

import jp.adfurikun.Adfurikun;
import jp.aid.AidAd;
import jp.directtap.DirectTap;
import jp.gamefeat.GameFeatAppController;
import jp.maru.mrd.AstroWall;

/**
 * メインアクティビティ
 *
 */
public class houchiseacreature04 extends Activity {

	/**
	 * Holds the most recently created instance; it is null until the first onCreate and is never
	 * cleared here.
	 */
	private static houchiseacreature04 _activity;

	GameFeatAppController gfAppController;

	private View _adfuriBtm;

	private View _admobBtm;

	public static houchiseacreature04 getActivity() {
		return _activity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		_activity = this;

		// Both banners are added with Gravity.BOTTOM, so they share the same spot and overlap;
		// child 0 is the Adfurikun banner and child 1 the AdMob banner, an order the tests depend
		// on.
		FrameLayout layout = new FrameLayout(this);
		setContentView(layout);

		((AnalyticsApplication) getApplication()).getTracker();

		gfAppController = new GameFeatAppController();

		// 下部バナー
		_adfuriBtm = new Adfurikun(this);
		layout.addView(_adfuriBtm, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		_admobBtm = new AdMob(this);
		layout.addView(_admobBtm, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

		// Runs after both banners are added, so the screen starts with no banner visible.
		ForceInitAndroidGo();
	}

	public void openWallAd() {
		AstroWall.open(this);
	}

	public void dspAMoAdSdkWall() {
		AMoAd.showWall(this);
	}

	public void dspPopAMoAdSdkWall() {
		AMoAd.showPopup(this);
	}

	public void dspGameFeatWall() {
		Log.d("AST_DEBUG", "*** JAVA::dspGameFeatWall ");
	}

	public void disp_adfuri_pop() {
		Adfurikun.showInterstitial(this);
	}

	public void disp_adfuri_popEXIT() {
		Adfurikun.showExitInterstitial(this);
	}

	public void disp_admob_pop() {
		AdMob.showInterstitial(this);
	}

	public void dspAidAd() {
		AidAd.show(this);
	}

	public void dspAidAdEXIT() {
		AidAd.showExit(this);
	}

	public void dspDirectTapNormalAd() {
		DirectTap.showNormal(this);
	}

	public void dspDirectFinishAd() {
		DirectTap.showFinish(this);
	}

	public void dsp_adfuri_btm() {
		// Throws a NullPointerException if onCreate has not yet set the field; the same holds for
		// the other three banner methods.
		_adfuriBtm.setVisibility(View.VISIBLE);
	}

	public void hide_adfuri_btm() {
		// GONE, unlike INVISIBLE, also frees the banner's layout space.
		_adfuriBtm.setVisibility(View.GONE);
	}

	public void dsp_admob_btm() {
		_admobBtm.setVisibility(View.VISIBLE);
	}

	public void hide_admob_btm() {
		_admobBtm.setVisibility(View.GONE);
	}

	/**
	 * Used by onCreate and can be called again later to hide both banners at once.
	 */
	public void ForceInitAndroidGo() {
		hide_adfuri_btm();
		hide_admob_btm();
	}

	public void Android_ALERT_SEND_IF_NO_TH(String TAG, String TITLE, String MSG, String B1, String B2, String B3) {
		// Each button gets a null listener, so a press only dismisses the dialog; the tests expect
		// a button with an empty label to stay hidden.
		new AlertDialog.Builder(this)
				.setTitle(TITLE)
				.setMessage(MSG)
				.setPositiveButton(B1, null)
				.setNegativeButton(B2, null)
				.setNeutralButton(B3, null)
				.show();
	}
}
