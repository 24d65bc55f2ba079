package com.jz.tf.common.base.view

/**
 * Callers may pass a null message, so implementations must accept null.
 */
interface BaseCView {
    /**
     * 显示Toast
     * @param msg 提示字符串
     */
    fun showToast(msg: String?)
}
