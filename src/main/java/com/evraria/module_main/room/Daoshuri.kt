package com.evraria.module_main.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One countdown day. date is yyyy-MM-dd, background a colour such as #21AFA2, and id -1 means the
 * record is not stored yet.
 */
@Entity
data class Daoshuri(
    var iconRid: Int,
    var title: String,
    var message: String,
    var type: String,
    var date: String,
    var background: String,
    @PrimaryKey(autoGenerate = true) var id: Int,
)
