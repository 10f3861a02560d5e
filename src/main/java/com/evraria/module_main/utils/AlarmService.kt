/*
 * Foreground service that schedules a single wake-up alarm, which broadcasts to AlarmReceiver.
 * onCreate runs before the first onStartCommand, so the channel and the ongoing notification (id
 * 1) are in place first. Each start command may replace the stored trigger time and then sets the
 * alarm again.
 */
package com.evraria.module_main.utils

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.evraria.module_main.R

class AlarmService : Service() {

    /**
     * Read by set as wall-clock milliseconds; it stays in use when the start intent has no extras.
     */
    private var time: Long = 10000L

    override fun onCreate() {
        super.onCreate()
        // 创建通知渠道
        val channelId = "my555_channel_id"
        val channelName = "My Channel555"
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(channelId, channelName, importance)
        val notificationManager = getSystemService(NotificationManager::class.java)
        notificationManager.createNotificationChannel(channel)

        // 创建前台服务通知
        val notification = NotificationCompat.Builder(this, channelId)
            .setContentTitle("您的闹钟提醒您")
            .setContentText("您的闹钟正在计时")
            .setSmallIcon(R.drawable.basex_a8_icon_clock)
            .build()

        startForeground(1, notification)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null && intent.extras != null) {
            val extras = intent.extras
            // The now+10 s fallback applies only when extras exist but have no "TIME"; for
            // example, now=1,000,000 gives 1,010,000.
            time = extras!!.getLong("TIME", System.currentTimeMillis() + 10000)

        }
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val alarmIntent = Intent(this, AlarmReceiver::class.java)
        alarmIntent.putExtra("TITLE", "1515")
        // The request code and target stay the same, so this PendingIntent matches the earlier
        // one, and set replaces any pending alarm rather than adding another.
        val pendingIntent = PendingIntent.getBroadcast(
            this,
            0,
            alarmIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        alarmManager.set(AlarmManager.RTC_WAKEUP, time, pendingIntent)

        // The system will not restart the service after killing it, so an alarm already set still
        // fires.
        return START_NOT_STICKY
    }

    /**
     * Binding is not supported.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
