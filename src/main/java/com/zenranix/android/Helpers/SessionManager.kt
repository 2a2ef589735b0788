/*
 * Stores the session in one private SharedPreferences file, mostly through the Pref delegate. Pref
 * reads the file on every get and writes on every set, so nothing is cached except
 * productFilterList and firstCategorySelected. Objects such as the credentials are stored as their
 * toString text and rebuilt with toObject on each read. Because prefs and context are lateinit,
 * touching any stored value before init throws UninitializedPropertyAccessException. Most writes
 * use apply; only clear uses commit.
 */
package com.zenranix.android.Helpers

import android.content.Context
import android.content.SharedPreferences
import com.zenranix.android.entities.AWSCredentialsItem
import com.zenranix.android.entities.CheckoutClientInfo
import com.zenranix.android.entities.PersonalizedConfigurations
import com.zenranix.android.entities.ProductFilter
import java.util.UUID
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The user's session, kept in the app's private preferences so that it outlives the process: who
 * is logged in, the chosen state and city, the cart index, the credentials the shop server hands
 * out and the app's configuration flags. Callers read and write it both as properties and through
 * get/set functions, so the properties carry other JVM names. App.onCreate calls init first.
 */
object SessionManager {

    /**
     * Renaming this file would leave every saved session unread after an update.
     */
    private const val PREFERENCES = "session"

    private lateinit var prefs: SharedPreferences

    /** The application context, kept for the classes that build requests from the session. */
    lateinit var context: Context
        private set

    fun init(context: Context) {
        // The application context is kept rather than the one passed in, so an activity passed
        // here is not held for the app's lifetime.
        this.context = context.applicationContext
        prefs = this.context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    }

    /** Forgets the whole session (log out). */
    fun clear() {
        // commit writes synchronously, so the empty session is on disk before the in-memory fields
        // are reset.
        prefs.edit().clear().commit()
        // These two fields live outside prefs, so clear resets them by hand; any new in-memory
        // field belongs here as well.
        productFilterList = null
        firstCategorySelected = null
    }

    //region Account
    @set:JvmName("userIsLoggedValue")
    var userIsLogged: Boolean by Pref("user_is_logged", false)
    /**
     * The property's setter carries another JVM name because Kotlin would otherwise generate
     * setUserIsLogged(Boolean) twice. The same reason explains each JvmName in this object.
     */
    fun setUserIsLogged(userIsLogged: Boolean) { this.userIsLogged = userIsLogged }

    /**
     * Both accessors are renamed, since getGuestLogin and setGuestLogin are both declared by hand.
     */
    @get:JvmName("guestLoginValue") @set:JvmName("guestLoginValue")
    var guestLogin: Boolean by Pref("guest_login", false)
    fun getGuestLogin(): Boolean = guestLogin
    fun setGuestLogin(guestLogin: Boolean) { this.guestLogin = guestLogin }

    /**
     * This is private, with only a set function, so other classes can write the user id but not
     * read it.
     */
    private var userIdValue: String by Pref("user_id", "")
    fun setUserId(userId: String) { userIdValue = userId }

    @set:JvmName("nameValue")
    var name: String by Pref("name", "")
    fun setName(name: String) { this.name = name }

    @set:JvmName("accountValue")
    var account: String by Pref("account", "")
    fun setAccount(account: String) { this.account = account }

    @set:JvmName("phoneNumberValue")
    var phoneNumber: String by Pref("phone_number", "")
    fun setPhoneNumber(phoneNumber: String) { this.phoneNumber = phoneNumber }

    private var rewardsPointsValue: Int by Pref("rewards_points", 0)
    fun setRewardsPoints(rewardsPoints: Int) { rewardsPointsValue = rewardsPoints }

    /**
     * No JvmName is needed: a Boolean property named with is gets the setter setWeakPassword,
     * which does not clash with setIsWeakPassword.
     */
    var isWeakPassword: Boolean by Pref("is_weak_password", false)
    fun setIsWeakPassword(isWeakPassword: Boolean) { this.isWeakPassword = isWeakPassword }

    @set:JvmName("pusherChannelNameValue")
    var pusherChannelName: String by Pref("pusher_channel_name", "")
    fun setPusherChannelName(pusherChannelName: String) { this.pusherChannelName = pusherChannelName }

