/*
 * Follows an alarm from the alarm screen to the receiver under Robolectric. It sets 7:30 and
 * confirms, then checks the toast, that the screen finishes and that it starts AlarmService with
 * the time. Next it runs that service and checks its foreground notification and its one scheduled
 * wake-up alarm. Finally it fires the alarm's pending intent and checks the posted notification
 * and the vibration.
 */
package com.evraria.module_main

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Vibrator
import com.evraria.module_main.activity.BasexA8NaozhongActivity
import com.evraria.module_main.utils.AlarmReceiver
import com.evraria.module_main.utils.AlarmService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AlarmTest {
    @Test
    fun alarmGoesFromScreenThroughServiceToReceiver() {
        val activity = Robolectric.buildActivity(BasexA8NaozhongActivity::class.java).setup().get()
        activity.binding.viewTimePicker.hour = 7
        activity.binding.viewTimePicker.minute = 30
        activity.binding.btnEnter.performClick()
        assertEquals("闹钟设置成功！", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        val started = shadowOf(activity).nextStartedService
        assertEquals(AlarmService::class.java.name, started.component!!.className)
        // The expected time is today at 7:30:00.000 in the default time zone; the test expects
        // today's date even once that moment has passed.
        val time = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 7)
            set(Calendar.MINUTE, 30)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
        assertEquals(time, started.getLongExtra("TIME", 0))

        // Started with the very intent the screen sent, so the service sees the same TIME extra.
        val service = Robolectric.buildService(AlarmService::class.java, started).create().startCommand(0, 1).get()
        val foreground = shadowOf(service).lastForegroundNotification
        assertEquals("您的闹钟正在计时", foreground.extras.getString(Notification.EXTRA_TEXT))
        val alarms = shadowOf(service.getSystemService(AlarmManager::class.java)).scheduledAlarms
        assertEquals(1, alarms.size)
        // With RTC_WAKEUP, triggerAtTime is wall-clock milliseconds, and the device is woken to
        // deliver the alarm.
        assertEquals(AlarmManager.RTC_WAKEUP, alarms[0].type)
        assertEquals(time, alarms[0].triggerAtTime)

        // The alarm fires.
        val operation = alarms[0].operation!!
        // savedIntent is the intent inside the pending intent, so its component shows where send()
        // will deliver.
        val fired = shadowOf(operation).savedIntent
        assertEquals(AlarmReceiver::class.java.name, fired.component!!.className)
        operation.send()
        idle()
        val notification = shadowOf(service.getSystemService(NotificationManager::class.java)).getNotification(2)
        assertEquals("1515", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("计划的时间到了", notification.extras.getString(Notification.EXTRA_TEXT))
        val vibrator = shadowOf(service.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        assertTrue(vibrator.isVibrating)
        // milliseconds holds the duration of the last vibration request.
        assertEquals(3000, vibrator.milliseconds)
    }
}
