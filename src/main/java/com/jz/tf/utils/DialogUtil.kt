/*
 * Asks for confirmation before WeChat is opened; only the positive button runs the callback, while
 * cancel just dismisses the dialog.
 */
package com.jz.tf.utils

import android.app.Activity
import android.app.AlertDialog

object DialogUtil {

    /**
     * 打开微信前的提示，确定后执行callback
     */
    fun showOpenWechatTipsDialog(activity: Activity, callback: () -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle("提示")
            .setMessage("即将打开微信")
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> callback() }
            .show()
    }
}
