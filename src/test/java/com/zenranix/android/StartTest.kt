/*
 * Checks under Robolectric where the splash screen leads. Each test starts splash, follows its
 * hand-off with AppRun.handOn and compares the class of the activity it lands on. The logged-out
 * test also checks welcome's four entry buttons. The logged-in test first sets the session flags,
 * and AppRun.runOut runs after every test.
 */
package com.zenranix.android

import com.zenranix.android.Activities.Main.HomeActivity
import com.zenranix.android.Activities.Start.SplashActivity
import com.zenranix.android.Activities.Start.WelcomeActivity
import com.zenranix.android.Helpers.SessionManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start: splash hands on to welcome when logged out, to home when logged in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @After
    fun lateAnswersRunOut() = AppRun.runOut()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun loggedOutStartsAtWelcomeWithItsButtons() {
        val screen = AppRun.handOn(AppRun.start(SplashActivity::class.java))
        assertEquals(WelcomeActivity::class.java, screen.javaClass)
        val texts = AppRun.texts(screen)
        for (button in listOf(R.string.activity_login_login, R.string.welcome_activity_register_email,
                R.string.activity_welcome_facebook, R.string.activity_welcome_guest)) {
            // The failure message is the whole list of screen texts, so a missing label shows what
            // the screen held instead.
            assertTrue(texts.toString(), texts.contains(app.getString(button)))
        }
    }

    @Test
    fun loggedInStartsAtHome() {
        // The session that welcome's guest entry leaves.
        SessionManager.setUserIsLogged(true)
        SessionManager.setGuestLogin(true)
        val screen = AppRun.handOn(AppRun.start(SplashActivity::class.java))
        assertEquals(HomeActivity::class.java, screen.javaClass)
    }
}
