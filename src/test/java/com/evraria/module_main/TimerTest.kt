/*
 * Drives the countdown screen under Robolectric. Three NumberPickers set a duration shown as
 * "HH:MM:SS", and Start with a zero duration only shows a toast. Once started, the count drops
 * once per second, hides the pickers and shows a finished text at zero. Pause, resume, stop and
 * reset each change the button set, read in the order start, pause, resume, stop, reset. Leaving
 * the screen while it counts must end the timer thread.
 */
package com.evraria.module_main

import android.view.View
import android.widget.NumberPicker
import com.evraria.module_main.activity.BasexA6JishiqiActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TimerTest {
    /**
     * Setting NumberPicker.value in code does not notify its listener, so the registered listener
     * is called through the shadow as a user's scroll would call it.
     */
    private fun NumberPicker.pick(value: Int) {
        val old = this.value
        this.value = value
        shadowOf(this).onValueChangeListener.onValueChange(this, old, value)
    }

    @Test
    fun countsDownFromThePickedTime() {
        val before = timers()
        val screen = Robolectric.buildActivity(BasexA6JishiqiActivity::class.java).setup()
        val b = screen.get().binding
        val buttons = listOf(b.llStart, b.llPause, b.llResume, b.llStop, b.llReset)
        fun shown() = buttons.map { it.visibility == View.VISIBLE }
        // Sleeps in real time because the countdown runs on another thread, then idles so its
        // posted updates reach the view.
        fun timeAfter(millis: Long): String {
            Thread.sleep(millis)
            idle()
            return b.tvJishi.text.toString()
        }
        assertEquals(listOf(true, false, false, false, false), shown())
        assertEquals("00:00:00", b.tvJishi.text.toString())

        b.llStart.performClick()
        // A zero duration is refused with a toast, and the buttons stay as they were.
        assertEquals("请设置时间", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(true, false, false, false, false), shown())

        b.viewNp03.pick(3)
        assertEquals("00:00:03", b.tvJishi.text.toString())
        b.llStart.performClick()
        assertEquals(View.GONE, b.llNumberPicker.visibility)
        assertEquals(listOf(false, true, false, true, false), shown())
        // The first second is taken one second after Start, not at once.
        assertEquals("00:00:03", timeAfter(500))
        // The checks fall at 0.5, 1.5, 2.5 and 3.5 s after Start, halfway between the ticks at 1,
        // 2 and 3 s.
        assertEquals("00:00:02", timeAfter(1000))
        assertEquals("00:00:01", timeAfter(1000))
        assertEquals("计时时间到", timeAfter(1000))
        assertEquals(listOf(false, false, false, false, true), shown())

        b.llReset.performClick()
        assertEquals("00:00:00", b.tvJishi.text.toString())
        // Reset also returns every picker to zero and shows the pickers again.
        assertEquals(listOf(0, 0, 0), listOf(b.viewNp01, b.viewNp02, b.viewNp03).map { it.value })
        assertEquals(View.VISIBLE, b.llNumberPicker.visibility)

        b.viewNp01.pick(1)
        b.viewNp02.pick(2)
        b.viewNp03.pick(3)
        assertEquals("01:02:03", b.tvJishi.text.toString())
        b.llStart.performClick()
        // 1.5 s after Start exactly one tick has landed, taking 01:02:03 to 01:02:02.
        assertEquals("01:02:02", timeAfter(1500))
        b.llPause.performClick()
        assertEquals(listOf(false, false, true, true, false), shown())
        // While paused the text holds for a full second.
        assertEquals("01:02:02", timeAfter(1000))
        b.llResume.performClick()
        assertEquals("01:02:01", timeAfter(1000))
        b.llStop.performClick()
        // Stop freezes the text and leaves only Reset.
        assertEquals("01:02:01", timeAfter(1000))
        assertEquals(listOf(false, false, false, false, true), shown())

        // Leaving while it counts ends its timer.
        b.llReset.performClick()
        // A nonzero hour lets Start proceed, so a timer thread is running when the screen is
        // destroyed.
        b.viewNp01.pick(1)
        b.llStart.performClick()
        screen.destroyEndsTimers(before)
    }
}
