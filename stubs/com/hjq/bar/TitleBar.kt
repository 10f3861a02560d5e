// Stand-in for the TitleBar library, which no registry here serves: a title in the middle and a
// tappable word on the right (app:title, app:rightTitle).
package com.hjq.bar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.evraria.module_main.R

class TitleBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val rightView = TextView(context)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        val titleView = TextView(context)
        titleView.text = a.getString(R.styleable.TitleBar_title)
        titleView.textSize = 18f
        titleView.gravity = Gravity.CENTER
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        rightView.text = a.getString(R.styleable.TitleBar_rightTitle)
        rightView.gravity = Gravity.CENTER
        rightView.setPadding(40, 0, 40, 0)
        addView(rightView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END))
        a.recycle()
    }
}
