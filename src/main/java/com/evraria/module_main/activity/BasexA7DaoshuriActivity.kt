/*
 * Shows the stored Daoshuri records as a list and opens one bottom dialog for both creating and
 * editing them. The observer on daoshuriViewModel.selectAll() sorts each list it receives and
 * pushes it into the adapter, swapping between the empty view and the list. Tapping an item, the
 * title bar's right view or goToCreate opens showDaoshuriEditDialog. Inside the dialog, the radio
 * buttons and the date picker write straight into a working Daoshuri, and the title and message
 * are copied in only when the user confirms. Insert, update and delete go through
 * daoshuriViewModel, and the list changes only when the observer fires again. onResume reloads a
 * feed ad on every resume.
 */
package com.evraria.module_main.activity

import android.app.AlertDialog
import android.text.Editable
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_user.utils.AppUsersInfoUtils
import com.evraria.module_main.R
import com.evraria.module_main.adapter.BasexA7DaoshuriAdapter
import com.evraria.module_main.databinding.ActivityBasexA7DaoshuriBinding
import com.evraria.module_main.room.Daoshuri
import com.evraria.module_main.room.daoshuriViewModel
import com.evraria.module_main.utils.StringUtils
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.pangolin.lib_gromore_ad.config.CSJAdMangeHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * SimpleName: BasexA7DaoshuriActivity
 * Description: 倒数日
 */
class BasexA7DaoshuriActivity : BaseViewModelActivity<ActivityBasexA7DaoshuriBinding, BaseViewModel>() {
    /**
     * Created on first access in initView, and the same instance receives every later refresh from
     * the observer.
     */
    private val daoshuriAdapter: BasexA7DaoshuriAdapter by lazy { BasexA7DaoshuriAdapter() }

    override fun createViewModel() = BaseViewModel()

    override fun createViewBinding() = ActivityBasexA7DaoshuriBinding.inflate(layoutInflater)

    override fun initView() {
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = daoshuriAdapter
        // Sorting happens here on each emission by StringUtils.getPinyin of the title, so the
        // order the store returns does not matter to the screen.
        daoshuriViewModel.selectAll().observe(this) { list ->
            daoshuriAdapter.refreshData(list.sortedBy { StringUtils.getPinyin(it.title) }.toMutableList())
            // Emptiness is checked on the unsorted list, which has the same size as the sorted
            // one. An empty list shows llNull and hides rvList, and any other list does the
            // reverse.
            binding.llNull.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            binding.rvList.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        }
        // Passes the tapped record itself, which turns the dialog into edit mode with a delete
        // button.
        daoshuriAdapter.setOnListClickListener(object : BaseRvAdapter.OnListClickListener<Daoshuri> {
            override fun itemClick(view: View, position: Int, data: Daoshuri) {
                showDaoshuriEditDialog(data)
            }
        })
        binding.viewTitlebar.rightView.setOnClickListener { showDaoshuriEditDialog() }
        binding.goToCreate.setOnClickListener { showDaoshuriEditDialog() }
    }

