/*
 * Checks the two flip-clock screens. firstTick starts one and reads its hour, minute and second
 * cards, then rebuilds a time from them that must lie in the window a first tick could show. It
 * then requires the seconds card to change within a second. Each test adds its own screen checks
 * and ends with destroyEndsTimers on the timers() value taken before start.
 */
package com.evraria.module_main

import android.app.Activity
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
import org.robolectric.android.controller.ActivityController
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class FlipClockTest {
    /**
     * The card's text is in the frame's only child, the TextView that FlipLayout adds in init.
     */
    private fun FlipLayout.shown() = (getChildAt(0) as TextView).text.toString()

    /**
     * Starts a clock screen and checks its cards after the first tick and a second later; gives the
     * screen and the time the tick showed.
     */
    private fun <A : Activity> firstTick(screen: Class<A>, cards: (A) -> List<FlipLayout>): Pair<ActivityController<A>, Calendar> {
        // The tick shows the time one second ahead, read when it runs, between these two times.
        val before = System.currentTimeMillis() / 1000 * 1000 + 1000
        // before is the earliest second a tick can show: at 12.345 s it is 13.000 s, the current
        // time cut to the second plus one.
        val controller = Robolectric.buildActivity(screen).setup()
        val activity = controller.get()
        Thread.sleep(300)
        idle()
        val after = System.currentTimeMillis() + 1000
        val (hour, minute, second) = cards(activity).map { it.shown().toInt() }
        // Takes the date from after and replaces the clock fields with what the cards show.
        val shown = Calendar.getInstance().apply {
            timeInMillis = after
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, second)
            set(Calendar.MILLISECOND, 0)
        }
        assertTrue(shown.timeInMillis in before..after)
        Thread.sleep(1100)
        idle()
        // Any change counts, so 59 to 00 passes as well.
        assertNotEquals(second, cards(activity)[2].shown().toInt())
        return Pair(controller, shown)
    }

    @Test
    fun flipClockShowsDateWeekdayAndTime() {
        val before = timers()
        val (screen, now) = firstTick(BasexA2FanyeActivity::class.java) {
            listOf(it.binding.viewFlip01, it.binding.viewFlip02, it.binding.viewFlip03)
        }
        val b = screen.get().binding
        // Calendar.MONTH is zero-based, hence the + 1.
        assertEquals(
            "${now.get(Calendar.YEAR)}年${now.get(Calendar.MONTH) + 1}月${now.get(Calendar.DAY_OF_MONTH)}日",
            b.tvDate.text.toString(),
        )
        val weekdays = listOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
        // DAY_OF_WEEK runs from 1 for Sunday to 7, so minus one indexes a list that starts on
        // Sunday.
        assertEquals(weekdays[now.get(Calendar.DAY_OF_WEEK) - 1], b.tvWeek.text.toString())
        // Expects a 上 or 下 prefix, a 12-hour hour from 0 to 11, then minutes and seconds of one or
        // two digits, unpadded.
        assertTrue(b.tvTime.text.matches(Regex("[上下]午([0-9]|1[01])点[0-9]{1,2}分[0-9]{1,2}秒")))
        screen.destroyEndsTimers(before)
    }

    @Test
    fun fullScreenClockIsLandscapeKeepsScreenOnAndReturns() {
        val before = timers()
        val (screen) = firstTick(BasexA3QuanpingActivity::class.java) {
            listOf(it.binding.viewFlip01, it.binding.viewFlip02, it.binding.viewFlip03)
        }
        val activity = screen.get()
        val b = activity.binding
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        // BaseViewModelActivity copies initFitsSystemWindows onto the root, so false here means
        // this screen's override returns false.
        assertFalse(b.root.fitsSystemWindows)
        b.ivReturn.performClick()
        assertTrue(activity.isFinishing)
        screen.destroyEndsTimers(before)
    }
}
