package com.evraria.module_main.data

/**
 * One stopwatch mark: its number, the time since the mark before ("+" and HH:MM:SS.hh) and the
 * total time.
 */
data class JiCiEntity(val count: Int, val split: String, val total: String)