    /**
     *
     * 新建或编辑数据对象
     * @param data Daoshuri?
     */
    private fun showDaoshuriEditDialog(data: Daoshuri? = null) {
        // With no data the dialog creates a record, and with data it edits a copy of it, so cancel
        // leaves the record as it was. Insert versus update and the delete button's visibility
        // all key off data == null.
        BottomDialog(if (data == null) "新建" else "编辑", "", object :
            OnBindView<BottomDialog>(R.layout.dialog_basex_a7_daoshuri_edit) {
            override fun onBind(dialog: BottomDialog, v: View) {
                val etTitle: EditText = v.findViewById(R.id.et_title)
                val etMessage: EditText = v.findViewById(R.id.et_message)
                val rbtnBirthday: RadioButton = v.findViewById(R.id.rbtn_01)
                val rbtnFestival: RadioButton = v.findViewById(R.id.rbtn_02)
                val rbtnMemorial: RadioButton = v.findViewById(R.id.rbtn_03)
                val rbtnCountdown: RadioButton = v.findViewById(R.id.rbtn_04)
                val rbtnNormal: RadioButton = v.findViewById(R.id.rbtn_05)
                val tvDate: TextView = v.findViewById(R.id.tv_date)
                val tvDateEdit: TextView = v.findViewById(R.id.tv_date_edit)
                val btnCancel: Button = v.findViewById(R.id.btn_cancel)
                val btnDelete: Button = v.findViewById(R.id.btn_delete)
                val btnEnter: Button = v.findViewById(R.id.btn_enter)
                // A new record starts as the normal-event type with empty title and message and
                // today's date as yyyy-MM-dd. This matches the format the date picker later parses
                // by fixed offsets.
                val daoshuri = data?.copy() ?: Daoshuri(
                    R.drawable.basex_a7_icon_putong, "", "", "普通事件",
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()), "#009688", -1
                )
                etTitle.text = Editable.Factory.getInstance().newEditable(daoshuri.title)
                etMessage.text = Editable.Factory.getInstance().newEditable(daoshuri.message)
                // At most one button ends up checked, and none is checked if the stored type
                // matches no label. These flags are set before the listeners below are attached,
                // so the initial state never runs them and never overwrites the record's icon or
                // background.
                rbtnBirthday.isChecked = daoshuri.type == "生日"
                rbtnFestival.isChecked = daoshuri.type == "节日"
                rbtnMemorial.isChecked = daoshuri.type == "纪念日"
                rbtnCountdown.isChecked = daoshuri.type == "倒计时"
                rbtnNormal.isChecked = daoshuri.type == "普通事件"
                tvDate.text = daoshuri.date
                btnDelete.visibility = if (data == null) View.GONE else View.VISIBLE
                // 生日
                rbtnBirthday.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        // A checked type sets its label, icon and background colour together. The
                        // other four are then cleared by hand. Clearing them fires their listeners
                        // with isChecked false, and those listeners do nothing.
                        daoshuri.type = "生日"
                        daoshuri.iconRid = R.drawable.basex_a7_icon_shengri
                        daoshuri.background = "#FF5C50"
                        rbtnFestival.isChecked = false
                        rbtnMemorial.isChecked = false
                        rbtnCountdown.isChecked = false
                        rbtnNormal.isChecked = false
                    }
                }
                // 节日
                rbtnFestival.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        daoshuri.type = "节日"
                        daoshuri.iconRid = R.drawable.basex_a7_icon_jieri
                        daoshuri.background = "#FF6C3E"
                        rbtnBirthday.isChecked = false
                        rbtnMemorial.isChecked = false
                        rbtnCountdown.isChecked = false
                        rbtnNormal.isChecked = false
                    }
                }
                // 纪念日
                rbtnMemorial.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        daoshuri.type = "纪念日"
                        daoshuri.iconRid = R.drawable.basex_a7_icon_jinianri
                        daoshuri.background = "#936FD3"
                        rbtnBirthday.isChecked = false
                        rbtnFestival.isChecked = false
                        rbtnCountdown.isChecked = false
                        rbtnNormal.isChecked = false
                    }
                }
                // 倒计时
                rbtnCountdown.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        daoshuri.type = "倒计时"
                        daoshuri.iconRid = R.drawable.basex_a7_icon_daojishi
                        daoshuri.background = "#2D9DCF"
                        rbtnBirthday.isChecked = false
                        rbtnFestival.isChecked = false
                        rbtnMemorial.isChecked = false
                        rbtnNormal.isChecked = false
                    }
                }
                // 普通事件
                rbtnNormal.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        daoshuri.type = "普通事件"
                        daoshuri.iconRid = R.drawable.basex_a7_icon_putong
                        daoshuri.background = "#21AFA2"
                        rbtnBirthday.isChecked = false
                        rbtnFestival.isChecked = false
                        rbtnMemorial.isChecked = false
                        rbtnCountdown.isChecked = false
                    }
                }
                // 选择时间
                tvDateEdit.setOnClickListener {
                    val datePicker = DatePicker(this@BasexA7DaoshuriActivity)
                    datePicker.setBodyWidth(240)
                    // 年月日模式
                    datePicker.wheelLayout.setDateMode(0)
                    // Reads the date by fixed offsets in yyyy-MM-dd. For example, substring(5, 7)
                    // takes the two month digits, and toInt drops any leading zero. A value that
                    // is shorter or laid out differently would throw here.
                    val defaultYear = daoshuri.date.substring(0, 4).toInt()
                    val defaultMonth = daoshuri.date.substring(5, 7).toInt()
                    val defaultDay = daoshuri.date.substring(8, 10).toInt()
                    val entity = DateEntity.target(defaultYear, defaultMonth, defaultDay)
                    // Years run from 100 before to 100 after the current year, from 1 January of
                    // the first year to 31 December of the last.
                    datePicker.wheelLayout.setRange(
                        DateEntity.target(DateEntity.today().year - 100, 1, 1),
                        DateEntity.target(DateEntity.today().year + 100, 12, 31),
                    )
                    datePicker.wheelLayout.setDefaultValue(entity)
                    datePicker.wheelLayout.setDateLabel("年", "月", "日")
                    datePicker.setOnDatePickedListener { year, month, day ->
                        daoshuri.date = String.format("%d-%02d-%02d", year, month, day)
                        tvDate.text = String.format("%d-%02d-%02d", year, month, day)
                    }
                    datePicker.show()
                }
                // 取消
                btnCancel.setOnClickListener { dialog.dismiss() }
                // 删除
                btnDelete.setOnClickListener {
                    val builder = AlertDialog.Builder(this@BasexA7DaoshuriActivity)
                    builder.setTitle("提示")
                    builder.setMessage("是否删除当前倒数日")
                    builder.setPositiveButton("确定") { dialogDelete, _ ->
                        if (data != null) {
                            // Deletes by the original record's id. On success it closes the
                            // confirmation and then the edit dialog.
                            daoshuriViewModel.delete(data.id)
                            toastShort("删除成功")
                            dialogDelete.dismiss()
                            dialog.dismiss()
                        } else {
                            toastShort("error: 当前倒数日不存在")
                        }
                    }
                    builder.setNegativeButton("取消") { dialogDelete, _ -> dialogDelete.dismiss() } // 取消的点击事件
                    builder.show()
                }
                // 确定
                btnEnter.setOnClickListener {
                    val title = etTitle.text.toString()
                    val message = etMessage.text.toString()
                    // Only a fully empty title is rejected. There is no trim, so a title of spaces
                    // passes, and the dialog stays open after the toast.
                    if (title.isEmpty()) {
                        toastShort("标题不能为空")
                        return@setOnClickListener
                    }
                    // Title and message are written only now, while type, icon, background and
                    // date were already written into daoshuri as the user changed them.
                    daoshuri.title = title
                    daoshuri.message = message
                    if (data == null) {
                        // Nothing here touches the adapter, so the new or changed record appears
                        // only through the selectAll observer.
                        daoshuriViewModel.insert(daoshuri)
                        toastShort("新建成功")
                    } else {
                        daoshuriViewModel.update(daoshuri)
                        toastShort("修改成功")
                    }
                    dialog.dismiss()
                }
            }
        }).show()
    }

    /**
     * Runs on every resume, so the ad is reloaded each time the screen returns. It passes the slot
     * key and the user's VIP flag to the ad loader.
     */
    override fun onResume() {
        super.onResume()
        // AD
        CSJAdMangeHolder.loadInformationFlowAd(
            this,
            binding.bannerAd01,
            "basexA7-ad-01",
            AppUsersInfoUtils.isVip(),
        )
    }

}
