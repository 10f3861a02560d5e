/*
 * Takes a countdown day through its whole life on the countdown screen. It starts from an empty
 * list, has a blank title refused, creates two records and checks the list's order, dates, counts,
 * icons and colours. It then renames one record in place, deletes one after confirmation, and
 * opens a new screen. stored mirrors the store through selectAll, and waitFor polls because the
 * store's writes run on its own pool.
 */
package com.evraria.module_main

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.TextView
import com.evraria.module_main.activity.BasexA7DaoshuriActivity
import com.evraria.module_main.databinding.ItemBasexA7DaoshuriBinding
import com.evraria.module_main.room.Daoshuri
import com.evraria.module_main.room.daoshuriViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.temporal.ChronoUnit

@RunWith(RobolectricTestRunner::class)
class CountdownDaysTest {
    private lateinit var activity: BasexA7DaoshuriActivity
    /**
     * Holds the latest list the observer received; it is null before the first emission, so
     * waitForStored keeps waiting until then.
     */
    private var stored: List<Daoshuri>? = null

    private fun open() {
        activity = Robolectric.buildActivity(BasexA7DaoshuriActivity::class.java).setup().get()
    }

    /** The editor's view with this id, once the dialog shows it (rows use some of the same ids). */
    private fun <V : View> editor(id: Int): V {
        waitFor { activity.window.decorView.findViewById<View>(R.id.btn_enter)?.isShown == true }
        // btn_enter's parent is the button bar and that bar's parent is the editor body; searching
        // from there finds the editor's view even when a row has the same id.
        val buttons = activity.window.decorView.findViewById<View>(R.id.btn_enter).parent
        return (buttons.parent as View).findViewById(id)
    }

    private fun waitForStored(count: Int) = waitFor { stored?.size == count }

    /**
     * Lists views depth first, each view before its children; used to reach the date picker
     * dialog's pickers and button.
     */
    private fun View.descendants(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).descendants() } } ?: emptyList())

    private fun rows() = activity.binding.rvList.rows<ItemBasexA7DaoshuriBinding>()

    @Test
    fun createListEditAndDeleteCountdownDays() {
        open()
        // observeForever needs no lifecycle owner, and it is registered before any write so every
        // change reaches stored.
        daoshuriViewModel.selectAll().observeForever { stored = it }
        waitFor { activity.binding.llNull.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.binding.rvList.visibility)

        // An empty title is refused and nothing is stored.
        activity.binding.goToCreate.performClick()
        editor<Button>(R.id.btn_enter).performClick()
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, editor<Button>(R.id.btn_delete).visibility)
        editor<Button>(R.id.btn_cancel).performClick()
        waitFor { activity.window.decorView.findViewById<View>(R.id.btn_enter) == null }

        activity.binding.goToCreate.performClick()
        editor<EditText>(R.id.et_title).setText("中秋")
        // The chosen type sets icon and colour: per the checks below, rbtn_02 gives
        // basex_a7_icon_jieri and 0xFF6C3E, and rbtn_01 gives basex_a7_icon_shengri and 0xFF5C50.
        editor<RadioButton>(R.id.rbtn_02).isChecked = true
        editor<Button>(R.id.btn_enter).performClick()
        // No date was picked, so this record carries today's date and, below, a count of 0.
        assertEquals("新建成功", ShadowToast.getTextOfLatestToast())
        waitForStored(1)

        activity.binding.viewTitlebar.rightView.performClick()
        editor<EditText>(R.id.et_title).setText("春节")
        editor<RadioButton>(R.id.rbtn_01).isChecked = true
        editor<TextView>(R.id.tv_date_edit).performClick()
        val picker = ShadowDialog.getLatestDialog().window!!.decorView.descendants()
        // The first three NumberPickers in tree order are taken as year, month and day; single()
        // demands exactly one Button in the dialog.
        val (year, month, day) = picker.filterIsInstance<NumberPicker>()
        // Next year keeps the date in the future whatever today is, so the count is positive.
        year.value = LocalDate.now().year + 1
        month.value = 2
        day.value = 6
        picker.filterIsInstance<Button>().single().performClick()
        val springDate = "${LocalDate.now().year + 1}-02-06"
        assertEquals(springDate, editor<TextView>(R.id.tv_date).text.toString())
        editor<Button>(R.id.btn_enter).performClick()
        waitForStored(2)
        waitFor { activity.binding.rvList.adapter!!.itemCount == 2 }
        assertEquals(View.GONE, activity.binding.llNull.visibility)

        // Sorted by pinyin: chunjie before zhongqiu.
        val today = LocalDate.now().toString()
        // Worked out the same way the adapter does, so the expected text follows today's date.
        val days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(springDate))
        val listed = rows()
        assertEquals(listOf("春节", "中秋"), listed.map { it.tvTitle.text.toString() })
        assertEquals(listOf(springDate, today), listed.map { it.tvDate.text.toString() })
        assertEquals(listOf("还有${days}天", "还有0天"), listed.map { it.tvDays.text.toString() })
        assertEquals(listOf(R.drawable.basex_a7_icon_shengri, R.drawable.basex_a7_icon_jieri),
            listed.map { shadowOf(it.ivIcon.drawable).createdFromResId })
        // These literals exceed Int's range, so Kotlin types them as Long; toInt() keeps the bits
        // and gives the ARGB ints that ColorDrawable reports.
        assertEquals(listOf(0xFFFF5C50.toInt(), 0xFFFF6C3E.toInt()), listed.map { (it.root.background as ColorDrawable).color })

        // Editing changes the record in place.
        val spring = stored!!.single { it.title == "春节" }
        // Row 0 is the record whose id was captured just above; comparing ids after the edit shows
        // an update, not an insert.
        listed[0].root.performClick()
        assertEquals("春节", editor<EditText>(R.id.et_title).text.toString())
        editor<EditText>(R.id.et_title).setText("除夕")
        editor<Button>(R.id.btn_enter).performClick()
        waitFor { stored!!.any { it.title == "除夕" } }
        assertEquals(2, stored!!.size)
        assertEquals(spring.id, stored!!.single { it.title == "除夕" }.id)

        // Delete asks first.
        waitFor { rows().map { it.tvTitle.text.toString() } == listOf("除夕", "中秋") }
        // Row 1 is the other record; the delete happens only after the confirmation dialog's
        // positive button is pressed.
        rows()[1].root.performClick()
        editor<Button>(R.id.btn_delete).performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitForStored(1)

        // A fresh activity rebuilds its list from the store, so a single row proves the deletion
        // persisted.
        open()
        waitFor { activity.binding.rvList.adapter!!.itemCount == 1 }
        assertEquals(listOf("除夕"), rows().map { it.tvTitle.text.toString() })
    }
}
