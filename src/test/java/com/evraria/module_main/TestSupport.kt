/*
 * Holds shared helpers for the Robolectric tests. idle and waitFor run the main looper so that
 * work posted by timer threads becomes visible. rows lays a RecyclerView out without a window and
 * reads its item bindings. timers and destroyEndsTimers check that the "Timer-" threads a screen
 * starts end when it is destroyed.
 */
package com.evraria.module_main

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evraria.lib_base.model.BaseRvAdapter
import org.junit.Assert.fail
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** Runs what other threads (timers, the database) posted to the main thread. */
fun idle() {
    shadowOf(Looper.getMainLooper()).idle()
}

/** Waits (up to 10 s) until what other threads post makes done true. */
fun waitFor(done: () -> Boolean) {
    // 500 rounds with a 20 ms sleep make the 10 s limit; the check runs before each sleep, so a
    // condition that is already true returns at once.
    repeat(500) {
        idle()
        if (done()) return
        Thread.sleep(20)
    }
    fail("timed out")
}

/** Lays the list out and gives its rows' bindings, in order. */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> RecyclerView.rows(): List<VB> {
    // An exact 1080×4000 px size lets the layout manager bind rows without a window; a row laid
    // out past that height has no holder, and the cast then fails.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return (0 until adapter!!.itemCount).map {
        (findViewHolderForAdapterPosition(it) as BaseRvAdapter.Holder<VB>).binding
    }
}

/** The timer threads now running. */
fun timers(): Set<Thread> = Thread.getAllStackTraces().keys.filter { it.name.startsWith("Timer-") }.toSet()

/** Leaves the screen and waits until each timer begun since before has ended. */
fun ActivityController<*>.destroyEndsTimers(before: Set<Thread>) {
    pause().stop().destroy()
    // Threads in before are subtracted, so only threads started since then must end.
    waitFor { (timers() - before).isEmpty() }
}
