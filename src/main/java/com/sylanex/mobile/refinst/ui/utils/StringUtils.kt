package com.sylanex.mobile.refinst.ui.utils

import java.util.Locale

/**
 * Groups thousands with spaces, e.g. 12345 gives "12 345".
 */
fun Int.toSpacedString(): String = String.format(Locale.US, "%,d", this).replace(',', ' ')
