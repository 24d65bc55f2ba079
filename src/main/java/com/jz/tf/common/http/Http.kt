/*
 * Keeps the login token and a debug mode in memory for requests; the app's onCreate seeds the
 * token from storage.
 */
package com.jz.tf.common.http

/**
 * 请求使用的内存缓存
 */
object Http {

    private var cacheToken: String? = null

    var debugMode: Int = 0
        private set

    fun setCacheToken(token: String) {
        cacheToken = token
    }

    fun getToken(): String? = cacheToken

    fun setCacheDebugMode(mode: Int) {
        debugMode = mode
    }
}
