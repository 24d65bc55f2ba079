/*
 * Stores boolean flags such as questionnaire completion, agreement acceptance and report status.
 * They live in the same default multi-process MMKV instance that LocalRemark uses, so
 * LocalRemark.clearAll resets them too. isSetting returns false for a missing key or a read
 * failure. A flag therefore counts as set only after setting(true, key) succeeds.
 */
package com.jz.tf.common.local

import com.jz.log_lib.XLogUtils
import com.tencent.mmkv.MMKV

object LocalSetting {

    private val logTag = this::class.java.simpleName

    /*************************************** key ***************************************/
    /**
     * 问卷调查已完成
     */
    const val KEY_IS_FINISH_QUESTIONNAIRE = "tf_key_is_finish_questionnaire"

    /**
     * 同意主界面合约信息提示
     */
    const val KEY_AGREE_MAIN_AGREEMENT_DIALOG = "tf_key_agree_main_agreement_dialog"

    /**
     * 已上报数据
     */
    const val KEY_HAS_REPORT_SENTRY = "tf_key_has_report_sentry_v2"


    /*************************************** key ***************************************/


    fun isSetting(key: String): Boolean {
        var bool: Boolean = false
        try {
            val save = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
            bool = save.decodeBool(key, false)
        } catch (e: Exception) {
            XLogUtils.d("$logTag --> 获取本地持久化数据异常-key:${key},e:${e.message}")
            e.printStackTrace()
        }
        return bool
    }


    /**
     * The value comes before the key; a failed write is only logged.
     */
    fun setting(content: Boolean, key: String) {
        val save = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
        if (!save.encode(key, content)) {
            XLogUtils.d("$logTag --> 储存本地持久化数据异常-key:${key},content:${content}")
        }
    }
}
