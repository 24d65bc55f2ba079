/*
 * Holds app-wide constants plus mutable process-wide flags and cached beans that any code can read
 * or overwrite, with no synchronization. The download directory is recomputed on each read,
 * choosing public Downloads only when all-files access is granted.
 */
package com.jz.tf.common.config

import android.os.Environment
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jz.tf.TfApplication
import com.jz.tf.model.DeviceConfigBean
import com.jz.tf.model.H5VideoPlayParamBean
import java.io.File

/**
 * app常量
 */
object Constants {
    /**
     * 微信广播actions
     */
    const val INTENT_ACTION_WECHAT = "com.jz.tf.action.WECHAT_OPT"

    /**
     * 微信开放平台AppID. A placeholder: the real id is not in the sources.
     */
    const val WX_APP_ID = "wx0000000000000000"

    const val JZ_WEB_USER_AGENT = "jianzhikj_jzapp_tfapp"

    /**
     * 审核模式
     */
    var isReviewMode = true

    /**
     * 是否显示隐私协议
     */
    private var agreementDialogShown = false

    /**
     * Reflects only what setShowAgreementDialog last stored; starts false in each new process.
     */
    fun getIsShowAgreementDialog(): Boolean = agreementDialogShown

    fun setShowAgreementDialog(isClick: Boolean) {
        agreementDialogShown = isClick
    }

    /**
     * H5视频播放参数
     */
    var h5VideoPlayParamBean: H5VideoPlayParamBean? = null

    /**
     * Checks the permission on every access, so the result changes once the user grants or revokes
     * MANAGE_EXTERNAL_STORAGE; the returned path always ends with a separator so callers can
     * append a file name.
     */
    val downloadDefDir: String get() {
        val rootDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        return if (rootDir != null &&
            XXPermissions.isGranted(
                TfApplication.getInstance(),
                Permission.MANAGE_EXTERNAL_STORAGE
            )
        ) {
            rootDir.absolutePath + File.separator
        } else {
            TfApplication.getInstance().cacheDir.absolutePath + File.separator
        }

    }

    /*
    程序类型
     */
    const val PROGRAM_TYPE = "29"

    /**
     * app类型
     */
    const val APP_TYPE = "android"

    /**
     * 设备配置信息
     */
    var deviceConfigBean: DeviceConfigBean.InfoBean? = null

    /**
     * 升级中
     */
    var isUpgrading = false

    var showHttpDnsEntrance = false

}
