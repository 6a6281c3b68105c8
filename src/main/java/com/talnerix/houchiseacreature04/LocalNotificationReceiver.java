/*
 * Turns a broadcast into a status-bar notification that reopens the main activity when tapped.
 * onReceive reads the id, message and sound extras and builds the notification with the app name
 * as its title. It posts it under that id, so a later broadcast with the same id replaces the
 * earlier one.
 */
package com.talnerix.houchiseacreature04;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

public class LocalNotificationReceiver extends BroadcastReceiver { 
	public LocalNotificationReceiver() {
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d("AST_DEBUG", "*** JAVA::LocalNotificationReceiver onReceive!!!!!! ");

		// A missing id extra reads as 0, so broadcasts without one share a single notification
		// slot.
		int notificationId = intent.getIntExtra("notification_id", 0);

		String message = intent.getStringExtra("message");
		int sound_flg = intent.getIntExtra("sound_flg", 0);
		
        Intent mainIntent = new Intent(context, houchiseacreature04.class);
        // REORDER_TO_FRONT brings an existing instance of the activity forward instead of starting
        // another on top.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		
		// Request code 0 with FLAG_UPDATE_CURRENT makes every notification reuse one
		// PendingIntent.
		PendingIntent pending = PendingIntent.getActivity(
			context, 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon);
		
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
		builder.setContentTitle(context.getString(R.string.app_name));
		builder.setContentText(message);
		builder.setSmallIcon(R.drawable.icon);
		builder.setLargeIcon(bitmap);
        builder.setTicker(message);
		builder.setAutoCancel(true);
        // Only the value 1 adds the default sound; any other value, including a missing extra read
        // as 0, gives lights only.
        if (sound_flg == 1) {
			builder.setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND);
		} else {
			builder.setDefaults(Notification.DEFAULT_LIGHTS);
		}
		builder.setContentIntent(pending);
		
		NotificationManager nManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		nManager.notify(notificationId, builder.build());
	}
}
