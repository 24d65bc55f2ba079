/*
 * Checks, under Robolectric, the agreement-dialog flag and how Constants.downloadDefDir follows
 * the storage permission. The XXPermissions stub asks the context itself, so a grant on the shadow
 * application switches the directory.
 */
package com.jz.tf.common.config

import android.os.Environment
import com.hjq.permissions.Permission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ConstantsTest {

    @Test
    fun agreementFlagAndDownloadDirFollowThePermission() {
        Constants.setShowAgreementDialog(true)
        assertTrue(Constants.getIsShowAgreementDialog())
        val app = RuntimeEnvironment.getApplication()
        // Without MANAGE_EXTERNAL_STORAGE the directory is the app's cache dir with a trailing
        // separator.
        assertEquals(app.cacheDir.absolutePath + File.separator, Constants.downloadDefDir)
        shadowOf(app).grantPermissions(Permission.MANAGE_EXTERNAL_STORAGE)
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // The same property now gives the public Downloads dir, so downloadDefDir is worked out
        // again on each read.
        assertEquals(downloads.absolutePath + File.separator, Constants.downloadDefDir)
    }
}
