/*
 * Runs the sign-in and sign-out flows under Robolectric by clicking real views. Each test starts
 * from splash or opens the register or log-in activity directly. AppRun.handOn follows the
 * activity that a screen starts next. The tests then check the session in SessionManager, the
 * client record in AppRun.shop's state, or the text of the dialogs on show. All clicks go through
 * click(), which first lets two seconds of main-looper time pass. The dialog helpers only look at
 * dialogs whose host activity belongs to this test's application.
 */
package com.zenranix.android

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.facebook.FacebookAccount
import com.zenranix.android.Activities.Main.HomeActivity
import com.zenranix.android.Activities.Start.LoginActivity
import com.zenranix.android.Activities.Start.RegisterActivity
import com.zenranix.android.Activities.Start.SplashActivity
import com.zenranix.android.Activities.Start.WelcomeActivity
import com.zenranix.android.Helpers.SessionManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Getting in and out: guest, sign up, log in, Facebook, password recovery, terms, log out. */
@RunWith(RobolectricTestRunner::class)
class AccessJobsTest {

    @After
    fun lateAnswersRunOut() = AppRun.runOut()

    /**
     * Robolectric builds a new application for each test. Strings are read from it, and showing()
     * compares dialog hosts against it.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Clears the account after every test, so an account set by one Facebook test cannot reach the
     * next test.
     */
    @After
    fun noFacebookAccount() = FacebookAccount.clear()

    // ---------------------------------------------------------------------------------------------
    // Enter as guest

    @Test
    fun guestWithASavedCityGoesStraightToItsProducts() {
        // The city that the state/city dialog saves.
        SessionManager.stateId = "14"
        // With a state and city already in the session, the guest path can show that city's
        // products without asking for one.
        SessionManager.stateName = "Jalisco"
        SessionManager.cityId = "3"
        SessionManager.cityName = "Guadalajara"
        // welcome() walks from splash to the welcome screen. The guest button then starts the
        // activity that handOn returns, and that activity is used as home.
        val home = AppRun.handOn(welcome().also { click(it.findViewById(R.id.btn_guess)) })
        // Products arrive asynchronously, so the test idles until the product name shows instead
        // of checking at once.
        assertTrue(AppRun.idleUntil { AppRun.texts(home).contains("Ramo de 12 rosas rojas") })
        assertTrue(AppRun.texts(home).contains("Guadalajara, Jalisco"))
        // The dialog texts are passed as the failure message, so a failing run shows what was
        // actually on screen.
        assertFalse(dialogTexts().toString(), dialogTexts().contains("Nuevo León"))
    }

    // ---------------------------------------------------------------------------------------------
    // Sign up with email

    @Test
    fun signUpRegistersTheClientAndOpensHome() {
        val register = AppRun.handOn(welcome().also { click(it.findViewById(R.id.btn_log_up)) })
        val email = fresh("alta")
        fillRegister(register, "Luisa", "Pérez", "5598765432", email, "secreta1")
        click(register.findViewById(R.id.btn_create))
        // Landing on HomeActivity is what proves that the sign-up was accepted.
        assertTrue(AppRun.handOn(register) is HomeActivity)
        // The client is looked up in the shop's state by email. This proves the request reached
        // it, not just that the local session changed.
        val client = AppRun.shop.state().clientByEmail(email)
        assertNotNull(client)
        assertEquals("Luisa", client.name)
        assertEquals("Pérez", client.lastname)
        assertEquals(email, SessionManager.account)
        assertFalse(SessionManager.guestLogin)
    }

    @Test
    fun signUpWithATakenEmailShowsTheServersMessage() {
        // The register screen opens directly, without splash. The email used here already belongs
        // to a client, so the answer is the email-exists message.
        val register = AppRun.start(RegisterActivity::class.java)
        fillRegister(register, "Ana", "Otra", "5511112222", "ana@example.test", "otra123")
        click(register.findViewById(R.id.btn_create))
        waitDialogText(app.getString(R.string.convert_errors_to_string_msg_email_already_exists))
        assertFalse(SessionManager.userIsLogged)
    }

