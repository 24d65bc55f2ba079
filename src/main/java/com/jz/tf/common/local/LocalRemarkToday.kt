/*
 * Records the date the developer code was last entered, through LocalRemark, and compares it with
 * today's date string.
 */
package com.jz.tf.common.local

import com.jz.core.utils.DateUtil

object LocalRemarkToday {

    const val KEY_PREFIX = "tf_key"
    const val KEY_INPUT_DEV_CODE_TODAY = "${KEY_PREFIX}_key_input_dev_code_today"


    /**
     * 当天尚未输入过开发者code时返回true
     */
    fun getIsInputDevCodeToday(): Boolean {
        // Also true when nothing was ever stored, since null never equals today's date.
        return LocalRemark.getRemark(KEY_INPUT_DEV_CODE_TODAY) != DateUtil.getCurDateStr(DateUtil.FORMAT_YMD)
    }


    fun updateInputDevCodeToday() {
        LocalRemark.remark(DateUtil.getCurDateStr(DateUtil.FORMAT_YMD),KEY_INPUT_DEV_CODE_TODAY)
    }


}
