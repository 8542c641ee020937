/*
 * Robolectric tests of the reminder. onReceive must post a notification whose tap opens the game,
 * and must use other text once UnlockLevel_2 is stored. setAlarm, even when called twice, must
 * leave one repeating wake-up alarm and enable the boot receiver, and cancelAlarm must undo both.
 * A boot broadcast must schedule the alarm.
 */
package com.ixletra.dahihandi.scheduler;

import static android.content.pm.PackageManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.preference.PreferenceManager;
import com.ixletra.dahihandi.DahiHandiGameActivity;
import com.ixletra.dahihandi.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SampleAlarmReceiverTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final ShadowAlarmManager alarms = shadowOf(context.getSystemService(AlarmManager.class));
	/**
	 * The boot receiver component, whose enabled state setAlarm switches on and cancelAlarm
	 * switches off.
	 */
	private final ComponentName boot = new ComponentName(context, SampleBootReceiver.class);

	@Test
	public void remindsWithTheDefaultMessageUntilLevel2IsUnlocked() {
		var notifications = shadowOf(context.getSystemService(NotificationManager.class));
		var receiver = new SampleAlarmReceiver();
		receiver.onReceive(context, new Intent());
		var first = notifications.getNotification(0);
		assertEquals("Let's hit more handis today!", first.extras.getString(Notification.EXTRA_TEXT));
		assertEquals("Dahihandi Knock Down", first.extras.getString(Notification.EXTRA_TITLE));
		var tap = shadowOf(first.contentIntent).getSavedIntent();
		assertEquals(DahiHandiGameActivity.class.getName(), tap.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, tap.getFlags());

		// commit writes synchronously, so the next onReceive reads the flag as true.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("UnlockLevel_2", true).commit();
		receiver.onReceive(context, new Intent());
		assertNotEquals("Let's hit more handis today!", notifications.getNotification(1).extras.getString(Notification.EXTRA_TEXT));
	}

	@Test
	public void schedulesOneAlarmEveryOtherMorningUntilCancelled() {
		var receiver = new SampleAlarmReceiver();
		receiver.setAlarm(context);
		// setAlarm runs from both the game and the boot receiver, so repeated calls must leave
		// only one alarm.
		receiver.setAlarm(context);
		assertEquals(1, alarms.getScheduledAlarms().size());
		var alarm = alarms.getNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
		// 172800000 ms = 2 × 24 × 3600 × 1000, so the alarm repeats every two days.
		assertEquals(172800000, alarm.getIntervalMs());
		assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
		// %tT formats the time as HH:MM:SS in the default time zone, so the first trigger falls at
		// 09:30 local time.
		assertEquals("09:30:00", String.format("%tT", alarm.getTriggerAtMs()));
		assertEquals(COMPONENT_ENABLED_STATE_ENABLED, context.getPackageManager().getComponentEnabledSetting(boot));

		receiver.cancelAlarm(context);
		assertEquals(0, alarms.getScheduledAlarms().size());
		assertEquals(COMPONENT_ENABLED_STATE_DISABLED, context.getPackageManager().getComponentEnabledSetting(boot));
	}

	@Test
	public void bootCompletedSchedulesTheAlarm() {
		new SampleBootReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
		assertNotNull(alarms.getNextScheduledAlarm());
	}
}
