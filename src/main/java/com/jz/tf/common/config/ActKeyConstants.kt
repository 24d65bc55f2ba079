/*
 * Holds the string keys used for Intent extras, so the sending and receiving screens share one
 * spelling for each value.
 */
package com.jz.tf.common.config

/**
 * Intent传值的Key
 *
 */
object ActKeyConstants {
    const val KEY_URL = "url"
    const val KEY_INFO = "info"
    const val KEY_ID = "id"
    const val KEY_PAGE_CODE = "page_code"
    const val KEY_SESSION_ID = "session_id"
    const val KEY_TITLE = "title"
    const val KEY_PAGE = "page"
    const val KEY_JS_METHOD = "js_method"
    const val KEY_HIDE_NAV_BAR_AND_DISABLE_GESTURE_BACK =
        "hide_nav_bar_and_disable_gesture_back"
}
