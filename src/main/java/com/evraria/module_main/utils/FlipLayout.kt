/*
 * One flip-clock card: a single full-size, white-on-dark TextView fills the frame. flip writes the
 * wrapped two-digit value and an accessibility description. flipFan does the same, then animates
 * the card about its horizontal axis back to flat.
 */
package com.evraria.module_main.utils

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A flip-clock card showing one value of a cycle of max values (24 hours, 60 minutes or seconds)
 * as two digits.
 */
class FlipLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val card = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 56f)
        setBackgroundColor(Color.parseColor("#333333"))
    }

    init {
        addView(card, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Shows value at once.
     */
    fun flip(value: Int, max: Int, type: String) {
        // The remainder wraps the value into the cycle: 24 with max 24 shows 00, and 61 with max
        // 60 shows 01.
        card.text = String.format("%02d", value % max)
        contentDescription = "$type ${card.text}"
    }

    /**
     * Turns the card to value: the new face swings in from edge-on. The clocks count up and pass
     * isMinus false; true swings it in from the other side.
     */
    fun flipFan(value: Int, max: Int, type: String, isMinus: Boolean) {
        flip(value, max, type)
        card.rotationX = if (isMinus) -90f else 90f
        // Each call sets the start angle first, so a call made during a running animation restarts
        // the swing from edge-on.
        card.animate().rotationX(0f).setDuration(300).start()
    }
}