    @Test
    fun signUpRefusesEmptyOrInvalidFieldsBeforeSending() {
        val register = AppRun.start(RegisterActivity::class.java)
        val email = fresh("mala")
        // The empty name and the five-digit phone should be refused before sending. The test
        // expects both a summary dialog and errors on the fields.
        fillRegister(register, "", "Pérez", "55123", email, "secreta1")
        click(register.findViewById(R.id.btn_create))
        assertTrue(dialogTexts().contains(app.getString(R.string.register_activity_verify_fields)))
        assertEquals(app.getString(R.string.register_activity_required), register.findViewById<EditText>(R.id.et_username).error)
        assertEquals(app.getString(R.string.regiter_activity_10_digits_required), register.findViewById<EditText>(R.id.et_telephone).error)

        // The second attempt fixes those fields but gives an email without an at sign, which only
        // the email field should reject.
        fillRegister(register, "Luisa", "Pérez", "5598765432", "sin-arroba", "secreta1")
        click(register.findViewById(R.id.btn_create))
        assertEquals(app.getString(R.string.register_activity_mail_not_valid), register.findViewById<EditText>(R.id.et_email).error)
        // The condition never holds, so this idles for the full limit. Any request sent by mistake
        // gets time to land before the two checks below.
        AppRun.idleUntil(300) { false }
        assertNull(AppRun.shop.state().clientByEmail(email))
        // A null next activity means the register screen never moved on.
        assertNull(shadowOf(register).nextStartedActivity)
    }

    // ---------------------------------------------------------------------------------------------
    // Log in with email and password

    @Test
    fun logInOpensHomeAsTheClient() {
        val login = loginScreen()
        login.findViewById<EditText>(R.id.et_email).setText("ana@example.test")
        login.findViewById<EditText>(R.id.et_password).setText("prueba123")
        click(login.findViewById(R.id.btn_login))
        assertTrue(AppRun.handOn(login) is HomeActivity)
        assertEquals("ana@example.test", SessionManager.account)
        assertEquals("ana@example.test", SessionManager.account)
        assertFalse(SessionManager.guestLogin)
    }

    @Test
    fun logInWithAWrongPasswordOrUnknownEmailShowsItsMessage() {
        // This time the log-in screen opens directly, not through welcome as loginScreen() does.
        val login = AppRun.start(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.et_email).setText("ana@example.test")
        login.findViewById<EditText>(R.id.et_password).setText("no-es-esta")
        click(login.findViewById(R.id.btn_login))
        waitDialogText(app.getString(R.string.login_activity_wrong_password_description))

        // Only the email changes and the wrong password stays in its field. A fresh email is then
        // expected to give the user-not-exists message instead.
        login.findViewById<EditText>(R.id.et_email).setText(fresh("nadie"))
        click(login.findViewById(R.id.btn_login))
        waitDialogText(app.getString(R.string.login_activity_user_not_exists_description))
        assertFalse(SessionManager.userIsLogged)
    }

    // ---------------------------------------------------------------------------------------------
    // Facebook

    @Test
    fun facebookLogsInAKnownAccountByItsId() {
        // The account is set before the welcome screen opens, so the Facebook button logs in with
        // it.
        FacebookAccount.set("10001", "Ana Prueba", "ana@example.test")
        val home = AppRun.handOn(welcome().also { click(it.findViewById(R.id.btn_face_login)) })
        assertTrue(home is HomeActivity)
        assertEquals("ana@example.test", SessionManager.account)
    }

    @Test
    fun facebookRegistersAnUnknownAccountFromSignUp() {
        // nanoTime gives a new id on each run, so this account does not match a client that
        // already exists.
        val id = System.nanoTime().toString()
        val email = fresh("fb")
        FacebookAccount.set(id, "Rosa Nueva", email)
        val register = AppRun.start(RegisterActivity::class.java)
        click(register.findViewById(R.id.btn_facebook_register))
        assertTrue(AppRun.handOn(register) is HomeActivity)
        // A stored facebookId equal to the id shows that the new client was created from this
        // account.
        assertEquals(id, AppRun.shop.state().clientByEmail(email).facebookId)
        assertEquals(email, SessionManager.account)
    }

    @Test
    fun facebookAccountWithoutEmailIsAskedForOne() {
        val id = System.nanoTime().toString()
        // A null email makes welcome ask for one in a dialog. The email typed there is the one the
        // new client gets.
        FacebookAccount.set(id, "Sin Correo", null)
        val welcome = welcome()
        click(welcome.findViewById(R.id.btn_face_login))
        waitDialogText(app.getString(R.string.welcome_activity_register_email_msg))
        // The prompt is found by its message, and its own email field and send button are used.
        val prompt = dialogRoot(app.getString(R.string.welcome_activity_register_email_msg))
        val email = fresh("fbsin")
        prompt.findViewById<EditText>(R.id.edit_email).setText(email)
        click(prompt.findViewById(R.id.btnSend))
        assertTrue(AppRun.handOn(welcome) is HomeActivity)
        assertEquals(id, AppRun.shop.state().clientByEmail(email).facebookId)
    }

