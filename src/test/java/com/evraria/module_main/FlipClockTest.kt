package com.evraria.module_main

import android.content.pm.ActivityInfo
import android.view.WindowManager
import android.widget.TextView
import com.evraria.module_main.activity.BasexA2FanyeActivity
import com.evraria.module_main.activity.BasexA3QuanpingActivity
import com.evraria.module_main.utils.FlipLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class FlipClockTest {
    private fun FlipLayout.shown() = (getChildAt(0) as TextView).text.toString()

    /** Checks the cards after the first tick and a second later; gives the time the tick showed. */
    private fun firstTick(cards: List<FlipLayout>): Calendar {
        Thread.sleep(300)
        // The tick reads the clock when it runs, one second ahead; it runs between these reads.
        val times = List(2) { i ->
            if (i == 1) idle()
            Calendar.getInstance().apply { add(Calendar.SECOND, 1) }
        }
        val shown = cards.map { it.shown().toInt() }
        val now = times.first { shown == listOf(it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE), it.get(Calendar.SECOND)) }
        Thread.sleep(1100)
        idle()
        assertNotEquals(shown[2], cards[2].shown().toInt())
        return now
    }

    @Test
    fun flipClockShowsDateWeekdayAndTime() {
        val activity = Robolectric.buildActivity(BasexA2FanyeActivity::class.java).setup().get()
        val b = activity.binding
        val now = firstTick(listOf(b.viewFlip01, b.viewFlip02, b.viewFlip03))
        assertEquals(
            "${now.get(Calendar.YEAR)}年${now.get(Calendar.MONTH) + 1}月${now.get(Calendar.DAY_OF_MONTH)}日",
            b.tvDate.text.toString(),
        )
        val weekdays = listOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
        assertEquals(weekdays[now.get(Calendar.DAY_OF_WEEK) - 1], b.tvWeek.text.toString())
        assertTrue(b.tvTime.text.matches(Regex("[上下]午([0-9]|1[01])点[0-9]{1,2}分[0-9]{1,2}秒")))
    }

    @Test
    fun fullScreenClockIsLandscapeKeepsScreenOnAndReturns() {
        val activity = Robolectric.buildActivity(BasexA3QuanpingActivity::class.java).setup().get()
        val b = activity.binding
        firstTick(listOf(b.viewFlip01, b.viewFlip02, b.viewFlip03))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        assertFalse(b.root.fitsSystemWindows)
        b.ivReturn.performClick()
        assertTrue(activity.isFinishing)
    }
}
