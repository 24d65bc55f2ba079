// Stand-in for the maker's core library (not served): starts an activity, dropping a double click.
package com.jz.core.extension

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock

private var lastStartTime: Long? = null

fun Activity.startAct(clazz: Class<*>, bundle: Bundle?, isCheckDoubleClick: Boolean) {
    val now = SystemClock.elapsedRealtime()
    // A start within half a second of the previous one is dropped; the first always goes.
    if (isCheckDoubleClick && lastStartTime?.let { now - it < 500 } == true) return
    lastStartTime = now
    val intent = Intent(this, clazz)
    bundle?.let { intent.putExtras(it) }
    startActivity(intent)
}