    /** Credentials of the last response; every request sends them back. */
    var awsCredentialsItem: AWSCredentialsItem
        get() = AWSCredentialsItem().toObject(prefs.getString("aws_credentials", "") ?: "")
        set(value) { prefs.edit().putString("aws_credentials", value.toString()).apply() }

    /**
     * This is another name for the same stored credentials. Its accessors are renamed so they
     * don't clash with setAWSCredentialsItem below.
     */
    @get:JvmName("awsCredentialsItemValue") @set:JvmName("awsCredentialsItemValue")
    var AWSCredentialsItem: AWSCredentialsItem
        get() = awsCredentialsItem
        set(value) { awsCredentialsItem = value }
    fun setAWSCredentialsItem(item: AWSCredentialsItem) { awsCredentialsItem = item }
    //endregion

    //region Request origin
    val currency: String
        /**
         * Not stored: every read gives the same fixed currency code.
         */
        @JvmName("currencyValue") get() = "MXN"
    fun getCurrency(): String = currency

    var originIp: String by Pref("origin_ip", "")

    /** One id per installation, sent as the request session. */
    val sessionId: String
        get() = prefs.getString("session_id", null) ?: UUID.randomUUID().toString().also {
            // The id is made on the first read and saved, so later reads, including after
            // restarts, give the same id. clear removes it, so the next read after clear creates a
            // new one.
            prefs.edit().putString("session_id", it).apply()
        }
    //endregion

    //region State and city the user ships to
    @get:JvmName("stateIdValue") @set:JvmName("stateIdValue")
    var stateId: String by Pref("state_id", "")
    /**
     * The location properties rename both accessors, because plain get and set functions with the
     * default JVM names sit next to each one.
     */
    fun getStateId(): String = stateId
    fun setStateId(stateId: String) { this.stateId = stateId }

    @get:JvmName("stateNameValue") @set:JvmName("stateNameValue")
    var stateName: String by Pref("state_name", "")
    fun getStateName(): String = stateName
    fun setStateName(stateName: String) { this.stateName = stateName }

    @get:JvmName("cityIdValue") @set:JvmName("cityIdValue")
    var cityId: String by Pref("city_id", "")
    fun getCityId(): String = cityId
    fun setCityId(cityId: String) { this.cityId = cityId }

    @get:JvmName("cityNameValue") @set:JvmName("cityNameValue")
    var cityName: String by Pref("city_name", "")
    fun getCityName(): String = cityName
    fun setCityName(cityName: String) { this.cityName = cityName }
    //endregion

    //region Cart
    @get:JvmName("shoppingCartIndexValue") @set:JvmName("shoppingCartIndexValue")
    var shoppingCartIndex: String by Pref("shopping_cart_index", "")
    fun getShoppingCartIndex(): String = shoppingCartIndex
    fun setShoppingCartIndex(shoppingCartIndex: String) { this.shoppingCartIndex = shoppingCartIndex }

    /** How many cart views ago the complements pop-up was last offered. */
    @set:JvmName("shoppingCartComplementsPopUpCountValue")
    var shoppingCartComplementsPopUpCount: Int by Pref("cart_complements_pop_up_count", 0)
    fun setShoppingCartComplementsPopUpCount(count: Int) { shoppingCartComplementsPopUpCount = count }

    /** Set when the user declined the complements pop-up. */
    @set:JvmName("noThanksFlagValue")
    var noThanksFlag: Boolean by Pref("no_thanks_flag", false)
    fun setNoThanksFlag(noThanksFlag: Boolean) { this.noThanksFlag = noThanksFlag }

    fun resetShoppingCartComplementsMessages() {
        // Puts the complements offer back to its starting state: the count is zero and the decline
        // is forgotten.
        shoppingCartComplementsPopUpCount = 0
        noThanksFlag = false
    }

    /**
     * This uses the same round trip as the credentials: it is saved as toString text and rebuilt
     * with toObject on every read.
     */
    var lastCheckoutClientInfoSelected: CheckoutClientInfo
        get() = CheckoutClientInfo().toObject(prefs.getString("last_checkout_client_info", "") ?: "")
        set(value) { prefs.edit().putString("last_checkout_client_info", value.toString()).apply() }

