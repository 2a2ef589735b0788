/*
 * Checks that SessionManager keeps the signed-in user's data through a fresh init over the same
 * application, and that clear wipes it. Each value is written, the manager is initialised again
 * and every value is read back. After clear and another init, strings read as empty, the
 * notification count as -1 and the theme as "default".
 */
package com.zenranix.android.Helpers

import com.zenranix.android.entities.AWSCredentialsItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {

    /** A new read of the session, as a new process would make it. */
    private fun reopen() = SessionManager.init(RuntimeEnvironment.getApplication())

    @Test
    fun aLoginOutlivesTheProcessAndALogoutForgetsIt() {
        reopen()
        SessionManager.setUserId("15")
        SessionManager.setName("Ana López")
        SessionManager.setAccount("ana@example.com")
        SessionManager.setUserIsLogged(true)
        SessionManager.setGuestLogin(false)
        SessionManager.cityId = "10"
        SessionManager.setStateId("9")
        // The credentials object is stored as a whole and is checked field by field after the
        // reopen.
        SessionManager.setAWSCredentialsItem(AWSCredentialsItem().apply { identity = "id-1"; token = "tok-1" })
        SessionManager.setNotificationsCount(3)

        reopen()
        assertTrue(SessionManager.userIsLogged)
        assertFalse(SessionManager.getGuestLogin())
        assertEquals("Ana López", SessionManager.name)
        assertEquals("ana@example.com", SessionManager.account)
        assertEquals("10", SessionManager.getCityId())
        assertEquals("9", SessionManager.stateId)
        assertEquals("id-1", SessionManager.awsCredentialsItem.identity)
        assertEquals("tok-1", SessionManager.awsCredentialsItem.token)
        assertEquals(3, SessionManager.getNotificationsCount())

        // The defaults are checked after a second init, so they come from storage rather than from
        // fields still held in memory.
        SessionManager.clear()
        reopen()
        assertFalse(SessionManager.userIsLogged)
        assertEquals("", SessionManager.name)
        assertEquals("", SessionManager.cityId)
        assertEquals("", SessionManager.awsCredentialsItem.identity)
        assertEquals(-1, SessionManager.getNotificationsCount())
        assertEquals("default", SessionManager.getChangeTheme())
    }
}