    // ---------------------------------------------------------------------------------------------
    // Recover a password

    @Test
    fun forgotPasswordSendsTheRecoveryAndShowsTheConfirmation() {
        // The count is read before the request, so the test holds no matter how many recoveries
        // earlier runs asked for.
        val before = AppRun.shop.state().clientByEmail("ana@example.test").recoverRequests
        val login = loginScreen()
        recover(login, "ana@example.test")
        waitDialogText(app.getString(R.string.login_activity_restore_pass_sent_description))
        assertEquals(before + 1, AppRun.shop.state().clientByEmail("ana@example.test").recoverRequests)
    }

    @Test
    fun forgotPasswordOfAnUnknownOrInvalidEmailShowsItsMessage() {
        val login = loginScreen()
        // The same screen is reused for both cases. An unknown email must give a different message
        // than a malformed one.
        recover(login, fresh("nadie"))
        waitDialogText(app.getString(R.string.login_activity_user_not_exists_description))

        recover(login, "sin-arroba")
        waitDialogText(app.getString(R.string.login_activity_not_valid_mail_restore_pass_description))
    }

    // ---------------------------------------------------------------------------------------------
    // Terms

    @Test
    fun termsOpenTheServersTermsPageFromSignUpAndAccount() {
        // The expected URL is built from the base_url resource, so it follows whatever server the
        // build points to.
        val terms = app.getString(R.string.base_url) + "files/terms.html"
        val register = AppRun.start(RegisterActivity::class.java)
        click(register.findViewById(R.id.btn_termsn_conditions))
        assertEquals(terms, loadedUrl())
        // This makes a real HTTP request and checks that the page exists. It only passes when that
        // server can be reached.
        assertEquals(200, (URL(terms).openConnection() as HttpURLConnection).responseCode)

        // The same terms must open from the account tab, which needs a signed-in client.
        val home = signedUpHome()
        val account = openAccount(home)
        click(account.findViewById(R.id.btnTermsAndConditions))
        assertEquals(terms, loadedUrl())
    }

    // ---------------------------------------------------------------------------------------------
    // Log out

    @Test
    fun logOutRemovesThePushTokenClearsTheSessionAndReturnsToWelcome() {
        // The client looked up here is the one signed up just above, since the session now holds
        // its email.
        val home = signedUpHome()
        val client = AppRun.shop.state().clientByEmail(SessionManager.account)
        // A token is put on the client, so its removal on logout can be seen.
        client.androidToken = "token-del-dispositivo"
        val account = openAccount(home)
        click(account.findViewById(R.id.btnLogOut))
        waitDialogText(app.getString(R.string.account_fragment_get_out_description))
        // The logout only goes ahead after the confirmation dialog is accepted.
        clickText(dialogRoot(app.getString(R.string.account_fragment_get_out_description)),
            app.getString(R.string.account_fragment_accept))
        // Logout lands on splash, and splash in turn hands on to welcome.
        val splash = AppRun.handOn(home)
        assertTrue(splash is SplashActivity)
        assertFalse(SessionManager.userIsLogged)
        assertEquals("", SessionManager.account)
        // The token may be cleared after the screen has already changed, so the test waits for it.
        assertTrue(AppRun.idleUntil { client.androidToken.isEmpty() })
        assertTrue(AppRun.handOn(splash) is WelcomeActivity)
    }

    // ---------------------------------------------------------------------------------------------
    // Helpers

    private fun welcome(): Activity {
        // Every test that uses this helper goes through splash first.
        val welcome = AppRun.handOn(AppRun.start(SplashActivity::class.java))
        assertTrue(welcome is WelcomeActivity)
        return welcome
    }

    /** The log-in screen, reached from welcome (with the identity that splash obtains). */
    private fun loginScreen(): Activity {
        // The log-in screen is reached by tapping through from welcome.
        val login = AppRun.handOn(welcome().also { click(it.findViewById(R.id.btn_login)) })
        assertTrue(login is LoginActivity)
        return login
    }

    /**
     * Appending nanoTime makes each call give an email that no earlier call used.
     */
    private fun fresh(name: String) = "$name${System.nanoTime()}@example.test"

