/*
 * Drives the stopwatch screen under Robolectric through one whole session: start, pause, resume,
 * two marks, folding the dial, stop, reset, and leaving while it runs. Button state is read as six
 * booleans in the order mark, start, pause, resume, stop, reset. Elapsed time is read as
 * "HH:MM:SS.hh" text. Ticks arrive from other threads posting to the main looper, so each check
 * first runs idle or waitFor from TestSupport. The timer threads are recorded before the activity
 * is built so that destroyEndsTimers can pick out the ones this screen began.
 */
package com.evraria.module_main

import android.view.View
import com.evraria.module_main.activity.BasexA5MiaobiaoActivity
import com.evraria.module_main.databinding.ItemBasexA5JiciBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StopwatchTest {
    @Test
    fun startPauseResumeMarkFoldStopReset() {
        // Taken before setup so that timer threads already alive are left out of the final check.
        val before = timers()
        val screen = Robolectric.buildActivity(BasexA5MiaobiaoActivity::class.java).setup()
        val b = screen.get().binding
        val buttons = listOf(b.llMark, b.llStart, b.llPause, b.llResume, b.llStop, b.llReset)
        fun shown() = buttons.map { it.visibility == View.VISIBLE }
        fun time() = b.tvJishi.text.toString()
        assertEquals(listOf(false, true, false, false, false, false), shown())
        assertEquals("00:00:00.00", time())

        b.llStart.performClick()
        assertEquals(listOf(true, false, true, false, true, false), shown())
        // Waits until the display reaches at least one whole second, within waitFor's 10 s limit.
        waitFor { time().startsWith("00:00:01.") }

        b.llPause.performClick()
        assertEquals(listOf(true, false, false, true, true, false), shown())
        // Idling first lets any tick posted before the pause land; the sleep and second idle must
        // then leave the text unchanged, so no ticks are posted while paused.
        idle()
        val paused = time()
        Thread.sleep(200)
        idle()
        assertEquals(paused, time())
        b.llResume.performClick()
        waitFor { time() != paused }

        b.llMark.performClick()
        val first = time()
        // Plain string comparison works because the fixed-width, zero-padded format sorts the same
        // way as the time it shows.
        waitFor { time() > first }
        b.llMark.performClick()
        val second = time()
        val rows = b.rvListMark.rows<ItemBasexA5JiciBinding>()
        assertEquals(View.VISIBLE, b.llMarkList.visibility)
        // The newest mark is listed first, and its count is padded to two digits.
        assertEquals(listOf("02", "01"), rows.map { it.tvCount.text.toString() })
        assertEquals(listOf(second, first), rows.map { it.tvTotal.text.toString() })
        // Each split is measured from the mark before it.
        assertEquals("+$first", rows[1].tvSplit.text.toString())
        // Drops the leading sign of the newest split and compares hundredths; e.g. totals
        // 00:00:01.50 and 00:00:01.80 give 150 and 180, so the split must read +00:00:00.30.
        assertEquals(hundredths(second) - hundredths(first), hundredths(rows[0].tvSplit.text.drop(1)))

        // Folding hides the dial and shows a second copy of the time; the label and icon switch,
        // and the next click undoes all of it.
        b.llZhedie.performClick()
        idle()
        assertEquals(View.GONE, b.rlShizhong.visibility)
        assertEquals(View.VISIBLE, b.tvJishi02.visibility)
        assertEquals(time(), b.tvJishi02.text.toString())
        assertEquals("展开", b.tvZhedie.text.toString())
        assertEquals(R.drawable.basex_b0_icon_zhankai, shadowOf(b.ivZhedie.drawable).createdFromResId)
        b.llZhedie.performClick()
        assertEquals(View.VISIBLE, b.rlShizhong.visibility)
        assertEquals(View.GONE, b.tvJishi02.visibility)
        assertEquals("收起", b.tvZhedie.text.toString())
        assertEquals(R.drawable.basex_b0_icon_shouqi, shadowOf(b.ivZhedie.drawable).createdFromResId)

        b.llStop.performClick()
        // After stop only Reset shows.
        assertEquals(listOf(false, false, false, false, false, true), shown())
        b.llReset.performClick()
        idle()
        assertEquals("00:00:00.00", time())
        assertEquals(View.GONE, b.llMarkList.visibility)
        assertEquals(listOf(false, true, false, false, false, false), shown())

        // Leaving while it runs ends its timer.
        b.llStart.performClick()
        // The Start just above leaves a timer running, so destroying the screen must end that
        // thread.
        screen.destroyEndsTimers(before)
    }

    /**
     * Splits on ':' and '.' into four ints and folds them into hundredths; "01:02:03.04" gives
     * ((1*60+2)*60+3)*100+4 = 372304, and fewer than four parts or non-digits throw.
     */
    private fun hundredths(time: CharSequence): Int {
        val (h, m, s, hs) = time.split(':', '.').map { it.toInt() }
        return ((h * 60 + m) * 60 + s) * 100 + hs
    }
}
