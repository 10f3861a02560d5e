/*
 * Sets an alarm from the time picker. It takes today's calendar, replaces the hour and minute,
 * zeroes the seconds and milliseconds, and sends the resulting epoch milliseconds as the "TIME"
 * extra to AlarmService through startService. The activity then closes.
 */
package com.evraria.module_main.activity

import android.content.Intent
import android.widget.Toast
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.module_main.databinding.ActivityBasexA8NaozhongBinding
import com.evraria.module_main.utils.AlarmService
import java.util.Calendar

/**
 * SimpleName: BasexA8NaozhongActivity
 * Description: 闹钟
 */
class BasexA8NaozhongActivity : BaseViewModelActivity<ActivityBasexA8NaozhongBinding, BaseViewModel>() {
    override fun createViewModel() = BaseViewModel()

    override fun createViewBinding() = ActivityBasexA8NaozhongBinding.inflate(layoutInflater)

    override fun initView() {

        binding.btnEnter.setOnClickListener {

            val intent = Intent(this, AlarmService::class.java)
            // Starts from the current moment, so the date stays today and only the fields set
            // below change.
            val calendar = Calendar.getInstance()
            val hour = binding.viewTimePicker.hour
            val minute = binding.viewTimePicker.minute
            // Accepts hours 0 to 23 and minutes 0 to 59. Any other value shows a toast and keeps
            // the screen open.
            if (hour < 0 || hour >= 24 || minute < 0 || minute >= 60) {
                Toast.makeText(this, "请选择一个有效的时间！", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            intent.putExtra("TIME", calendar.timeInMillis)
            startService(intent)
            Toast.makeText(this, "闹钟设置成功！", Toast.LENGTH_SHORT).show()
            finish()

        }

    }

}
