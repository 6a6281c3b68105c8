/*
 * Starts the activity under Robolectric and runs NativeCodeAst calls one by one from the calls
 * system property. After each call it prints the call, any new dialog's title and message, and
 * each content child's class with its visibility. Android log output goes to stdout, so log lines
 * appear in order with these printouts.
 */
package com.talnerix.houchiseacreature04;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: opens the game's activity under Robolectric and makes the NativeCodeAst calls given in -Dcalls,
 * as the native game would (calls split by ';', a call's String arguments after its name split by ':').
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void launch() throws Exception {
		ShadowLog.stream = System.out;
		houchiseacreature04 activity = Robolectric.buildActivity(houchiseacreature04.class).setup().get();
		ViewGroup content = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		AlertDialog shown = null;
		// An unset or empty property splits into one empty string, which matches no method, so the
		// state is printed once.
		for (String call : System.getProperty("calls", "").split(";")) {
			// A limit of -1 keeps trailing empty fields, so
			// "Android_ALERT_SEND_IFJni:save:T:M:OK::" passes six arguments, the last two empty.
			String[] parts = call.split(":", -1);
			System.out.println("> " + call);
			// Every public method with that name is invoked, so each overload is tried with the
			// same arguments.
			for (Method method : NativeCodeAst.class.getMethods()) {
				if (method.getName().equals(parts[0])) {
					// The cast spreads the String array as the argument list, so only methods that
					// take exactly that many String parameters can be called this way.
					method.invoke(null, (Object[]) Arrays.copyOfRange(parts, 1, parts.length));
				}
			}
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			// shown remembers the last printed dialog, so it is not printed again after a later
			// call that opens none.
			if (dialog != null && dialog != shown) {
				System.out.println("  dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
				shown = dialog;
			}
			for (int i = 0; i < content.getChildCount(); i++) {
				View view = content.getChildAt(i);
				System.out.println("  view: " + view.getClass().getSimpleName()
						+ (view.getVisibility() == View.VISIBLE ? " VISIBLE" : " GONE"));
			}
		}
	}
}
