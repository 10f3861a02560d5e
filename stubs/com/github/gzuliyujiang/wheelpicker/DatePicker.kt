// Stand-in for the wheel picker library's date picker, which no registry here serves: a dialog
// with year, month and day wheels and an OK button.
package com.github.gzuliyujiang.wheelpicker

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import java.time.YearMonth

class DatePicker(activity: Activity) : Dialog(activity) {
    val wheelLayout = DateWheelLayout(activity)
    private var bodyWidth = LinearLayout.LayoutParams.WRAP_CONTENT
    private var onDatePicked: ((year: Int, month: Int, day: Int) -> Unit)? = null

    /**
     * The wheels' width in dp.
     */
    fun setBodyWidth(width: Int) {
        bodyWidth = (width * context.resources.displayMetrics.density).toInt()
    }

    fun setOnDatePickedListener(listener: (year: Int, month: Int, day: Int) -> Unit) {
        onDatePicked = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This stub gives only an OK button under the wheels, while the library's dialog puts
        // cancel, title and OK in a header above them.
        val ok = Button(context)
        ok.text = "确定"
        ok.setOnClickListener {
            val (year, month, day) = wheelLayout.wheels.map { it.value }
            onDatePicked?.invoke(year, month, day)
            dismiss()
        }
        val body = LinearLayout(context)
        body.orientation = LinearLayout.VERTICAL
        body.addView(wheelLayout, bodyWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
        body.addView(ok)
        setContentView(body)
    }
}

/**
 * Year, month and day wheels, each followed by its label, kept inside the range.
 */
class DateWheelLayout(context: Context) : LinearLayout(context) {
    val wheels = List(3) { NumberPicker(context) }
    private val labels = List(3) { TextView(context) }
    private var start = DateEntity.target(1900, 1, 1)
    private var end = DateEntity.target(2100, 12, 31)

    init {
        for (i in 0..2) {
            addView(wheels[i])
            addView(labels[i])
            wheels[i].setOnValueChangedListener { _, _, _ -> keepInRange() }
        }
        keepInRange()
    }

    /**
     * Only 0, year-month-day, is offered.
     */
    fun setDateMode(mode: Int) {
    }

    fun setRange(start: DateEntity, end: DateEntity) {
        this.start = start
        this.end = end
        keepInRange()
    }

    fun setDefaultValue(date: DateEntity) {
        wheels[0].value = date.year
        keepInRange()
        wheels[1].value = date.month
        keepInRange()
        wheels[2].value = date.day
    }

    fun setDateLabel(year: String, month: String, day: String) {
        labels[0].text = year
        labels[1].text = month
        labels[2].text = day
    }

    // NumberPicker moves its value inside new bounds by itself.
    private fun keepInRange() {
        val (year, month, day) = wheels
        year.minValue = start.year
        year.maxValue = end.year
        month.minValue = if (year.value == start.year) start.month else 1
        month.maxValue = if (year.value == end.year) end.month else 12
        val atStart = year.value == start.year && month.value == start.month
        val atEnd = year.value == end.year && month.value == end.month
        day.minValue = if (atStart) start.day else 1
        day.maxValue = if (atEnd) end.day else YearMonth.of(year.value, month.value).lengthOfMonth()
    }
}
