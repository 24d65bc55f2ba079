package com.jz.tf

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView
import com.jz.tf.extension.startH5Act
import com.jz.tf.ui.web.CommonH5Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start: Robolectric boots the app from the manifest, an activity opens the H5 page of
 * -Dtitle and -Durl through startH5Act, and what the screen shows is printed.
 */
@RunWith(RobolectricTestRunner::class)
class StartH5 {

    @Test
    fun start() {
        val (title, url) = openH5(System.getProperty("title"), System.getProperty("url"))
        println("title: $title")
        println("url: $url")
    }
}

/**
 * Opens the H5 page from an activity and gives the title that its action bar shows and the url
 * that its WebView loaded.
 */
fun openH5(title: String?, url: String?): Pair<String?, String?> {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    activity.startH5Act(title, url)
    val h5 = Robolectric.buildActivity(CommonH5Activity::class.java, shadowOf(activity).nextStartedActivity)
        .setup().get()
    val webView = h5.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
    return Pair(h5.actionBar?.title?.toString(), shadowOf(webView).lastLoadedUrl)
}
