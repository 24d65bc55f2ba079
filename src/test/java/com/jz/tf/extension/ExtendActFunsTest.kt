/*
 * Tests the activity extensions that open an H5 page and a WeChat mini program. A registered
 * package and a ContentProvider under WeChat's names take the place of the real app, so the launch
 * request that openMimi sends after its confirm dialog is captured as the provider's
 * selectionArgs. Each test gets a fresh activity, a cleared capture and a stored token tk, which
 * the expected mini-program paths carry.
 */
package com.jz.tf.extension

import android.app.Activity
import android.app.AlertDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageInfo
import android.database.Cursor
import android.net.Uri
import android.os.Looper
import com.jz.tf.common.config.Constants
import com.jz.tf.common.local.LocalRemark
import com.jz.tf.openH5
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ExtendActFunsTest {

    /** Stands in for WeChat: keeps the selectionArgs of each launch request that it receives. */
    class WeChat : ContentProvider() {
        companion object {
            /**
             * Kept in the companion so the test can read what the provider instance saw; it stays
             * null when no request arrives.
             */
            var request: List<String?>? = null
        }

        /**
         * Returns no cursor; the tests check only the query's arguments.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String?>?, sortOrder: String?): Cursor? {
            request = selectionArgs?.toList()
            return null
        }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    }

    private lateinit var activity: Activity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Registers a package under WeChat's package name, so the device looks as if WeChat were
        // installed.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        // Serves WeChat's provider authority, so the launch query lands in WeChat.query.
        Robolectric.setupContentProvider(WeChat::class.java, "com.tencent.mm.sdk.comm.provider")
        WeChat.request = null
        LocalRemark.setToken("tk")
    }

    /**
     * Opens mini program gh_mini at path, presses the given dialog button and returns the captured
     * selectionArgs, or null if none arrived.
     */
    private fun openMimiAndPress(path: String, addAppParams: Boolean, button: Int): List<String?>? {
        activity.openMimi("gh_mini", path, addAppParams)
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
        // Runs the tasks queued on the main looper, so work posted by the click finishes before
        // the capture is read.
        shadowOf(Looper.getMainLooper()).idle()
        return WeChat.request
    }

    @Test
    fun startH5ActOpensThePage() {
        assertEquals(Pair("标题", "https://m.example.com/a"), openH5("标题", "https://m.example.com/a"))
        // Moves the clock past the 500 ms window in which the stubbed startAct drops a repeated
        // start when it checks double clicks, so the second open is not lost.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // Null extras give an empty title and load an empty url.
        assertEquals(Pair("", ""), openH5(null, null))
    }

    @Test
    fun openMimiConfirmLaunchesTheMiniProgram() {
        val request = openMimiAndPress("pages/home", true, AlertDialog.BUTTON_POSITIVE)
        // A path without a query gets the token and app params after a ?, and the last two
        // arguments are 0 and empty here.
        assertEquals(listOf(Constants.WX_APP_ID, "gh_mini", "pages/home?token=tk&appType=android&programType=29", "0", ""), request)
    }

    @Test
    fun appParamsJoinAQueryOrStayOut() {
        // A path that already has a query gets the params joined with &, while addAppParams false
        // passes it through unchanged.
        assertEquals("pages/home?a=1&token=tk&appType=android&programType=29", openMimiAndPress("pages/home?a=1", true, AlertDialog.BUTTON_POSITIVE)?.get(2))
        assertEquals("pages/home?a=1", openMimiAndPress("pages/home?a=1", false, AlertDialog.BUTTON_POSITIVE)?.get(2))
    }

    @Test
    fun openMimiCancelSendsNothing() {
        // Cancel never reaches the provider, so the capture stays null.
        assertNull(openMimiAndPress("pages/home", true, AlertDialog.BUTTON_NEGATIVE))
    }
}
