/*
 * Schedules a reminder notification and shows it when the alarm fires. If no matching alarm is
 * pending, setAlarm sets a wake-up alarm for 9:30 that repeats every two days and broadcasts to
 * this receiver, and it enables SampleBootReceiver. cancelAlarm cancels the alarm stored on this
 * instance and disables that boot receiver. onReceive reads from shared preferences whether level
 * 2 is unlocked, picks a message, and passes it to sendNotification, which posts a notification
 * that opens the game activity when tapped.
 */
package com.ixletra.dahihandi.scheduler;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.ixletra.dahihandi.DahiHandiGameActivity;
import com.ixletra.dahihandi.R;
import com.ixletra.dahihandi.SharedPreferenceManager;

import java.util.Calendar;
import java.util.Random;

public class SampleAlarmReceiver extends BroadcastReceiver {
	private AlarmManager alarmMgr;
	private PendingIntent alarmIntent;
	/**
	 * The notification ID goes up after each post, so later notifications from the same object do
	 * not replace earlier ones.
	 */
	public int MID = 0; 

	@Override
	public void onReceive(Context context, Intent intent) {
		String msg;
		SharedPreferenceManager prefManager = new SharedPreferenceManager(context);
		
		prefManager.connectDB();
		boolean isLevelUnlocked = prefManager.getBoolean("UnlockLevel_2");
		Random rGen = new Random();
		// nextInt(5) returns 0 to 4, matching the five specific cases.
		int rIndex = rGen.nextInt(5);

		// 99 matches no case, so players without level 2 unlocked always get the default message.
		if( !isLevelUnlocked )
			rIndex = 99;
		System.out.println("rIndex : " + rIndex);
		switch (rIndex) {
		case 0:
			msg = "Hey, we are missing you. Let's play!";
			break;
		case 1:
			msg = "Have you played 25th level? Let's give it a try.";
			break;
		case 2:
			msg = "Bal Krishna wants more curd. Let's help him.";
			break;
		case 3:
			msg = "Dahihandis are waiting for you. Let's knock them out.";
			break;
		case 4:
			msg = "Aim. Stretch. Shoot. Can you break these handis?";
			break;

		default:
			msg = "Let's hit more handis today!";
			break;
		}

		sendNotification(msg, context);
	}

	public void setAlarm(Context context) {
		// FLAG_NO_CREATE returns null when no PendingIntent with this intent and request code 0
		// exists, so the alarm is set up only once.
		boolean alarmUp = (PendingIntent.getBroadcast(context, 0, 
		        new Intent(context, SampleAlarmReceiver.class), 
		        PendingIntent.FLAG_NO_CREATE) != null);

		System.out.println("What is the alarm up..."+alarmUp);
		if(!alarmUp){
			System.out.println("What is the alarm up... in if"+alarmUp);
			Calendar calendar = Calendar.getInstance();
			calendar.set(Calendar.HOUR_OF_DAY, 9);
			calendar.set(Calendar.MINUTE, 30);
			calendar.set(Calendar.SECOND, 0);

			Calendar calendarNow = Calendar.getInstance();
			// If 9:30 today has passed, the first alarm moves two days ahead; for example, a call
			// at 10:00 first fires at 9:30 two days later.
			if ( calendarNow.after(calendar) ) {
				Log.d("Hey","Added a day");
				calendar.add(Calendar.DAY_OF_MONTH, 2);
			}

			alarmMgr = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
			Intent intent = new Intent(context, SampleAlarmReceiver.class);
			alarmIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			// 172800000 ms is 48 hours, and RTC_WAKEUP wakes the device at that wall-clock time.
			alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 172800000, alarmIntent);
			ComponentName receiver = new ComponentName(context, SampleBootReceiver.class);
			PackageManager pm = context.getPackageManager();

			pm.setComponentEnabledSetting(receiver,
					PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
					PackageManager.DONT_KILL_APP);
		}
	}

	public void cancelAlarm(Context context) {
		// alarmMgr is only set by setAlarm on this same object, and the boot receiver is disabled
		// either way.
		if (alarmMgr!= null) {
			System.out.println("alarmMgr is null");
			alarmMgr.cancel(alarmIntent);
		}

		ComponentName receiver = new ComponentName(context, SampleBootReceiver.class);
		PackageManager pm = context.getPackageManager();

		pm.setComponentEnabledSetting(receiver,
				PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
				PackageManager.DONT_KILL_APP);
	}

	private void sendNotification(String msg, Context context) {
		long when = System.currentTimeMillis();
		NotificationManager notificationManager = (NotificationManager) context .getSystemService(Context.NOTIFICATION_SERVICE);
		//important to remain lines - to make sure that when notification clicked, no new DahihandiGame Activity created
		Intent notificationIntent = new Intent(context, DahiHandiGameActivity.class);
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		//till here
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		
		// Auto-cancel removes the notification once it is tapped.
		NotificationCompat.Builder mNotifyBuilder = new NotificationCompat.Builder(context)
		.setSmallIcon(R.drawable.dahihandi_icon)
		.setContentTitle("Dahihandi Knock Down")
		.setContentText(msg)
		.setAutoCancel(true)
		.setWhen(when)
		.setContentIntent(pendingIntent);
		
		notificationManager.notify(MID, mNotifyBuilder.build());
		MID++;
	}
}
