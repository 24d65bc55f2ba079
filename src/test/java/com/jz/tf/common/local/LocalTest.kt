/*
 * Checks the local key-value stores on Robolectric, where the MMKV stub keeps values in the app's
 * SharedPreferences and each test starts with a fresh application, so every store begins empty.
 * The tests cover how a stored token becomes a logged-in session only once it reaches Http's
 * memory cache, which defaults the typed reads give for absent keys, that LocalSetting and
 * LocalRemarkToday share the store that clearAll wipes, and that the dev code is asked for once
 * per calendar day.
 */
package com.jz.tf.common.local

import com.jz.tf.TfApplication
import com.jz.tf.common.http.Http
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalTest {

    @Test
    fun appStartKeepsAStoredTokenLoggedIn() {
        // Robolectric builds the TfApplication named in the manifest and runs its onCreate before
        // the test, so getInstance is already set.
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, TfApplication.getInstance())
        // Writing the key directly changes only storage; at start-up the token was read as empty,
        // so the session still counts as logged out.
        LocalRemark.remark("tk", LocalRemark.KEY_TOKEN)
        assertFalse(LocalRemark.isLogin())
        // Rerunning onCreate copies the stored token into Http's cache, after which isLogin turns
        // true.
        TfApplication.getInstance().onCreate()
        assertTrue(LocalRemark.isLogin())
    }

    @Test
    fun loginSession() {
        LocalRemark.setToken("tk")
        assertTrue(LocalRemark.isLogin())
        // cleanToken stores an empty string instead of deleting the key, so the raw read gives
        // empty, not null.
        LocalRemark.cleanToken()
        assertFalse(LocalRemark.isLogin())
        assertEquals("", LocalRemark.getRemark(LocalRemark.KEY_TOKEN))
        LocalRemark.setRefreshToken("rt")
        // A null refresh token is ignored and the earlier rt stays.
        LocalRemark.setRefreshToken(null)
        assertEquals("rt", LocalRemark.getRemark(LocalRemark.KEY_REFRESH_TOKEN))
        // Clearing it likewise leaves an empty string behind.
        LocalRemark.cleanRefreshToken()
        assertEquals("", LocalRemark.getRemark(LocalRemark.KEY_REFRESH_TOKEN))
    }

    @Test
    fun debugSettings() {
        // A debug env that was never set reads as empty, not null.
        assertEquals("", LocalRemark.getDebugEnv())
        LocalRemark.setDebugEnv("test")
        assertEquals("test", LocalRemark.getDebugEnv())
        // Setting the cover mode also pushes it into Http.debugMode.
        LocalRemark.setBDCoverMode(2)
        assertEquals(2, LocalRemark.getBDCoverMode())
        assertEquals(2, Http.debugMode)
    }

    @Test
    fun typedStoreGivesDefaultsWhenAbsentAndClearAllWipesEveryEntry() {
        LocalRemark.remark("v", "k")
        LocalRemark.setLongRemark("l", 5L)
        LocalRemark.setIntRemark("i", 3)
        LocalRemark.setBooleanRemark("b", true)
        LocalSetting.setting(true, LocalSetting.KEY_IS_FINISH_QUESTIONNAIRE)
        LocalRemarkToday.updateInputDevCodeToday()
        assertEquals("v", LocalRemark.getRemark("k"))
        assertEquals(5L, LocalRemark.getLongRemark("l"))
        assertEquals(3, LocalRemark.getIntRemark("i"))
        assertTrue(LocalRemark.getBooleanRemark("b"))
        // After this, absent keys read as null for strings and as 0, 0L or false for the typed
        // reads.
        LocalRemark.clearAll()
        assertNull(LocalRemark.getRemark("k"))
        assertEquals(0L, LocalRemark.getLongRemark("l"))
        assertEquals(0, LocalRemark.getIntRemark("i"))
        assertFalse(LocalRemark.getBooleanRemark("b"))
        // LocalSetting and LocalRemarkToday keep their entries in the same store, so clearAll
        // resets them too and the dev code is due again.
        assertFalse(LocalSetting.isSetting(LocalSetting.KEY_IS_FINISH_QUESTIONNAIRE))
        assertTrue(LocalRemarkToday.getIsInputDevCodeToday())
    }

    @Test
    fun settingFlags() {
        // A flag that was never set reads as false.
        assertFalse(LocalSetting.isSetting(LocalSetting.KEY_HAS_REPORT_SENTRY))
        LocalSetting.setting(true, LocalSetting.KEY_HAS_REPORT_SENTRY)
        assertTrue(LocalSetting.isSetting(LocalSetting.KEY_HAS_REPORT_SENTRY))
    }

    @Test
    fun devCodeIsAskedOnceADay() {
        assertTrue(LocalRemarkToday.getIsInputDevCodeToday())
        // Records today's date, so the question is not due again today.
        LocalRemarkToday.updateInputDevCodeToday()
        assertFalse(LocalRemarkToday.getIsInputDevCodeToday())
        // A stored date other than today's, here 2000-01-01, makes the question due again.
        LocalRemark.remark("2000-01-01", LocalRemarkToday.KEY_INPUT_DEV_CODE_TODAY)
        assertTrue(LocalRemarkToday.getIsInputDevCodeToday())
    }
}
