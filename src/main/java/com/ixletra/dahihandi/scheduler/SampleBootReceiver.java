/*
 * Schedules the reminder alarm through SampleAlarmReceiver for any broadcast it receives, without
 * checking the intent's action.
 */
package com.ixletra.dahihandi.scheduler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SampleBootReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		new SampleAlarmReceiver().setAlarm(context);
	}
}
