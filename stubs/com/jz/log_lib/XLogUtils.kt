// Stand-in for the maker's log library (not served): writes to android.util.Log.
package com.jz.log_lib

import android.util.Log

object XLogUtils {

    fun d(msg: String) {
        Log.d("XLogUtils", msg)
    }
}
