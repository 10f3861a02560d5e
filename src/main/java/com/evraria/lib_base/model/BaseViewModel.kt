package com.evraria.lib_base.model

import androidx.lifecycle.ViewModel

/**
 * The view model every screen starts from.
 */
open class BaseViewModel : ViewModel()
