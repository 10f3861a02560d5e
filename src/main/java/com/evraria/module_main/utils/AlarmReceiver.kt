/*
 * Shows an alarm notification and vibrates the device when a broadcast arrives, such as the one
 * AlarmService schedules. onReceive registers the notification channel, builds a notification
 * whose title comes from the "TITLE" extra or a fixed fallback, and posts it. It then stores the
 * system vibrator in a field, which startVibration reads, so the vibration must come after that
 * assignment.
 */
package com.evraria.module_main.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Vibrator

import androidx.core.app.NotificationCompat

import com.evraria.module_main.R

class AlarmReceiver : BroadcastReceiver() {
    //振动
    private var vibrator: Vibrator? = null

    override fun onReceive(context: Context, intent: Intent) {
        val channelId = "my555_channel_id"
        val channelName = "My Channel555"
        val channelDescription = "Channel Description555"
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(channelId, channelName, importance)
        channel.description = channelDescription

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel must exist before notify on Android 8 and later; registering an id that
        // already exists does not create a second channel.
        notificationManager.createNotificationChannel(channel)

        // A null or blank "TITLE" gets the fixed title; the "1515" title that AlarmService sends
        // goes to the second branch.
        val notification =
            if (intent.getStringExtra("TITLE").isNullOrBlank()) {
                //如果无intent数据
                NotificationCompat.Builder(context, channelId)
                    .setContentTitle("您的闹钟提醒您")
                    .setContentText("计划的时间到了")
                    .setSmallIcon(R.drawable.basex_a8_icon_clock)
                    .setAutoCancel(true)
                    .build()
            } else {
                //如果有intent数据
                NotificationCompat.Builder(context, channelId)
                    .setContentTitle(intent.getStringExtra("TITLE"))
                    .setContentText("计划的时间到了")
                    .setSmallIcon(R.drawable.basex_a8_icon_clock)
                    .setAutoCancel(true)
                    .build()
            }

        // Every alarm uses id 2, so a new one replaces the last one still shown; AlarmService uses
        // id 1 for its own notification.
        notificationManager.notify(2, notification)

        //振动处理
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        startVibration()
    }

    /**
     * Does nothing while the vibrator field is null or the device has no vibrator; otherwise it
     * vibrates for 3000 ms.
     */
    private fun startVibration() {
        vibrator?.let {
            if (it.hasVibrator()) {
                it.vibrate(3000)
            }
        }
    }
}
