// Stand-in for the wheel picker library's date, which no registry here serves.
package com.github.gzuliyujiang.wheelpicker.entity

import java.time.LocalDate

/**
 * A date; month runs 1-12.
 */
class DateEntity(val year: Int, val month: Int, val day: Int) {
    companion object {
        fun target(year: Int, month: Int, day: Int): DateEntity {
            return DateEntity(year, month, day)
        }

        fun today(): DateEntity {
            val now = LocalDate.now()
            return DateEntity(now.year, now.monthValue, now.dayOfMonth)
        }
    }
}