    @set:JvmName("deepLinkSavedValue")
    var deepLinkSaved: String by Pref("deep_link_saved", "")
    fun setDeepLinkSaved(deepLinkSaved: String) { this.deepLinkSaved = deepLinkSaved }

    /** Screen state, kept while the process lives. */
    var productFilterList: ArrayList<ProductFilter>? = null
    var firstCategorySelected: String? = null
    //endregion

    //region Notifications and push
    val fcmToken: String by Pref("fcm_token", "")

    var isFCMTokenSent: Boolean by Pref("is_fcm_token_sent", false)

    /** Unread notifications; -1 while unknown. */
    private var notificationsCountValue: Int by Pref("notifications_count", -1)
    /**
     * clear removes the key, so after logging out this reads -1 again until a count is saved.
     */
    fun getNotificationsCount(): Int = notificationsCountValue
    fun setNotificationsCount(count: Int) { notificationsCountValue = count }

    /**
     * The setter's JVM name ends in ValueValue because setNotificationsSubscriptionValue is
     * already taken by the function below.
     */
    @set:JvmName("notificationsSubscriptionValueValue")
    var notificationsSubscriptionValue: Boolean by Pref("notifications_subscription", false)
    fun setNotificationsSubscriptionValue(value: Boolean) { notificationsSubscriptionValue = value }

    /** The push token last synced with the CRM contact; empty until then. */
    @get:JvmName("zenvotoTokenFlagValue")
    var zenvotoTokenFlag: String by Pref("zenvoto_token_flag", "")
    fun getZenvotoTokenFlag(): String = zenvotoTokenFlag
    //endregion

    //region App configuration (from the app version call)
    var startCategoryId: String by Pref("start_category_id", "")

    /**
     * This reads as "default" until a theme is saved, and again after clear.
     */
    private var changeThemeValue: String by Pref("change_theme", "default")
    fun getChangeTheme(): String = changeThemeValue
    fun setChangeTheme(theme: String) { changeThemeValue = theme }

    private var awsMobileClientValue: Boolean by Pref("aws_mobile_client", false)
    fun getAwsMobileClient(): Boolean = awsMobileClientValue
    fun setAwsMobileClient(enabled: Boolean) { awsMobileClientValue = enabled }

    private var pusherClientValue: Boolean by Pref("pusher_client", false)
    fun getPusherClient(): Boolean = pusherClientValue
    fun setPusherClient(enabled: Boolean) { pusherClientValue = enabled }

    var savePointOnMap: Boolean by Pref("save_point_on_map", false)

    var whatsapp: Boolean by Pref("whatsapp", false)

    /**
     * Only the getter is renamed: getPersonalizedConfigurations is declared below, but no set
     * function is.
     */
    @get:JvmName("personalizedConfigurationsValue")
    var personalizedConfigurations: PersonalizedConfigurations
        get() = PersonalizedConfigurations().toObject(prefs.getString("personalized_configurations", "") ?: "")
        set(value) { prefs.edit().putString("personalized_configurations", value.toString()).apply() }
    fun getPersonalizedConfigurations(): PersonalizedConfigurations = personalizedConfigurations
    //endregion

    /** A value stored under key; its default's type says how it is stored. */
    private class Pref<T>(private val key: String, private val default: T) : ReadWriteProperty<Any, T> {

        /**
         * The branch follows the runtime type of the default, not T. If the key holds a value of
         * another type, SharedPreferences throws ClassCastException.
         */
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any, property: KProperty<*>): T = when (default) {
            is String -> (prefs.getString(key, default) ?: default) as T
            is Boolean -> prefs.getBoolean(key, default) as T
            is Int -> prefs.getInt(key, default) as T
            else -> throw IllegalArgumentException("Unsupported type for $key")
        }

        /**
         * Each set opens its own editor and applies just this one key, so setting several
         * properties makes several separate writes.
         */
        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            val editor = prefs.edit()
            when (value) {
                is String -> editor.putString(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                else -> throw IllegalArgumentException("Unsupported type for $key")
            }
            // apply returns before the disk write, but SharedPreferences updates its memory copy
            // at once, so an immediate read sees the new value.
            editor.apply()
        }
    }
}
