// Stand-in for the maker's core library (not served): today's date in a given format.
package com.jz.core.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {

    const val FORMAT_YMD = "yyyy-MM-dd"

    fun getCurDateStr(format: String): String = SimpleDateFormat(format, Locale.getDefault()).format(Date())
}
