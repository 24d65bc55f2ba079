package com.jz.tf

import android.app.Application
import com.jz.tf.common.http.Http
import com.jz.tf.common.local.LocalRemark
import com.tencent.mmkv.MMKV

class TfApplication : Application() {

    companion object {
        private lateinit var instance: TfApplication

        fun getInstance(): TfApplication = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        MMKV.initialize(this)
        // The token stored before a restart counts as logged in again.
        Http.setCacheToken(LocalRemark.getRemark(LocalRemark.KEY_TOKEN) ?: "")
    }
}
