/*
 * Full-screen landscape clock that keeps the screen on while open and feeds hour, minute and
 * second values to three flip views. initView fixes the orientation, adds the keep-screen-on flag,
 * starts the one-second timer and wires the return button to finish. Each tick posts updateTimeNow
 * to the UI thread, where the old_* fields decide between the first-time flip calls and later
 * flipFan calls. onDestroy stops those updates by clearing running and cancelling the timer.
 */
package com.evraria.module_main.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.view.WindowManager
import com.blankj.utilcode.util.ThreadUtils
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.databinding.ActivityBasexA3QuanpingBinding
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

class BasexA3QuanpingActivity : BaseViewModelActivity<ActivityBasexA3QuanpingBinding, BaseViewModel>() {
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityBasexA3QuanpingBinding {
        return ActivityBasexA3QuanpingBinding.inflate(layoutInflater)
    }

    private var running = false
    private var timer: Timer? = null
    private lateinit var updateTask: TimerTask
    override fun initView() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        startUpdateTime()

        binding.ivReturn.setOnClickListener {
            finish()
        }
    }
    /**
     * These hold the last values given to the flip views; -1 marks the state before the first
     * update.
     */
    private var old_hour = -1
    private var old_minute = -1
    private var old_second = -1
    @SuppressLint("SetTextI18n")
    private fun updateTimeNow() {
        val calendar = Calendar.getInstance()
        // Shifting one second forward means the displayed second, minute, hour and date all
        // reflect the moment one second after the tick.
        calendar.add(Calendar.SECOND, 1)

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val hour = calendar.get(Calendar.HOUR)
        val minute = calendar.get(Calendar.MINUTE)
        val second = calendar.get(Calendar.SECOND)

        // The period label and weekday are computed but never shown on this screen; only
        // format_hour, minute and second reach the views.
        val period = if (calendar.get(Calendar.AM_PM) == Calendar.AM) "上午" else "下午"
        val week = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")[calendar.get(Calendar.DAY_OF_WEEK) - 1]

        // Converts the 12-hour Calendar.HOUR into 0–23 for the 24-position hour view, e.g. 11 PM
        // gives 23 and midnight gives 0.
        val format_hour = if (period == "上午") hour else hour + 12
        // On the first tick all three views are initialised with flip and nothing is compared yet.
        if (old_hour == -1){
            old_hour = format_hour
            old_minute = minute
            old_second = second
            binding.viewFlip01.flip(format_hour,24,"HOUR")
            binding.viewFlip02.flip(minute,60,"MINUTE")
            binding.viewFlip03.flip(second,60,"SECOND")
            return
        }
        // After the first tick, flipFan is called only for fields whose value differs from the
        // last one stored.
        if (format_hour != old_hour){
            old_hour = format_hour
            binding.viewFlip01.flipFan(format_hour,24,"HOUR",false)
        }
        if (minute != old_minute){
            old_minute = minute
            binding.viewFlip02.flipFan(minute,60,"MINUTE",false)
        }
        if (second != old_second){
            old_second = second
            binding.viewFlip03.flipFan(second,60,"SECOND",false)
        }


    }
    private fun startUpdateTime() {
        running = true
        updateTask = object : TimerTask() {
            override fun run() {
                ThreadUtils.runOnUiThread {
                    // Runnables posted before onDestroy can still run afterwards; checking running
                    // here stops them from reaching the views.
                    if (running){
                        updateTimeNow()
                    }

                }

            }
        }
        timer = Timer()
        timer?.schedule(updateTask, 0, 1000)
    }

    override fun onDestroy() {
        running = false
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * Returns false so the base activity does not apply its system-window fitting to this
     * full-screen layout.
     */
    override fun initFitsSystemWindows(): Boolean {
        return false
    }
}
