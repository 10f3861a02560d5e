/*
 * Fills countdown rows; the one bind block set in init works out each row's day count and colours
 * the row from its record.
 */
package com.evraria.module_main.adapter

import android.graphics.Color
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.module_main.databinding.ItemBasexA7DaoshuriBinding
import com.evraria.module_main.room.Daoshuri
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * The countdown days: icon, title, date and the days to come or gone by, in the record's colour.
 */
class BasexA7DaoshuriAdapter : BaseRvAdapter<Daoshuri, ItemBasexA7DaoshuriBinding>(ItemBasexA7DaoshuriBinding::inflate) {
    init {
        // DAYS.between counts from today to the ISO yyyy-MM-dd date: three days ahead gives 3,
        // yesterday gives -1.
        onBindView { _, _, item ->
            val days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(item.date))
            binding.root.setBackgroundColor(Color.parseColor(item.background))
            binding.ivIcon.setImageResource(item.iconRid)
            binding.tvTitle.text = item.title
            binding.tvDate.text = item.date
            // Today gives 0 and takes the first branch; -1 takes the second and shows 1.
            binding.tvDays.text = if (days >= 0) "还有${days}天" else "已过${-days}天"
        }
    }
}
