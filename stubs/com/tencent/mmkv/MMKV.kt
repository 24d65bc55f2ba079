// Stand-in for MMKV: its served AAR holds only Android-native libraries, which don't load on the JVM.
// Backed by the app's SharedPreferences, so values really persist.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val prefs: SharedPreferences) {

    companion object {
        const val MULTI_PROCESS_MODE = 2

        private lateinit var default: MMKV

        fun initialize(context: Context) {
            default = MMKV(context.getSharedPreferences("mmkv", Context.MODE_PRIVATE))
        }

        /**
         * Mode and cryptKey are ignored here, unlike MMKV, whose defaultMMKV opens a multi-process
         * or encrypted store by them.
         */
        fun defaultMMKV(mode: Int, cryptKey: String?): MMKV = default
    }

    fun encode(key: String, value: String?) = prefs.edit().putString(key, value).commit()

    fun encode(key: String, value: Long) = prefs.edit().putLong(key, value).commit()

    fun encode(key: String, value: Int) = prefs.edit().putInt(key, value).commit()

    fun encode(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).commit()

    fun decodeString(key: String): String? = prefs.getString(key, null)

    fun decodeLong(key: String, defaultValue: Long) = prefs.getLong(key, defaultValue)

    fun decodeInt(key: String, defaultValue: Int) = prefs.getInt(key, defaultValue)

    fun decodeBool(key: String, defaultValue: Boolean) = prefs.getBoolean(key, defaultValue)

    fun clearAll() {
        prefs.edit().clear().commit()
    }
}
