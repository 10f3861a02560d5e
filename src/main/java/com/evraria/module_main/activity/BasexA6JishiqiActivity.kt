/*
 * Runs a countdown timer screen. Three number pickers set hours, minutes and seconds. Their values
 * are summed into one seconds counter and shown as HH:MM:SS. Start hides the pickers and schedules
 * a one-second Timer whose ticks hop to the UI thread and decrement the counter until it reaches
 * zero. Pause and Resume only flip the running flag that each tick checks. Stop cancels the timer,
 * and Reset zeroes the counter and the pickers. Each button click that proceeds calls
 * setStateVisibleNow, so only the buttons that fit the next step stay visible.
 */
package com.evraria.module_main.activity

import android.view.View
import com.blankj.utilcode.util.ThreadUtils
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.databinding.ActivityBasexA6JishiqiBinding
import java.util.Timer
import java.util.TimerTask

class BasexA6JishiqiActivity : BaseViewModelActivity<ActivityBasexA6JishiqiBinding, BaseViewModel>() {
    /**
     * Remaining seconds of the countdown; set from the pickers before Start and decremented by
     * each tick afterwards.
     */
    private var total_second: Int = 0
    private var this_hour: Int = 0
    private var this_minute: Int = 0
    private var this_second: Int = 0
    /**
     * Checked by every tick; while false, ticks do nothing and the timer keeps running.
     */
    private var running = false
    /**
     * Assigned only in start(), so stop() before any Start would throw. A cancelled Timer cannot
     * be rescheduled, hence a new one is created on each start.
     */
    private lateinit var timer: Timer
    private lateinit var updateTask: TimerTask

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityBasexA6JishiqiBinding {
        return ActivityBasexA6JishiqiBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.viewNp01.maxValue = 23
        binding.viewNp01.minValue = 0
        binding.viewNp01.setFormatter { value -> String.format("%02d", value) }
        binding.viewNp02.maxValue = 59
        binding.viewNp02.minValue = 0
        binding.viewNp02.setFormatter { value -> String.format("%02d", value) }
        binding.viewNp03.maxValue = 59
        binding.viewNp03.minValue = 0
        binding.viewNp03.setFormatter { value -> String.format("%02d", value) }

        binding.viewNp01.setOnValueChangedListener { picker, oldVal, newVal ->
            this_hour = newVal
            // Example: 1 h, 2 min, 5 s gives 3600 + 120 + 5 = 3725, shown as 01:02:05 (3725 / 3600
            // = 1, 3725 / 60 = 62 and 62 % 60 = 2, 3725 % 60 = 5).
            total_second = this_hour * 3600 + this_minute * 60 + this_second
            val h = total_second / 3600 % 60
            val m = total_second / 60 % 60
            val s = total_second % 60
            binding.tvJishi.text = String.format("%02d:%02d:%02d", h, m, s)
        }

        binding.viewNp02.setOnValueChangedListener { picker, oldVal, newVal ->
            this_minute = newVal
            total_second = this_hour * 3600 + this_minute * 60 + this_second
            val h = total_second / 3600 % 60
            val m = total_second / 60 % 60
            val s = total_second % 60
            binding.tvJishi.text = String.format("%02d:%02d:%02d", h, m, s)
        }

        binding.viewNp03.setOnValueChangedListener { picker, oldVal, newVal ->
            this_second = newVal
            total_second = this_hour * 3600 + this_minute * 60 + this_second
            val h = total_second / 3600 % 60
            val m = total_second / 60 % 60
            val s = total_second % 60
            binding.tvJishi.text = String.format("%02d:%02d:%02d", h, m, s)
        }

        binding.llStart.setOnClickListener {
            // From zero the first tick would already reach the finished branch, so a toast asks
            // for a time instead.
            if (total_second == 0) {
                toastShort("请设置时间")
                return@setOnClickListener
            }
            this.setStateVisibleNow("开始")
            binding.llNumberPicker.visibility = View.GONE
            start()
        }

        binding.llPause.setOnClickListener {
            this.setStateVisibleNow("暂停")

            // The timer keeps firing while paused and the counter holds because ticks skip. After
            // Resume the next decrement follows the existing schedule, so it can come sooner than
            // a full second.
            running = false
        }

        binding.llResume.setOnClickListener {
            this.setStateVisibleNow("开始")

            running = true
        }

        binding.llStop.setOnClickListener {
            this.setStateVisibleNow("停止")
            stop()
        }

        binding.llReset.setOnClickListener {
            this.setStateVisibleNow("复位")
            binding.llNumberPicker.visibility = View.VISIBLE
            reset()
        }
    }

    // Shows only the buttons that apply to the given state
    private fun setStateVisibleNow(state: String) {
        // State "开始" leaves Pause and Stop visible, "暂停" leaves Resume and Stop, "停止" leaves only
        // Reset, and "复位" leaves only Start.
        binding.llStart.visibility = if (listOf("复位").contains(state)) View.VISIBLE else View.GONE
        binding.llPause.visibility = if (listOf("开始").contains(state)) View.VISIBLE else View.GONE
        binding.llResume.visibility = if (listOf("暂停").contains(state)) View.VISIBLE else View.GONE
        binding.llStop.visibility = if (listOf("开始", "暂停").contains(state)) View.VISIBLE else View.GONE
        binding.llReset.visibility = if (listOf("停止").contains(state)) View.VISIBLE else View.GONE
    }

    private fun start() {
        running = true
        updateTask = object : TimerTask() {
            override fun run() {
                // TimerTask runs on the timer's background thread. Posting to the UI thread keeps
                // counter changes and view updates on the main thread, in order with the button
                // handlers.
                ThreadUtils.runOnUiThread {
                    if (running) {
                        total_second -= 1
                        // Example: from 2 seconds, the first tick shows 00:00:01 and the second
                        // reaches 0, showing the finished message and stopping.
                        if (total_second > 0) {
                            val h = total_second / 3600 % 60
                            val m = total_second / 60 % 60
                            val s = total_second % 60
                            binding.tvJishi.text = String.format("%02d:%02d:%02d", h, m, s)
                        } else {
                            binding.tvJishi.text = "计时时间到"
                            setStateVisibleNow("停止")
                            stop()
                        }
                    }
                }
            }
        }

        timer = Timer()
        // The first tick comes one second after start, so 00:00:05 shows 00:00:04 a second later.
        timer.schedule(updateTask, 1000L, 1000L)
    }

    private fun reset() {
        this_hour = 0
        this_minute = 0
        this_second = 0
        total_second = 0

        // Setting a picker value in code does not fire its change listener, which is why the
        // fields above are cleared directly.
        binding.viewNp01.value=0
        binding.viewNp02.value=0
        binding.viewNp03.value=0

        binding.tvJishi.text = "00:00:00"
    }

    private fun stop() {
        // A tick already posted to the UI thread still sees running as false and does nothing.
        running = false
        timer.cancel()
        updateTask.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without a Start there is no timer to stop.
        if (::timer.isInitialized) stop()
    }
}
