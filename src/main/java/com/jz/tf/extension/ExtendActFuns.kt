package com.jz.tf.extension

import android.app.Activity
import android.os.Bundle
import com.jz.core.extension.startAct
import com.jz.tf.ui.web.CommonH5Activity
import com.jz.tf.utils.DialogUtil

/**
 * 打开微信小程序
 */
fun Activity.openMimi(
    miniId: String?,
    path: String?,
    addAppParams: Boolean = true
) {
    // The mini program opens only from the dialog's callback.
    DialogUtil.showOpenWechatTipsDialog(this) {
        openMiniProgramInWx(
            miniId,
            path,
            addAppParams
        )
    }
}


/**
 * 启动h5
 */
fun Activity.startH5Act(
    title: String? = "",
    url: String?,
    isCheckDoubleClick: Boolean = true
) {
    // Null title or url become "", so the H5 screen always receives non-null strings.
    val bundle = Bundle()
    bundle.putString("title", title ?: "")
    bundle.putString("url", url ?: "")
    startAct(CommonH5Activity::class.java, bundle, isCheckDoubleClick)
}
