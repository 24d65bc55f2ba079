/*
 * Activity extensions that open a WeChat mini program, optionally adding the app's token and type
 * parameters to its path. They also open the shared H5 page, passing a title and URL in a Bundle.
 */
package com.jz.tf.extension

import android.app.Activity
import android.os.Bundle
import com.jz.core.extension.startAct
import com.jz.tf.common.config.ActKeyConstants
import com.jz.tf.common.config.Constants
import com.jz.tf.common.http.Http
import com.jz.tf.ui.web.CommonH5Activity
import com.jz.tf.utils.DialogUtil
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 打开微信小程序
 */
fun Activity.openMimi(
    miniId: String?,
    path: String?,
    addAppParams: Boolean = true
) {
    // The launch is handed to the tips dialog as a callback rather than run directly.
    DialogUtil.showOpenWechatTipsDialog(this) {
        openMiniProgramInWx(
            miniId,
            path,
            addAppParams
        )
    }
}

/**
 * 在微信中打开小程序，addAppParams为true时path后拼接app参数
 */
fun Activity.openMiniProgramInWx(
    miniId: String?,
    path: String?,
    addAppParams: Boolean
) {
    val req = WXLaunchMiniProgram.Req()
    req.userName = miniId
    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
    // The parameters are joined with '&' when the path already has '?', otherwise with '?'. For
    // example, "pages/a" gives "pages/a?token=…&appType=…&programType=…", "pages/a?x=1" gives
    // "pages/a?x=1&token=…", and a null path gives "?token=…". A null token is sent as an empty
    // value.
    req.path = if (addAppParams) {
        val params = "token=${Http.getToken() ?: ""}&appType=${Constants.APP_TYPE}" +
            "&programType=${Constants.PROGRAM_TYPE}"
        "${path ?: ""}${if (path?.contains('?') == true) '&' else '?'}$params"
    } else {
        path
    }
    WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, false).sendReq(req)
}

/**
 * 启动h5
 */
fun Activity.startH5Act(
    title: String? = "",
    url: String?,
    isCheckDoubleClick: Boolean = true
) {
    // A null title or URL is stored as an empty string, so the H5 page always finds both keys.
    val bundle = Bundle()
    bundle.putString(ActKeyConstants.KEY_TITLE, title ?: "")
    bundle.putString(ActKeyConstants.KEY_URL, url ?: "")
    startAct(CommonH5Activity::class.java, bundle, isCheckDoubleClick)
}
