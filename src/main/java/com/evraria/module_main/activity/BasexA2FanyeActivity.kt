/*
 * Shows the current date, weekday and time and feeds hour, minute and second values to three flip
 * views. initView calls startUpdateTime, which schedules a timer task every 1000 ms that posts
 * updateTimeNow to the UI thread. The old_* fields carry the last shown values from one tick to
 * the next. The first update calls flip on all three views, and later updates call flipFan only
 * for values that changed. onDestroy clears running before it cancels the timer.
 */
package com.evraria.module_main.activity

import android.annotation.SuppressLint
import com.blankj.utilcode.util.ThreadUtils
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.databinding.ActivityBasexA2FanyeBinding
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

class BasexA2FanyeActivity : BaseViewModelActivity<ActivityBasexA2FanyeBinding, BaseViewModel>() {
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityBasexA2FanyeBinding {
        return ActivityBasexA2FanyeBinding.inflate(layoutInflater)
    }

    private var running = false
    private var timer: Timer? = null
    private lateinit var updateTask: TimerTask
    override fun initView() {
        startUpdateTime()
    }

    /**
     * The last values passed to the flip views; -1 means no update has run yet, so the next update
     * takes the first-time branch.
     */
    private var old_hour = -1
    private var old_minute = -1
    private var old_second = -1
    @SuppressLint("SetTextI18n")
    private fun updateTimeNow() {
        val calendar = Calendar.getInstance()
        // Every value shown is one second ahead of the clock at the tick, e.g. a tick at
        // 09:59:59.6 shows 10:00:00, and the carry reaches minute, hour and date.
        calendar.add(Calendar.SECOND, 1)

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val hour = calendar.get(Calendar.HOUR)
        val minute = calendar.get(Calendar.MINUTE)
        val second = calendar.get(Calendar.SECOND)

        val period = if (calendar.get(Calendar.AM_PM) == Calendar.AM) "上午" else "下午"
        val week = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")[calendar.get(Calendar.DAY_OF_WEEK) - 1]

        // Calendar.HOUR runs 0–11, so this rebuilds a 0–23 hour for the 24-step hour view, e.g. 3
        // PM gives 15.
        val format_hour = if (period == "上午") hour else hour + 12
        binding.tvDate.text = "${year}年${month + 1}月${day}日"
        binding.tvWeek.text = week
        binding.tvTime.text = "${period}${hour}点${minute}分${second}秒"
        // On the first tick all three views are set with flip and the method returns, so flipFan
        // is only called from the second tick onward.
        if (old_hour == -1){
            old_hour = format_hour
            old_minute = minute
            old_second = second
            binding.viewFlip01.flip(format_hour,24,"HOUR")
            binding.viewFlip02.flip(minute,60,"MINUTE")
            binding.viewFlip03.flip(second,60,"SECOND")
            return
        }
        // Each field is compared on its own, so a tick from 10:59:59 to 11:00:00 calls flipFan on
        // all three views, while a normal tick calls it only on the second view.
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
                    // The timer thread only posts work; a runnable already queued when onDestroy
                    // runs still arrives later, and this flag keeps it from updating the views.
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

}
