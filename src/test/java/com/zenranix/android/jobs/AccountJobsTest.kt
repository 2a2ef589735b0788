/*
 * Drives account features end to end under Robolectric against the HTTP shop behind AppRun.shop,
 * checking both what the screens show and what the shop stores for the client. Each test registers
 * a fresh client or uses an existing one, signs in through splash, welcome and login, and reaches
 * the feature from the account tab or a started intent. The private helpers at the bottom find
 * views in dialogs and lists, and advance the main looper so repeated taps are not taken as
 * repeats. Tests that change shop settings or the library inbox undo the change in finally blocks.
 */
package com.zenranix.android.jobs

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenranix.android.Activities.Main.HomeActivity
import com.zenranix.android.Activities.NotificationsActivity
import com.zenranix.android.Activities.Start.SplashActivity
import com.zenranix.android.AppRun
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.R
import com.zenranix.android.fragments.DetailCategoryFragment
import com.zenranix.android.fragments.DetailProductFragment
import com.zenranix.android.fragments.dialog.WebViewDialog
import com.zenvoto.Zenvoto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The account screens (profile, weak password, reminders, reward points, notifications,
 * help, WhatsApp), a tapped push, deep links and the prompts, each run from where the user reaches it.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    @After
    fun lateAnswersRunOut() = AppRun.runOut()

    // ---------- 53 profile ----------

    @Test
    fun profileEditedFromAccountIsSavedOnTheServer() {
        // A fresh client for each test, so the edits made here never meet another test's data.
        val email = newClient()
        val home = signIn(email)
        account(home).findViewById<View>(R.id.btnEditInfo).performClick()
        // The stored phone appearing in the form is the sign that the profile has loaded, so no
        // field is read or overwritten before that.
        check(AppRun.idleUntil { home.findViewById<EditText?>(R.id.editPhone)?.text?.isNotEmpty() == true })
        assertEquals(email, home.findViewById<EditText>(R.id.editEmail).text.toString())
        home.findViewById<EditText>(R.id.editName).setText("Eva María")
        home.findViewById<EditText>(R.id.editPhone).setText("5598765432")
        home.findViewById<EditText>(R.id.editPassword).setText("nueva456")
        home.findViewById<android.widget.CompoundButton>(R.id.switchImportantDates).isChecked = true
        home.findViewById<View>(R.id.btnSave).performClick()
        val client = AppRun.shop.state().clientByEmail(email)
        // The save lands later, so the test waits on the phone first, then reads the name,
        // password and mailing from the same stored client.
        check(AppRun.idleUntil { client.phone == "5598765432" })
        assertEquals("Eva María", client.name)
        assertEquals("nueva456", client.password)
        // The checked important-dates switch is stored by the shop as mailing "1".
        assertEquals("1", client.mailing)
        assertTrue(AppRun.idleUntil { dialogTexts().contains(home.getString(R.string.my_information_saved_successfully_text)) })
        // The session name is the edited first name followed by a space and the last name given at
        // registration.
        assertEquals("Eva María Luna", SessionManager.name)
    }

    @Test
    fun profileRefusesAPhoneOfOtherThanTenDigitsAndAnEmptyName() {
        val email = newClient()
        val home = signIn(email)
        account(home).findViewById<View>(R.id.btnEditInfo).performClick()
        check(AppRun.idleUntil { home.findViewById<EditText?>(R.id.editPhone)?.text?.isNotEmpty() == true })
        home.findViewById<EditText>(R.id.editPhone).setText("55123")
        home.findViewById<View>(R.id.btnSave).performClick()
        AppRun.idleUntil { true }
        // A five-digit phone fails the ten-digit rule.
        assertTrue(dialogTexts().contains(home.getString(R.string.address_add_fragment_phone_is_ten_digits_validation)))
        home.findViewById<EditText>(R.id.editName).setText("")
        // Without this pause the second save tap would fall inside the repeat-tap guard.
        later()
        home.findViewById<View>(R.id.btnSave).performClick()
        AppRun.idleUntil { true }
        assertTrue(dialogTexts().contains(home.getString(R.string.please_enter_a_name_string)))
        // Neither refused save reached the shop, so the phone is still the one registered in
        // newClient.
        assertEquals("5512345678", AppRun.shop.state().clientByEmail(email).phone)
    }

    // ---------- 54 weak password ----------

    @Test
    fun weakPasswordBannerUpdatesThePassword() {
        val email = newClient()
        // Marking the stored password as md5 before sign-in is what this test relies on to bring
        // up the weak-password banner on home.
        AppRun.shop.state().clientByEmail(email).passwordEncryption = "md5"
        val home = signIn(email)
        // The banner is taken as the most recently shown AlertDialog, and its only EditText is the
        // new-password input.
        val banner = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last()
        val input = findAll(banner.window!!.decorView).filterIsInstance<EditText>().single()
        banner.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // An empty input gets the required error, and the banner stays open instead of being
        // dismissed by the positive button.
        assertEquals(home.getString(R.string.register_activity_required), input.error?.toString())
        assertTrue(banner.isShowing)
        input.setText("fuerte789")
        banner.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val client = AppRun.shop.state().clientByEmail(email)
        assertTrue(AppRun.idleUntil { client.password == "fuerte789" })
        // Only the password changes; the phone registered in newClient is untouched.
        assertEquals("5512345678", client.phone)
        assertTrue(AppRun.idleUntil { !SessionManager.isWeakPassword })
    }

    // ---------- 55 reminders ----------

    @Test
    fun remindersAreCreatedEditedAndDeletedOnTheServer() {
        val email = newClient()
        val client = AppRun.shop.state().clientByEmail(email)
        val home = signIn(email)
        account(home).findViewById<View>(R.id.btnReminders).performClick()
        // A new client has no reminders, so the empty layout shows before the first add.
        check(AppRun.idleUntil { home.findViewById<View?>(R.id.layout_empty)?.visibility == View.VISIBLE })
        // Adds one reminder through the form and then accepts the saved dialog. Each call starts
        // with later() so that its taps are not taken as repeats of the previous call's.
        fun add(name: String) {
            later()
            home.findViewById<View>(R.id.add_reminder_btn).performClick()
            check(AppRun.idleUntil { home.findViewById<View?>(R.id.spinner_occasion) != null })
            home.findViewById<EditText>(R.id.edit_name).setText(name)
            home.findViewById<Spinner>(R.id.spinner_occasion).setSelection(1)
            // Year 2030, month 5 and day 10 are stored as 2030-05-10, with month and day
            // zero-padded, as checked after the first add.
            home.findViewById<NumberPicker>(R.id.np_year).value = 2030
            home.findViewById<NumberPicker>(R.id.np_month).value = 5
            home.findViewById<NumberPicker>(R.id.np_date).value = 10
            home.findViewById<View>(R.id.btnSave).performClick()
            // Success is judged first by the shop's stored reminders, then by the saved dialog,
            // which is accepted to close it.
            assertTrue(AppRun.idleUntil { client.reminders.values.any { it.get("name").asString == name } })
            assertTrue(AppRun.idleUntil { dialogTexts().contains(home.getString(R.string.reminder_fragment_reminder_saved_msg)) })
            clickDialogButton(home.getString(R.string.pretty_dialog_btn_accept))
        }
        add("Mamá")
        assertEquals("2030-05-10", client.reminders.values.single().get("date").asString)
        assertEquals("Mamá", (rowView(home, R.id.recy_reminder, R.id.reminderPersonValue) as TextView).text.toString())

        // edit
        rowView(home, R.id.recy_reminder, R.id.btnEdit).performClick()
        // The edit form is ready once it shows the stored name. Saving keeps a single reminder on
        // the shop, renamed in place.
        check(AppRun.idleUntil { home.findViewById<EditText?>(R.id.edit_name)?.text?.toString() == "Mamá" })
        home.findViewById<EditText>(R.id.edit_name).setText("Mamá Rosa")
        home.findViewById<View>(R.id.btnSave).performClick()
        assertTrue(AppRun.idleUntil { client.reminders.values.single().get("name").asString == "Mamá Rosa" })
        assertTrue(AppRun.idleUntil { dialogTexts().contains(home.getString(R.string.reminder_fragment_reminder_saved_msg)) })
        clickDialogButton(home.getString(R.string.pretty_dialog_btn_accept))
        assertEquals("Mamá Rosa", (rowView(home, R.id.recy_reminder, R.id.reminderPersonValue) as TextView).text.toString())

        // two deleted one after the other, each after the confirmation, leave no row
        add("Papá")
        val list = home.findViewById<RecyclerView>(R.id.recy_reminder)
        // After the second add, the list lays out two rows.
        check(AppRun.idleUntil { list.childCount == 2 })
        // Each pass deletes the first row and confirms. left is what must remain on both the shop
        // and the list: 1 after the first pass, 0 after the second.
        for (left in 1 downTo 0) {
            later()
            rowView(home, R.id.recy_reminder, R.id.btnDelete).performClick()
            clickDialogButton(home.getString(R.string.reminder_add_fragment_accept))
            assertTrue(AppRun.idleUntil { client.reminders.size == left && list.childCount == left })
        }
    }

    @Test
    fun reminderNeedsANameAndAnOccasion() {
        val email = newClient()
        val home = signIn(email)
        account(home).findViewById<View>(R.id.btnReminders).performClick()
        check(AppRun.idleUntil { home.findViewById<View?>(R.id.layout_empty)?.visibility == View.VISIBLE })
        home.findViewById<View>(R.id.add_reminder_btn).performClick()
        check(AppRun.idleUntil { home.findViewById<View?>(R.id.spinner_occasion) != null })
        // Saving an untouched form is refused first for the missing name.
        home.findViewById<View>(R.id.btnSave).performClick()
        assertTrue(dialogTexts().contains(home.getString(R.string.reminder_add_fragment_name_msg)))
        home.findViewById<EditText>(R.id.edit_name).setText("Mamá")
        later()
        // With a name but no occasion, the occasion message follows instead.
        home.findViewById<View>(R.id.btnSave).performClick()
        assertTrue(dialogTexts().contains(home.getString(R.string.reminder_add_fragment_ocassion_msg)))
        // Neither refused save created a reminder on the shop.
        assertTrue(AppRun.shop.state().clientByEmail(email).reminders.isEmpty())
    }

    // ---------- 56 reward points ----------

    @Test
    fun rewardPointsShowTheBalanceAndTheToggleSwitchesItsThreeLists() {
        // An account that already exists in the shop and is not registered here; its balance shows
        // as 120 pts.
        val home = signIn("ana@example.test", "prueba123")
        account(home).findViewById<View>(R.id.btnRewardPoints).performClick()
        assertTrue(AppRun.idleUntil { home.findViewById<TextView?>(R.id.fragment_reward_point_points_value)?.text?.toString() == "120 pts" })
        val list = home.findViewById<RecyclerView>(R.id.fragment_reward_points_list)
        val empty = home.findViewById<View>(R.id.layout_empty)
        /** The status texts of the rows that the list shows. */
        fun statuses(): List<String> {
            AppRun.idleUntil { true }
            // RecyclerView creates row views only when measured and laid out. The fixed 1080 width
            // and tall height bound give every row of these short lists a child view, so
            // childCount counts the rows.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.rowRewardPointsDetail_statusValue).text.toString() }
        }
        // The default view holds one row, a free reward without a coupon.
        assertEquals(listOf(home.getString(R.string.rewardPointsAdapter_free_nocoupon)), statuses())
        assertEquals(View.GONE, empty.visibility)
        val toggle = home.findViewById<ViewGroup>(R.id.fragment_reward_points_toggle)
        toggle.getChildAt(1).performClick() // used
        // The used view holds two rows, used then expired.
        assertEquals(listOf(home.getString(R.string.rewardPointsAdapter_used), home.getString(R.string.rewardPointsAdapter_expired)), statuses())
        toggle.getChildAt(2).performClick() // coupons
        // Coupons are counted through the adapter, which needs no layout pass.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(View.GONE, empty.visibility)
    }

    @Test
    fun rewardPointsOfANewClientShowTheEmptyTexts() {
        val home = signIn()
        account(home).findViewById<View>(R.id.btnRewardPoints).performClick()
        // A new client starts at 0 pts, and the used and coupon views each fall back to the empty
        // layout with their own title.
        assertTrue(AppRun.idleUntil { home.findViewById<TextView?>(R.id.fragment_reward_point_points_value)?.text?.toString() == "0 pts" })
        val toggle = home.findViewById<ViewGroup>(R.id.fragment_reward_points_toggle)
        toggle.getChildAt(1).performClick() // used
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.layout_empty).visibility)
        assertEquals(home.getString(R.string.fragment_reward_points_empty_title), home.findViewById<TextView>(R.id.layout_empty_title).text.toString())
        toggle.getChildAt(2).performClick() // coupons
        assertEquals(home.getString(R.string.fragment_reward_points_empty_title_no_coupons), home.findViewById<TextView>(R.id.layout_empty_title).text.toString())
    }

    // ---------- 57 notifications ----------

    @Test
    fun notificationsInboxOpensMarksAndDeletes() {
        val email = newClient()
        val client = AppRun.shop.state().clientByEmail(email)
        // One shop notification for this client plus one inbox message held by the imported
        // library, two entries that the list must show together.
        AppRun.shop.state().notifyClient(client.id, "Tu pedido va en camino")
        Zenvoto.addInboxMessage(System.currentTimeMillis(), "Promoción de temporada")
        try {
            val home = signIn(email)
            val account = account(home)
            val badge = home.findViewById<TextView>(R.id.btnNotificationsNotificationLabel)
            // The badge reads 1 while the list below holds 2, so only one of the two sources feeds
            // the badge.
            assertTrue(AppRun.idleUntil { badge.visibility == View.VISIBLE })
            assertEquals("1", badge.text.toString().trim())
            account.findViewById<View>(R.id.btnNotifications).performClick()
            check(AppRun.idleUntil { home.findViewById<RecyclerView?>(R.id.fragment_notifications_list)?.adapter?.itemCount == 2 })
            val texts = AppRun.texts(home)
            assertTrue(texts.contains("Tu pedido va en camino"))
            assertTrue(texts.contains("Promoción de temporada"))

            // Tapping the first row, the shop notification here, opens its detail, marks it open
            // on the shop and brings the session count to 0.
            rowView(home, R.id.fragment_notifications_list, R.id.layout_row_notification).performClick()
            val note = client.notifications.values.single()
            assertTrue(AppRun.idleUntil { SessionManager.getNotificationsCount() == 0 })
            assertEquals("yes", note.get("open").asString)
            assertEquals("Tu pedido va en camino",
                home.findViewById<TextView>(R.id.fragment_notification_detail_msg).text.toString())
            // Going back returns to the list, so the same row's delete button can be reached.
            home.onBackPressed()
            AppRun.idleUntil { true }

            rowView(home, R.id.fragment_notifications_list, R.id.row_notification_delete).performClick()
            assertTrue(AppRun.idleUntil { client.notifications.isEmpty() })
        } finally {
            // The library inbox is cleared even when an assertion fails, so its message does not
            // carry into later tests.
            Zenvoto.clearInbox()
        }
    }

    // ---------- 58 a tapped push ----------

    @Test
    fun aTappedPushOpensTheNotificationScreen() {
        signIn()
        // A tapped push arrives as home started with message, date and type extras. Home hands on
        // to the notifications screen, which shows the message and the date.
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), HomeActivity::class.java)
            .putExtra("message", "Tu pedido fue entregado").putExtra("date", "2026-12-14 10:00").putExtra("type", "staff")
        val shown = AppRun.handOn(AppRun.start(HomeActivity::class.java, intent))
        assertTrue(shown is NotificationsActivity)
        assertTrue(AppRun.texts(shown).containsAll(listOf("Tu pedido fue entregado", "2026-12-14 10:00")))
    }

    // ---------- 59, 60 call and WhatsApp ----------

    @Test
    fun helpDialsCustomerService() {
        val home = signIn()
        account(home).findViewById<View>(R.id.btnCall).performClick()
        check(AppRun.idleUntil { home.findViewById<View?>(R.id.btn_call_mex) != null })
        home.findViewById<View>(R.id.btn_call_mex).performClick()
        // nextStartedActivity returns and removes the oldest started intent, so each tap's dial
        // intent is read exactly once.
        val dial = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel", dial.data!!.scheme)
        home.findViewById<View>(R.id.btn_call_eua).performClick()
        assertEquals(Intent.ACTION_DIAL, shadowOf(home).nextStartedActivity.action)
    }

    @Test
    fun whatsappShowsOnlyWhenTheServerAllowsIt() {
        // With the shop flag off, the button is hidden.
        val off = signIn()
        assertEquals(View.GONE, account(off).findViewById<View>(R.id.btn_whatsapp).visibility)
        AppRun.shop.setWhatsapp(true)
        try {
            // Clearing the session makes splash hand on to welcome again, which the second signIn
            // needs.
            SessionManager.clear()
            val home = signIn()
            val button = account(home).findViewById<View>(R.id.btn_whatsapp)
            assertEquals(View.VISIBLE, button.visibility)
            button.performClick()
            assertEquals(Intent.ACTION_VIEW, shadowOf(home).nextStartedActivity.action)
        } finally {
            // Turns the flag back off for the tests that follow.
            AppRun.shop.setWhatsapp(false)
        }
    }

    // ---------- 62 prompts ----------

    @Test
    fun aNewerBuildOnTheServerOffersTheUpdate() {
        // The version pair (2, 1) should lead to an update offer that can be cancelled; (1, 1) is
        // restored afterward.
        AppRun.shop.setAppVersion(2, 1)
        try {
            val home = signIn()
            assertTrue(AppRun.idleUntil { dialogTexts().contains(home.getString(R.string.base_activity_update)) })
            // dialogTexts includes button labels, since buttons are TextViews, so the cancel
            // button's presence is checked as text.
            assertTrue(dialogTexts().contains(home.getString(R.string.base_activity_cancel)))
            // the server's title (in English outside es_MX), and its store page
            assertTrue(dialogTexts().contains("New version available"))
            clickDialogButton(home.getString(R.string.base_activity_update))
            val store = shadowOf(home).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            // The update button opens a view intent on this package's store page.
            assertEquals("https://play.google.com/store/apps/details?id=com.zenranix.android", store.dataString)
        } finally {
            AppRun.shop.setAppVersion(1, 1)
        }
    }

    @Test
    fun aBuildUnderTheServersMinimumMustUpdate() {
        // With (3, 2) only an update button is offered and no cancel. Labels are compared ignoring
        // case, so the buttons' letter case does not matter.
        AppRun.shop.setAppVersion(3, 2)
        try {
            val home = signIn()
            assertTrue(AppRun.idleUntil { dialogTexts().any { it.equals(home.getString(R.string.base_activity_update), true) } })
            assertFalse(dialogTexts().any { it.equals(home.getString(R.string.base_activity_cancel), true) })
        } finally {
            AppRun.shop.setAppVersion(1, 1)
        }
    }

    @Test
    fun disabledNotificationsPromptOpensTheSettings() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The shadow notification manager reports notifications as disabled, and home then prompts
        // for them after sign-in.
        shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        val home = signIn()
        assertTrue(AppRun.idleUntil { dialogTexts().contains(home.getString(R.string.splash_activity_notifications)) })
        clickDialogButton(home.getString(R.string.activate_string))
        val settings = shadowOf(home).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        // The settings intent carries this app's package, so the system opens this app's
        // notification settings.
        assertEquals(home.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    // ---------- 61 deep links ----------

    @Test
    fun aProductLinkOpensTheProduct() {
        signIn()
        // A chosen state and city in the session let the link open the product right away; the
        // test that waits for the city covers the other case.
        SessionManager.setStateId("9"); SessionManager.setStateName("CDMX")
        SessionManager.setCityId("1"); SessionManager.setCityName("Ciudad de México")
        val link = Uri.parse(AppRun.shop.baseUrl() + "product/rosas/search/ROS-12")
        val home = AppRun.start(HomeActivity::class.java, Intent(Intent.ACTION_VIEW, link))
        // productShown stays null until the product fragment is visible, so the wait covers
        // loading the product the link names.
        assertTrue(AppRun.idleUntil { productShown(home) == "Ramo de 12 rosas rojas" })
    }

    @Test
    fun aShortLinkIsResolvedAgainstTheServer() {
        signIn()
        SessionManager.setStateId("9"); SessionManager.setStateName("CDMX")
        SessionManager.setCityId("1"); SessionManager.setCityName("Ciudad de México")
        val link = Uri.parse(AppRun.shop.baseUrl() + "rosas") // the server answers it with a redirect to the product page
        val home = AppRun.start(HomeActivity::class.java, Intent(Intent.ACTION_VIEW, link))
        assertTrue(AppRun.idleUntil { productShown(home) == "Ramo de 12 rosas rojas" })
    }

    @Test
    fun categoryNumericIdAndResetPasswordLinksOpenTheirScreens() {
        // Finishing the sign-in home keeps the session logged in, while each link starts a home of
        // its own.
        signIn().finish()
        SessionManager.setStateId("9"); SessionManager.setStateName("CDMX")
        SessionManager.setCityId("1"); SessionManager.setCityName("Ciudad de México")
        fun open(path: String) = AppRun.start(HomeActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(AppRun.shop.baseUrl() + path))) as HomeActivity
        // Each link gets a new home, finished before the next one, and is checked in turn by a
        // visible category fragment, the product name and the dialog tag.
        val category = open("enviar-a/11")
        assertTrue(AppRun.idleUntil { shown(category, DetailCategoryFragment::class.java) })
        category.finish()
        val product = open("regalos/flores/1003")
        assertTrue(AppRun.idleUntil { productShown(product) == "Ramo de rosas blancas" })
        product.finish()
        val reset = open("reset-password?token=abc")
        assertTrue(AppRun.idleUntil { reset.supportFragmentManager.findFragmentByTag("WebViewDialog") is WebViewDialog })
    }

    @Test
    fun aLinkBeforeACityIsChosenWaitsForTheCity() {
        // No state or city is set after this sign-in, so the product cannot open yet.
        signIn().finish()
        val link = AppRun.shop.baseUrl() + "product/rosas/search/ROS-12"
        val home = AppRun.start(HomeActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        // The whole link is kept in the session until a city is picked.
        assertEquals(link, SessionManager.deepLinkSaved)
        // A known state row showing means the state list has loaded; only this home's dialogs are
        // searched.
        check(AppRun.idleUntil { dialogTexts(home).contains("Jalisco") })
        clickDialogRow(home, "Ciudad de México") // the state
        check(AppRun.idleUntil { dialogTexts(home).contains("Coyoacán") })
        // Pause past the repeat-tap guard before tapping a row in the city list.
        later()
        clickDialogRow(home, "Ciudad de México") // the city
        assertTrue(AppRun.idleUntil { productShown(home) == "Ramo de 12 rosas rojas" })
        // Opening the product clears the saved link to an empty string.
        assertEquals("", SessionManager.deepLinkSaved)
    }

    // ---------- helpers ----------

    private fun newClient(): String {
        AppRun.shop
        // nanoTime gives each call a different address, so each registration creates a new client.
        val email = "cuenta${System.nanoTime()}@example.test"
        // Each value is URL-encoded as UTF-8 and the pairs are joined with & into a form body. The
        // phone set here is the one later tests expect to stay unchanged.
        val body = listOf("email" to email, "password" to "clave123", "name" to "Eva", "lastname" to "Luna", "phone" to "5512345678")
            .joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }
        val c = URL(AppRun.shop.baseUrl() + "clients/register").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(body.toByteArray()) }
        // Any status but 200 fails with the status in the message.
        check(c.responseCode == 200) { "register: ${c.responseCode}" }
        return email
    }

    /** A client logged in through the welcome and login screens; returns home. */
    private fun signIn(email: String = newClient(), password: String = "clave123"): HomeActivity {
        // With an empty session, splash hands on to welcome, whose login button leads to the login
        // screen.
        val welcome = AppRun.handOn(AppRun.start(SplashActivity::class.java))
        welcome.findViewById<View>(R.id.btn_login).performClick()
        val login = AppRun.handOn(welcome)
        login.findViewById<EditText>(R.id.et_email).setText(email)
        login.findViewById<EditText>(R.id.et_password).setText(password)
        login.findViewById<View>(R.id.btn_login).performClick()
        // The cast fails the test if login hands on to anything but home.
        val home = AppRun.handOn(login) as HomeActivity
        // Waits up to 3000 for the session's start category id to be filled before home is
        // returned.
        AppRun.idleUntil(3000) { SessionManager.startCategoryId.isNotEmpty() }
        return home
    }

    /** The account tab. */
    private fun account(home: HomeActivity): View {
        // Setting the selected item switches the bottom navigation to the account tab, as a tap
        // would.
        home.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.action_account
        check(AppRun.idleUntil { home.findViewById<View?>(R.id.btnEditInfo) != null })
        // The edit button's root view is returned, so callers can reach every account button from
        // it.
        return home.findViewById<View>(R.id.btnEditInfo).rootView
    }

    /**
     * Lists a view and all its descendants, each parent before its children.
     */
    private fun findAll(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { findAll(v.getChildAt(it)) } else emptyList()

    /** A user's pause: the clock moves on past the buttons' repeat-tap guard. */
    private fun later() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))

    /** The dialogs on screen (of [owner] alone when given). */
    private fun showing(owner: android.app.Activity? = null): List<Dialog> =
        ShadowDialog.getShownDialogs().filter { it.isShowing && (owner == null || it.ownerActivity == owner) }

    /** The texts of the dialogs on screen. */
    private fun dialogTexts(owner: android.app.Activity? = null): List<String> =
        showing(owner).flatMap { d -> findAll(d.window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() } }

    /**
     * Clicks the last TextView, among all showing dialogs, whose text equals text ignoring case,
     * so the dialog latest in the shown list wins; then idles once.
     */
    private fun clickDialogButton(text: String) {
        val button = showing().flatMap { findAll(it.window!!.decorView) }.filterIsInstance<TextView>()
            .last { it.text.toString().equals(text, true) }
        button.performClick()
        AppRun.idleUntil { true }
    }

    /** Taps the row of a list in a dialog that shows [text]. */
    private fun clickDialogRow(owner: android.app.Activity, text: String) {
        // Takes the first shown TextView with exactly this text, then climbs its parents until one
        // has a click listener, which is the view that handles the row tap.
        var v: View? = showing(owner).flatMap { findAll(it.window!!.decorView) }.filterIsInstance<TextView>()
            .first { it.text.toString() == text && it.isShown }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        AppRun.idleUntil { true }
    }

    /** Whether a fragment of [type] is on screen in [home]. */
    private fun shown(home: androidx.fragment.app.FragmentActivity, type: Class<*>): Boolean {
        // Collects fragments at every depth, each one followed by its child fragments.
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // A fragment counts only while it is visible, so a hidden one of the type does not.
        return all(home.supportFragmentManager).any { type.isInstance(it) && it.isVisible }
    }

    /** The name on the product screen, once it shows. */
    private fun productShown(home: android.app.Activity): String? =
        if (shown(home as androidx.fragment.app.FragmentActivity, DetailProductFragment::class.java)) home.findViewById<TextView?>(R.id.text_name_product)?.text?.toString() else null

    /** A view of the first row of a list. */
    private fun rowView(home: HomeActivity, list: Int, id: Int): View {
        val recycler = home.findViewById<RecyclerView>(list)
        // Waits for at least one row, then returns the view with that id inside the first row.
        check(AppRun.idleUntil { recycler.childCount > 0 })
        return recycler.getChildAt(0).findViewById(id)
    }
}
