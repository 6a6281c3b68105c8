/*
 * Robolectric tests that start the activity the way a launcher would, then drive it mostly through
 * NativeCodeAst's static methods. They check the result in the activity's content frame, the
 * latest AlertDialog, posted notifications and log lines. start runs before each test and stores
 * the activity and the FrameLayout that onCreate sets, which assertBanners and the other checks
 * read.
 */
package com.talnerix.houchiseacreature04;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import jp.maru.mrd.IconCell;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	private houchiseacreature04 activity;

	private ViewGroup content;

	private Intent launch;

	@Before
	public void start() {
		Context app = RuntimeEnvironment.getApplication();
		// Resolves the package's launcher intent; the first test also checks that the intent names
		// this activity.
		launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// setup() carries the activity through create, start and resume, so onCreate has already
		// built and hidden the banners.
		activity = Robolectric.buildActivity(houchiseacreature04.class, launch).setup().get();
		// android.R.id.content is the frame that holds the view passed to setContentView, so child
		// 0 is the activity's FrameLayout.
		content = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/**
	 * Relies on the child order set in onCreate: index 0 is the Adfurikun banner and index 1 the
	 * AdMob banner.
	 */
	private void assertBanners(int adfuri, int admob) {
		assertEquals(adfuri, content.getChildAt(0).getVisibility());
		assertEquals(admob, content.getChildAt(1).getVisibility());
	}

	@Test
	public void startOpensTheLauncherActivityWithHiddenBannersAndOneTracker() {
		assertEquals(houchiseacreature04.class.getName(), launch.getComponent().getClassName());
		assertSame(activity, houchiseacreature04.getActivity());
		// Exactly two children means the two banners are there and no icon panel has been added
		// yet.
		assertEquals(2, content.getChildCount());
		assertBanners(View.GONE, View.GONE);
		AnalyticsApplication app = (AnalyticsApplication) activity.getApplication();
		assertNotNull(app.mTracker);
		// Getting the same object back shows that getTracker returns the cached tracker instead of
		// making a new one.
		assertSame(app.mTracker, app.getTracker());
	}

	@Test
	public void broadcastPostsTheNotificationWithSoundOnlyWhenAsked() {
		// Runs once without sound and once with it; ids 7 and 8 keep the second notification from
		// replacing the first.
		for (int sound = 0; sound <= 1; sound++) {
			Context app = RuntimeEnvironment.getApplication();
			app.sendBroadcast(new Intent(app, LocalNotificationReceiver.class)
					.putExtra("notification_id", 7 + sound).putExtra("message", "Come back").putExtra("sound_flg", sound));
			// Draining the main looper delivers the broadcast to the receiver before the
			// notification is read.
			shadowOf(Looper.getMainLooper()).idle();
			Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
					.getNotification(7 + sound);
			assertEquals("houchiseacreature04", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
			assertEquals("Come back", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
			assertEquals(houchiseacreature04.class.getName(),
					shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
			// The DEFAULT_SOUND bit must be set only when sound_flg is 1.
			assertEquals(sound == 1, (n.defaults & Notification.DEFAULT_SOUND) != 0);
		}
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void astIconsShowOnlyAfterInit() {
		// Showing before init must do nothing, so the child count stays at two.
		NativeCodeAst.showAstJni();
		assertEquals(2, content.getChildCount());

		// Init adds the icon panel as a third child, and it starts hidden.
		NativeCodeAst.initAstJni();
		View panel = content.getChildAt(2);
		assertEquals(View.GONE, panel.getVisibility());
		ViewGroup icons = (ViewGroup) ((ViewGroup) panel).getChildAt(0);
		assertEquals(2, icons.getChildCount());
		assertEquals(IconCell.class, ((ViewGroup) icons.getChildAt(1)).getChildAt(0).getClass());
		// The expected icon height is 24% of the screen width, truncated by the int cast; for
		// example, a 720-pixel width gives 172.8, which becomes 172.
		int iconSize = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.24);
		assertEquals(iconSize, icons.getLayoutParams().height);
		assertEquals(iconSize, icons.getChildAt(1).getLayoutParams().height);

		NativeCodeAst.showAstJni();
		assertEquals(View.VISIBLE, panel.getVisibility());
		// One IconLoader log entry after the first show means loading began exactly once.
		assertEquals(1, ShadowLog.getLogsForTag("IconLoader").size());

		NativeCodeAst.hideAstJni();
		assertEquals(View.GONE, panel.getVisibility());
	}

	@Test
	public void eachWallCallShowsItsOwnAd() throws Exception {
		// Each pair is a no-argument NativeCodeAst method name and the message its dialog must
		// carry.
		String[][] calls = {
				{ "showWallAstJni", "Asta wall" }, { "showWallAmoAdJni", "AMoAd wall" },
				{ "showPopAmoAdJni", "AMoAd popup" }, { "showWallGameFeatJni", "GameFeat wall" },
				{ "showInstAdfuriJni", "Adfurikun interstitial" },
				{ "showInstAdfuriEXITJni", "Adfurikun exit interstitial" },
				{ "showInstAdmobJni", "AdMob interstitial" }, { "showInstAIDJni", "AID ad" },
				{ "showExitAIDJni", "AID exit" }, { "showDirectTapNormalJni", "DirectTap normal ad" },
				{ "showDirectTapFinishJni", "DirectTap finish ad" } };
		for (String[] call : calls) {
			// The method is static, so the receiver is null; if a name is missing, getMethod
			// throws and the test fails.
			NativeCodeAst.class.getMethod(call[0]).invoke(null);
			// The method name is the failure message, so a mismatch shows which call went wrong.
			assertEquals(call[0], call[1], shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		}
	}

	@Test
	public void bottomBannersShowAndHideAndForceInitHidesBoth() {
		// Each toggle must change only its own banner, which the mixed states below check.
		NativeCodeAst.dispAdfuri_btmJni();
		assertBanners(View.VISIBLE, View.GONE);
		NativeCodeAst.dispAdmob_btmJni();
		NativeCodeAst.hideAdfuri_btmJni();
		assertBanners(View.GONE, View.VISIBLE);
		NativeCodeAst.hideAdmob_btmJni();
		assertBanners(View.GONE, View.GONE);

		NativeCodeAst.dispAdfuri_btmJni();
		NativeCodeAst.dispAdmob_btmJni();
		NativeCodeAst.ForceInitAndroidJni();
		assertBanners(View.GONE, View.GONE);
	}

	@Test
	public void alertShowsTitleMessageAndOnlyTheNamedButtons() {
		// The two empty labels should leave the negative and neutral buttons hidden.
		NativeCodeAst.Android_ALERT_SEND_IFJni("save", "Title", "Message", "OK", "", "");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Title", shadowOf(dialog).getTitle());
		assertEquals("Message", shadowOf(dialog).getMessage());
		assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
		assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());

		NativeCodeAst.Android_ALERT_SEND_IFJni("save", "Title", "Message", "Yes", "No", "Later");
		// With all three labels given, the neutral button carries the third one.
		assertEquals("Later", ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
	}
}
