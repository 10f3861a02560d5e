/*
 * Fills stopwatch rows; the one bind block set in init runs for every row and writes its three
 * fields.
 */
package com.evraria.module_main.adapter

import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.module_main.data.JiCiEntity
import com.evraria.module_main.databinding.ItemBasexA5JiciBinding

/**
 * The stopwatch's marks, in the order given: number, split, total.
 */
class BasexA5JiciAdapter : BaseRvAdapter<JiCiEntity, ItemBasexA5JiciBinding>(ItemBasexA5JiciBinding::inflate) {
    init {
        // %02d pads the count to two digits: 3 shows 03, while 100 keeps all three digits.
        onBindView { _, _, item ->
            binding.tvCount.text = String.format("%02d", item.count)
            binding.tvSplit.text = item.split
            binding.tvTotal.text = item.total
        }
    }
}
