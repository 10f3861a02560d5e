/*
 * Subclasses supply three hooks, and onCreate calls each once, in a fixed order, filling the
 * lateinit fields the rest of the screen reads.
 */
package com.evraria.lib_base.model

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Base of every screen: makes the view model and the binding, shows the binding's root, then
 * calls initView.
 */
abstract class BaseViewModelActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {
    /**
     * Reading either field before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    lateinit var viewModel: VM

    abstract fun createViewModel(): VM

    abstract fun createViewBinding(): VB

    abstract fun initView()

    /**
     * Whether the content is fitted to the system windows; a full-screen page answers false.
     */
    open fun initFitsSystemWindows(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
        binding = createViewBinding()
        // Set before setContentView so the first layout already uses it.
        binding.root.fitsSystemWindows = initFitsSystemWindows()
        setContentView(binding.root)
        // Runs last, so initView finds both viewModel and binding set.
        initView()
    }

    fun toastShort(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }
}
