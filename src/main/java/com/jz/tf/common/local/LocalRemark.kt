/*
 * Persists app key-value data (access token, refresh token, debug environment, BD cover mode) in
 * the default multi-process MMKV instance. It also copies the access token and cover mode into
 * Http's cache whenever they are set. Typed setters encode a value and only log when encode
 * reports failure, so callers get no signal. Typed getters catch any exception, log it, and fall
 * back to 0, false, or the string default. Keys are built from KEY_PREFIX, and the same default
 * instance is shared with LocalSetting and LocalRemarkToday.
 */
package com.jz.tf.common.local

import com.jz.log_lib.XLogUtils
import com.jz.tf.common.http.Http
import com.tencent.mmkv.MMKV

object LocalRemark {

    /**
     * Simple name of this object, put in front of every log line the getters and setters write.
     */
    private val logTag = this::class.java.simpleName

    const val KEY_PREFIX = "tf_key"


    //#################################### 本地键值对########################################//

    const val KEY_TOKEN: String = "${KEY_PREFIX}_remark_token"

    /**
     * Writes the token to storage, then hands the same value to Http's cache so the two stay in
     * step.
     */
    fun setToken(str: String) {
        remark(str, KEY_TOKEN)
        Http.setCacheToken(str)
    }


    const val KEY_LOGIN_TYPE: String = "${KEY_PREFIX}_login_type"

    const val KEY_REFRESH_TOKEN = "${KEY_PREFIX}_remark_refresh_token"


    /**
     * A null refresh token is ignored and any stored value stays in place; cleanRefreshToken is
     * the way to blank it.
     */
    fun setRefreshToken(str: String?) {
        str?.let {
            remark(it, KEY_REFRESH_TOKEN)
        }
    }

    fun cleanRefreshToken() {
        remark("", KEY_REFRESH_TOKEN)
    }

    /**
     * Stores an empty string rather than removing the key, so getRemark(KEY_TOKEN) returns ""
     * afterwards, not null; the Http cache is blanked as well.
     */
    fun cleanToken() {
        remark("", KEY_TOKEN)
        Http.setCacheToken("")
    }
    //#################################### 本地键值对########################################//



    //#################################### 本地功能########################################//
    const val KEY_DEBUG_ENV: String = "${KEY_PREFIX}_remark_debug_env"

    /**
     *  设置debug环境
     */
    fun setDebugEnv(str: String) {
        remark(str, KEY_DEBUG_ENV)
    }

    fun getDebugEnv(): String {
        // decodeString gives null for a key never written; that case is turned into an empty
        // string here.
        return getRemark(KEY_DEBUG_ENV) ?: ""
    }


    const val KEY_BD_COVER_MODE: String = "${KEY_PREFIX}_remark_bd_cover_mode"

    /**
     *  设置  BD覆盖 模式
     */
    fun setBDCoverMode(mode: Int) {
        // Persisted first, then passed to Http.setCacheDebugMode so the cached mode matches what
        // getBDCoverMode returns.
        setIntRemark(KEY_BD_COVER_MODE, mode)
        Http.setCacheDebugMode(mode)
    }

    fun getBDCoverMode(): Int {
        // Returns 0 when the mode was never set or the read fails.
        return getIntRemark(KEY_BD_COVER_MODE)
    }


    /**
     * 隐私政策同意的版本
     */
    const val KEY_PRIVACY_VERSION: String = "${KEY_PREFIX}_privacy_version"

    /**
     * 安卓设备id
     */
    const val KEY_ANDROID_DEVICE_UUID = "${KEY_PREFIX}_android_device_uuid"
    //#################################### 本地功能########################################//


    /***********************************************************************************/
    // 保存相关数据
    fun remark(
        content: String?,
        key: String
    ) {
        // Every method here fetches the default instance in multi-process mode, so values written
        // by one process are visible to another.
        val save = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
        if (!save.encode(key, content)) {
            XLogUtils.d("$logTag --> 储存本地持久化数据异常-key:${key},content:${content}")
        }
    }


    fun setLongRemark(
        key: String,
        content: Long
    ) {
        val save = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
        if (!save.encode(key, content)) {
            XLogUtils.d("$logTag --> 储存本地持久化数据异常-key:${key},content:${content}")
        }
    }

    /**
     * Wipes every key in the default instance, not only this object's keys, so LocalSetting flags
     * and the LocalRemarkToday date are lost too.
     */
    fun clearAll() {
        val save = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
        save.clearAll()
    }


    fun setIntRemark(key: String, content: Int) {
        val save = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
        if (!save.encode(key, content)) {
            XLogUtils.d("$logTag --> 储存本地持久化数据异常-key:${key},content:${content}")
        }
    }


    fun setBooleanRemark(key: String, content: Boolean) {
        val save = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
        if (!save.encode(key, content)) {
            XLogUtils.d("$logTag --> 储存本地持久化数据异常-key:${key},content:${content}")
        }
    }


    /**
     * A missing key and a caught exception both yield 0L, so a stored 0 cannot be told apart from
     * absence.
     */
    fun getLongRemark(key: String): Long {
        var long: Long = 0L
        try {
            val save = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
            long = save.decodeLong(key, 0L)
        } catch (e: Exception) {
            XLogUtils.d("$logTag --> 获取本地持久化数据异常-key:${key},e:${e.message}")
            e.printStackTrace()
        }
        return long
    }


    fun getIntRemark(key: String): Int {
        var int: Int = 0
        try {
            val save = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
            int = save.decodeInt(key, 0)
        } catch (e: Exception) {
            XLogUtils.d("$logTag --> 获取本地持久化数据异常-key:${key},e:${e.message}")
            e.printStackTrace()
        }
        return int
    }

    /**
     * A missing key and a failed read both give false.
     */
    fun getBooleanRemark(key: String): Boolean {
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

    fun getRemark(key: String): String? {
        // This empty string is returned only when decoding throws; for a missing key, decodeString
        // returns null and that is returned.
        var string: String? = ""
        try {
            val save = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
            string = save.decodeString(key)
        } catch (e: Exception) {
            XLogUtils.d("$logTag --> 获取本地持久化数据异常-key:${key},e:${e.message}")
            e.printStackTrace()
        }
        return string
    }

    /**
     * 当前是否已经登录
     */
    fun isLogin(): Boolean {
        // Login state is judged from the token Http reports, not read from MMKV, which is why
        // setToken and cleanToken update Http too.
        return !Http.getToken().isNullOrEmpty()
    }

}
