package com.sylanex.mobile.refinst.ui.utils

import java.util.Calendar

/**
 * Moves this calendar on by the given hours and returns its new time in epoch milliseconds.
 */
fun Calendar.addHours(hours: Int): Long {
    add(Calendar.HOUR_OF_DAY, hours)
    return timeInMillis
}
