/*
 * Stopwatch with lap marks, a collapsible view and five control buttons. Start creates a Timer
 * that ticks every 10 ms and, on the UI thread, adds one to milliseconds10 while running is true,
 * writing the formatted value to both time labels. Pause and Resume only flip running, so the
 * timer keeps ticking and the count resumes from where it stopped. Stop cancels the timer, Reset
 * zeroes the counters and mark list, and setStateVisibleNow shows the buttons for each state.
 */
package com.evraria.module_main.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ThreadUtils
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.R
import com.evraria.module_main.adapter.BasexA5JiciAdapter
import com.evraria.module_main.data.JiCiEntity
import com.evraria.module_main.databinding.ActivityBasexA5MiaobiaoBinding
import java.util.Timer
import java.util.TimerTask

class BasexA5MiaobiaoActivity : BaseViewModelActivity<ActivityBasexA5MiaobiaoBinding, BaseViewModel>() {
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }
    override fun createViewBinding(): ActivityBasexA5MiaobiaoBinding {
        return ActivityBasexA5MiaobiaoBinding.inflate(layoutInflater)
    }

    private var running = false
    /**
     * Only assigned by start(); stop() reads it, so calling stop before any start would throw.
     */
    private lateinit var timer: Timer
    private lateinit var updateTask: TimerTask

    // elapsed time in hundredths of a second
    private var milliseconds10 = 0
    /**
     * The milliseconds10 value at the last mark, used to compute the split between marks.
     */
    private var milliseconds10_last = 0

    /**
     * True when the view is collapsed, which hides rlShizhong and shows the second time label.
     */
    private var is_zhedie = false
    private var jiciCount = 0
    private var jiciDataList: MutableList<JiCiEntity> = mutableListOf();

    private val jiciAdapter by lazy {
        BasexA5JiciAdapter()
    }


    override fun initView() {
        binding.rvListMark.layoutManager = LinearLayoutManager(this)
        binding.rvListMark.adapter = jiciAdapter


        binding.llZhedie.setOnClickListener{
            is_zhedie = !is_zhedie
            binding.rlShizhong.visibility = if (is_zhedie) View.GONE else View.VISIBLE
            binding.tvJishi02.visibility = if (is_zhedie) View.VISIBLE else View.GONE
            binding.tvZhedie.text = if (is_zhedie) "展开" else "收起"
            binding.ivZhedie.setImageResource(if (is_zhedie) R.drawable.basex_b0_icon_zhankai else R.drawable.basex_b0_icon_shouqi)
        }
        binding.llMark.setOnClickListener {
            // Marks are numbered from 1 and restart at 1 after Reset.
            jiciCount += 1;

            // Fields are hours, minutes, seconds and hundredths; each except the last wraps at 60,
            // e.g. 367512 gives 01:01:15.12.
            val total = String.format(
                "%02d:%02d:%02d.%02d",
                milliseconds10 /360000 % 60,
                milliseconds10 /6000 % 60,
                milliseconds10 /100 % 60,
                milliseconds10 % 100
            )
            // The split is the time since the previous mark, or since zero for the first mark,
            // e.g. marks at 1250 and 4000 give +00:00:27.50.
            val split = String.format(
                "%02d:%02d:%02d.%02d",
                (milliseconds10-milliseconds10_last) /360000 % 60,
                (milliseconds10-milliseconds10_last) /6000 % 60,
                (milliseconds10-milliseconds10_last) /100 % 60,
                (milliseconds10-milliseconds10_last) % 100
            )
            // Inserting at index 0 keeps the newest mark at the top of the list.
            jiciDataList.add(0, JiCiEntity(jiciCount, "+$split", total));
            jiciAdapter.refreshData(jiciDataList)
            binding.llMarkList.visibility = View.VISIBLE;
            // Updated after both strings are built, so the split above uses the previous mark.
            milliseconds10_last = milliseconds10;
        }
        binding.llStart.setOnClickListener {
            setStateVisibleNow("开始");
            start()
        }
        binding.llPause.setOnClickListener {
            setStateVisibleNow("暂停");
            // Only halts counting; the timer keeps running and its ticks are skipped until Resume
            // sets running again.
            running = false
        }
        binding.llResume.setOnClickListener {
            setStateVisibleNow("开始");
            running = true
        }
        binding.llStop.setOnClickListener {
            setStateVisibleNow("停止");
            stop()
        }
        binding.llReset.setOnClickListener {
            setStateVisibleNow("复位");
            milliseconds10 = 0
            milliseconds10_last = 0
            jiciCount = 0
            // A new empty list replaces the old one, so the next mark starts a fresh list of
            // marks.
            jiciDataList = mutableListOf()
            binding.llMarkList.visibility = View.GONE;
            binding.tvJishi.text = "00:00:00.00";
            binding.tvJishi02.text = "00:00:00.00";
        }
    }

    /**
     * Maps a state label to the visible buttons: 开始 shows mark, pause and stop; 暂停 shows mark,
     * resume and stop; 停止 shows only reset; 复位 shows only start. Resume reuses 开始 because it leads
     * to the same buttons as start.
     */
    private fun setStateVisibleNow(state: String) {
        binding.llMark.visibility =
            if (listOf("开始", "暂停").contains(state)) View.VISIBLE else View.GONE
        binding.llStart.visibility =
            if (listOf("复位").contains(state)) View.VISIBLE else View.GONE
        binding.llPause.visibility =
            if (listOf("开始").contains(state)) View.VISIBLE else View.GONE
        binding.llResume.visibility =
            if (listOf("暂停").contains(state)) View.VISIBLE else View.GONE
        binding.llStop.visibility =
            if (listOf("开始", "暂停").contains(state)) View.VISIBLE else View.GONE
        binding.llReset.visibility =
            if (listOf("停止").contains(state)) View.VISIBLE else View.GONE
    }


    private fun start() {
        running = true
        updateTask = object : TimerTask() {
            override fun run() {
                ThreadUtils.runOnUiThread {
                    if (running) {
                        // The count grows by one per tick rather than from the clock, so the shown
                        // time tracks how many 10 ms ticks actually ran.
                        milliseconds10 += 1
                        val timerText = String.format(
                            "%02d:%02d:%02d.%02d",
                            milliseconds10 /360000 % 60,
                            milliseconds10 /6000 % 60,
                            milliseconds10 /100 % 60,
                            milliseconds10 % 100
                        )

                        binding.tvJishi.text = timerText
                        binding.tvJishi02.text = timerText
                    }
                }
            }
        }
        timer = Timer()
        // A new Timer is created for each Start, which replaces the reference to any earlier one.
        timer.schedule(updateTask, 0, 10)
    }

    private fun stop() {
        // Clearing running first makes any tick already queued on the UI thread skip its update.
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
