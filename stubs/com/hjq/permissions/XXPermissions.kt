// Stand-in for the XXPermissions library (not served): asks the context whether a permission is granted.
package com.hjq.permissions

import android.content.Context
import android.content.pm.PackageManager

object Permission {
    const val MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE"
}

object XXPermissions {

    fun isGranted(context: Context, permission: String) =
        context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}