    private fun fillRegister(register: Activity, name: String, lastName: String, phone: String, email: String, password: String) {
        register.findViewById<EditText>(R.id.et_username).setText(name)
        register.findViewById<EditText>(R.id.et_lastname).setText(lastName)
        register.findViewById<EditText>(R.id.et_telephone).setText(phone)
        register.findViewById<EditText>(R.id.et_email).setText(email)
        register.findViewById<EditText>(R.id.et_password).setText(password)
    }

    /** A fresh client signed up through the app's own sign-up screen, on home. */
    private fun signedUpHome(): Activity {
        val register = AppRun.start(RegisterActivity::class.java)
        fillRegister(register, "Eva", "Salida", "5544443333", fresh("cuenta"), "secreta1")
        click(register.findViewById(R.id.btn_create))
        val home = AppRun.handOn(register)
        assertTrue(home is HomeActivity)
        // The city and state are stored after home opens. A later tab that reads them from the
        // session finds them set.
        SessionManager.cityId = "1"
        SessionManager.cityName = "Ciudad de México"
        SessionManager.stateId = "9"
        SessionManager.stateName = "Ciudad de México"
        return home
    }

    /** The account tab's screen. */
    private fun openAccount(home: Activity): View {
        // Choosing the tab builds the account screen asynchronously. The test waits until the
        // logout button is actually shown.
        home.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.action_account
        var button: View? = null
        // The whole window is returned, because both buttons that callers click lie somewhere
        // inside it.
        assertTrue(AppRun.idleUntil { button = home.findViewById(R.id.btnLogOut); button?.isShown == true })
        return home.window.decorView
    }

    private fun recover(login: Activity, email: String) {
        click(login.findViewById(R.id.btn_forgot_password))
        // The prompt is the most recent dialog that is still showing and has an email field.
        // Dialogs that were dismissed earlier stay in the list.
        val prompt = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.edit_email) != null }
        prompt.findViewById<EditText>(R.id.edit_email).setText(email)
        click(prompt.findViewById(R.id.btnSend))
    }

    private fun loadedUrl(): String? {
        var url: String? = null
        AppRun.idleUntil {
            // Polls for a showing dialog that holds a web view and reads the URL its shadow loaded
            // last.
            val web = ShadowDialog.getShownDialogs().filter { it.isShowing }
                .firstNotNullOfOrNull { it.findViewById<WebView>(R.id.webview) }
            url = web?.let { shadowOf(it).lastLoadedUrl }
            url != null
        }
        // Every web-view dialog is dismissed, so none of them covers the screen for the clicks
        // that follow.
        ShadowDialog.getShownDialogs().filter { it.findViewById<View>(R.id.webview) != null }.forEach { it.dismiss() }
        return url
    }

    /** A click after the click guard's watch period. */
    private fun click(view: View) {
        // The two idle seconds let the click guard's watch period pass, so clicks close together
        // are not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // performClick returns false when no listener took the click, and that fails the test.
        assertTrue(view.performClick())
        // Runs whatever the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The dialogs that show over this test's screens (not over a screen that an earlier test left). */
    private fun showing(): List<Dialog> = ShadowDialog.getShownDialogs().filter {
        var host = it.context
        // Unwraps ContextWrapper layers until it reaches an Activity, so dialogs built on a
        // wrapped context still find their host.
        while (host is android.content.ContextWrapper && host !is Activity) host = host.baseContext
        // ShadowDialog keeps dialogs from earlier tests. Matching this test's application filters
        // them out.
        it.isShowing && (host as? Activity)?.application === app
    }

    /**
     * Collects the texts of every dialog showing now.
     */
    private fun dialogTexts(): List<String> = showing().flatMap { AppRun.texts(it.window!!.decorView) }

    /**
     * On failure, the message lists the texts of the dialogs that were actually showing.
     */
    private fun waitDialogText(text: String) =
        assertTrue("no dialog shows \"$text\": ${dialogTexts()}", AppRun.idleUntil { dialogTexts().contains(text) })

    /**
     * When several dialogs match, the last one, which is the most recent, is used.
     */
    private fun dialogRoot(text: String): View =
        showing().last { AppRun.texts(it.window!!.decorView).contains(text) }.window!!.decorView

    /** Clicks the first visible view showing [text], or the nearest of its parents that takes clicks. */
    private fun clickText(root: View, text: String) =
        click(AppRun.tapTarget(root, text) ?: throw AssertionError("no \"$text\" in ${AppRun.texts(root)}"))
}
