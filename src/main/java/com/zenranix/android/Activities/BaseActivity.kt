/*
 * Shared behaviour for the app's activities. Each activity is injected before its own onCreate, so
 * fragments restored by super can be injected too. A default-network callback lives from onStart
 * to onStop and passes connection changes to two hooks that subclasses can override. Every message
 * dialog goes through showPrettyDialog, which closes the previous dialog and keeps the new one in
 * prettyDialog so that HideDialog and the default accept buttons can close it. checkAppVersion and
 * loadAdditionalCategories each send one request and save the returned credentials to
 * SessionManager. Unless the screen is finishing, they then show dialogs and report to their
 * listener or handler.
 */
package com.zenranix.android.Activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.pm.PackageInfoCompat
import com.zenranix.android.Helpers.AlerterManager
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.Helpers.customviews.prettydialog.PrettyDialog
import com.zenranix.android.Helpers.customviews.prettydialog.PrettyDialogCallback
import com.zenranix.android.R
import com.zenranix.android.converters.ConvertErrorsToString
import com.zenranix.android.entities.ComplementCategory
import com.zenranix.android.entities.Product
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.entities.mappers.ComplementCategoryMapper
import com.zenranix.android.entities.mappers.PersonalizedConfigurationsMapper
import com.zenranix.android.fragments.dialog.ComplementsDialog
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.android.managers.ProgressDialogManager
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomAppVersion
import com.zenranix.domain.repository.models.DomCategory
import com.zenranix.domain.repository.usecases.AppVersionUseCase
import com.zenranix.domain.repository.usecases.MainUseCase
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import java.util.Locale
import javax.inject.Inject

/**
 * Base of every screen: it is the injector host of its fragments, owns one message dialog and one
 * loading indicator at a time, sets up the toolbars, watches the connection and asks the server
 * for the app configuration and available updates.
 */
open class BaseActivity : AppCompatActivity(), HasAndroidInjector {

    /**
     * Returned by androidInjector, so this activity's fragments are injected through it. It is set
     * during AndroidInjection.inject in onCreate and must not be read before that.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * Used only by checkAppVersion, which gives it a new listener on each call.
     */
    @Inject
    lateinit var appVersionUseCase: AppVersionUseCase

    /**
     * The one message dialog this screen tracks; it is null when none is tracked or after
     * HideDialog.
     */
    private var prettyDialog: PrettyDialog? = null
    /**
     * Lazy, so the fragment manager is first read on the first ShowProgress or HideProgress, after
     * the activity exists. Every later call reuses the same manager.
     */
    private val progress by lazy { ProgressDialogManager(supportFragmentManager) }
    /**
     * Non-null exactly while a callback is registered. This blocks a second registration and tells
     * onStop whether there is anything to unregister.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super so that fragments restored by super find their injector ready.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so a stopped screen gets no network hooks.
        registerNetworkCallback()
    }

    override fun onStop() {
        // Unregistered before super.onStop, the reverse of the order used in onStart.
        unregisterNetworkCallback()
        super.onStop()
    }

    // ============================================================================================
    // Connection
    // ============================================================================================

    open fun onNetworkLoss() {}

    /**
     * Both hooks do nothing by default. On API 26 and above they reach subclasses while the screen
     * is started; below API 26 they are never called.
     */
    open fun onNetworkReady() {}

    /**
     * Returns whether the device has a connection; without one the user is told so in a dialog.
     */
    fun checkInternetConnection(): Boolean {
        // When connected there is no dialog and the result is true. When not connected, an error
        // dialog with one accept button replaces any open dialog and the result is false.
        if (isNetworkConnected()) return true
        ShowError(
            getString(R.string.base_activity_no_internet_connection),
            getString(R.string.base_activity_no_internet_connection_description)
        )
        return false
    }

    @Suppress("DEPRECATION")
    protected fun isNetworkConnected(): Boolean {
        // A missing connectivity service counts as no connection.
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // activeNetworkInfo is null when there is no default network, which also gives false.
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * The default network is watched while the screen is started; changes reach onNetworkReady and
     * onNetworkLoss on the main thread.
     */
    private fun registerNetworkCallback() {
        // Below API 26 no callback is registered, because registerDefaultNetworkCallback with a
        // Handler needs API 26. A repeated onStart while a callback is registered also returns
        // here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || networkCallback != null) return
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Skipped once the activity is finishing, so the hooks never run for a closing
                // screen.
                if (!isFinishing) onNetworkReady()
            }

            override fun onLost(network: Network) {
                if (!isFinishing) onNetworkLoss()
            }
        }
        try {
            manager.registerDefaultNetworkCallback(callback, Handler(mainLooper))
            // Stored only after registration succeeds, so onStop never unregisters a callback that
            // was not accepted.
            networkCallback = callback
        } catch (e: Exception) {
            // A failed registration leaves networkCallback null, so the next onStart tries again.
            e.printStackTrace()
        }
    }

    private fun unregisterNetworkCallback() {
        val callback = networkCallback ?: return
        // Cleared before the call, so even a failing unregister leaves the next onStart free to
        // register again.
        networkCallback = null
        try {
            (getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.unregisterNetworkCallback(callback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ============================================================================================
    // Toolbars
    // ============================================================================================

    fun enabledToolbarMain(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        // Only the title is turned off; the home button keeps whatever setting it had.
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    /**
     * Toolbar of the start screens: optional back arrow and, when rightActionText is not empty, a
     * text button on the right that runs actions.onRightAction().
     */
    fun enableLoginToolbar(toolbar: Toolbar, isHomeVisible: Boolean, actions: Interfaces.ToolbarActions, rightActionText: String) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(isHomeVisible)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Looked up as nullable, so a toolbar layout without this button is accepted and left
        // unchanged.
        val rightAction: Button? = toolbar.findViewById(R.id.toolbar_checkout_actionBtn)
        if (rightAction != null) {
            // An empty text hides the button, so a button shown by an earlier call on the same
            // toolbar does not stay visible.
            if (rightActionText.isNotEmpty()) {
                rightAction.text = rightActionText
                rightAction.visibility = View.VISIBLE
                rightAction.setOnClickListener { actions.onRightAction() }
            } else {
                rightAction.visibility = View.GONE
            }
        }
    }

    // ============================================================================================
    // Dialogs
    // ============================================================================================

    fun ShowError(title: String, message: String) {
        // The default button closes the dialog through HideDialog, which also clears prettyDialog.
        ShowError(title, message, getString(R.string.pretty_dialog_btn_accept), PrettyDialogCallback { HideDialog() })
    }

    fun ShowError(title: String, message: String, btnTitle: String, onClick: PrettyDialogCallback) {
        // Error icon, a single button, and not cancelable.
        showPrettyDialog(title, message, Constants.DIALOG_ICONS.ERROR, btnTitle, onClick)
    }

    /**
     * An error with the given action and a cancel button that only closes the dialog.
     */
    fun ShowErrorTwoButtons(title: String, message: String, btnTitle: String, onClick: PrettyDialogCallback) {
        // The cancel label comes from base_activity_cancel, and its button is grey.
        showPrettyDialog(title, message, Constants.DIALOG_ICONS.ERROR, btnTitle, onClick,
            getString(R.string.base_activity_cancel), PrettyDialogCallback { HideDialog() })
    }

    fun ShowAlert(title: String, message: String) {
        ShowAlert(title, message, getString(R.string.pretty_dialog_btn_accept), PrettyDialogCallback { HideDialog() })
    }

    fun ShowAlert(title: String, message: String, btnTitle: String, onClick: PrettyDialogCallback) {
        // The same single-button dialog as ShowError, but with the warning icon.
        showPrettyDialog(title, message, Constants.DIALOG_ICONS.WARNING, btnTitle, onClick)
    }

    /**
     * Without a button title or action the dialog has one accept button that closes it.
     */
    fun ShowSuccess(title: String, message: String, btnTitle: String? = null, action: PrettyDialogCallback? = null) {
        // For example, ShowSuccess(t, m) gives one accept button that closes the dialog.
        // ShowSuccess(t, m, "Go", cb) gives one Go button whose click runs cb.
        showPrettyDialog(title, message, Constants.DIALOG_ICONS.INFO,
            btnTitle ?: getString(R.string.pretty_dialog_btn_accept), action ?: PrettyDialogCallback { HideDialog() })
    }

    /**
     * The same dialog for callers that name the arguments title, desc, txt1 and listener1.
     */
    @JvmName("ShowSuccessWithListener")
    fun ShowSuccess(title: String, desc: String, txt1: String, listener1: PrettyDialogCallback) {
        // The distinct JVM name is needed because this overload and the one above have the same
        // Java parameter types once nullability is dropped.
        showPrettyDialog(title, desc, Constants.DIALOG_ICONS.INFO, txt1, listener1)
    }

    /**
     * A question with the given action and a cancel button; onCancel runs on cancel, or the dialog
     * just closes.
     */
    fun ShowConfirm(title: String, message: String, btnTitle: String, onClickListener: PrettyDialogCallback, onCancel: PrettyDialogCallback? = null) {
        // For example, with onCancel null the cancel button runs HideDialog; with a callback, the
        // cancel button runs that callback instead.
        ShowConfirm(title, message, btnTitle, onClickListener, getString(R.string.base_activity_cancel),
            onCancel ?: PrettyDialogCallback { HideDialog() })
    }

    /**
     * The same dialog for callers that name the arguments title, desc, txt1 and listener1.
     */
    fun ShowConfirm(title: String, desc: String, txt1: String, listener1: PrettyDialogCallback) {
        // Passes null, so the cancel button only closes the dialog.
        ShowConfirm(title, desc, txt1, listener1, null)
    }

    fun ShowConfirm(title: String, message: String, btnTitle: String, onClickListener: PrettyDialogCallback,
                    cancelTitle: String, onCancel: PrettyDialogCallback) {
        // Uses the pink info icon. A second button is always added here, because cancelTitle is
        // non-null.
        showPrettyDialog(title, message, Constants.DIALOG_ICONS.INFO_PINK, btnTitle, onClickListener, cancelTitle, onCancel)
    }

    fun HideDialog() {
        // With no dialog tracked this does nothing; otherwise the dialog is closed and then
        // forgotten.
        prettyDialog?.cancel()
        prettyDialog = null
    }

    /**
     * The screens' form of RootFragment.showDialog: a message with one accept button that closes
     * it.
     */
    fun showDialog(context: Activity, title: String, message: String, icon: Constants.DIALOG_ICONS) {
        // Unlike showPrettyDialog, the dialog is built on the given activity, any exception is
        // printed and dropped, and the button cancels the dialog directly instead of through
        // HideDialog.
        try {
            HideDialog()
            val dialog = PrettyDialog(context)
                .setTitleColor(R.color.pink_bis)
                .setMessageColor(R.color.gray)
                .setMessage(message)
                .setTitle(title)
                .setIcon(icon.icon)
                .setIconTint(icon.color)
            dialog.setCancelable(false)
            dialog.addButton(
                context.resources.getString(R.string.pretty_dialog_btn_accept),
                R.color.pdlg_color_white,
                icon.color
            ) {
                // After this cancel, prettyDialog still refers to this dialog until the next
                // HideDialog or a new dialog replaces it.
                dialog.cancel()
            }
            prettyDialog = dialog
            // The dialog is stored before this check, so a dialog built for a finishing activity
            // is still closed by a later HideDialog.
            if (!context.isFinishing) dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * One dialog at a time: a previous one is closed first. The main button takes the icon's colour;
     * the optional second button is grey.
     */
    private fun showPrettyDialog(
        title: String,
        message: String,
        icon: Constants.DIALOG_ICONS,
        btnTitle: String,
        onClick: PrettyDialogCallback,
        cancelTitle: String? = null,
        onCancel: PrettyDialogCallback? = null,
        cancelable: Boolean = false
    ) {
        // Closing first keeps at most one tracked dialog; otherwise an earlier dialog left open
        // would lose its reference.
        HideDialog()
        val dialog = PrettyDialog(this)
            .setTitleColor(R.color.pink_bis)
            .setMessageColor(R.color.gray)
            .setMessage(message)
            .setTitle(title)
            .setIcon(icon.icon)
            .setIconTint(icon.color)
        // Only the optional update prompt passes true; every other caller keeps the default false.
        dialog.setCancelable(cancelable)
        dialog.addButton(btnTitle, R.color.pdlg_color_white, icon.color, onClick)
        if (cancelTitle != null) {
            // Added only when a cancel title is given, and coloured grey instead of the icon's
            // colour.
            dialog.addButton(cancelTitle, R.color.pdlg_color_white, R.color.gris, onCancel)
        }
        prettyDialog = dialog
        // A finishing screen does not show the dialog, but it is still stored so that HideDialog
        // can cancel it.
        if (!isFinishing) dialog.show()
    }

    fun ShowProgress() {
        progress.show()
    }

    fun HideProgress() {
        // Uses the same lazily created manager as ShowProgress, so a hide before any show creates
        // the manager first.
        progress.hide()
    }

    // ============================================================================================
    // Banners
    // ============================================================================================

    fun showAlerter(title: String, message: String) {
        // Title and message share one banner text, joined by a line break, on the danger colour.
        AlerterManager.showAlerter(this, "$title\n$message", R.color.danger_color, R.drawable.ic_alert_white, 2, 3000)
    }

    fun shippingInfoSuccessAlert() {
        AlerterManager.showAlerter(this, getString(R.string.base_activity_shipping_info_success),
            R.color.green_850, R.drawable.ic_alert_white, 2, 2000)
    }

    fun shippingInfoMissingAlert() {
        AlerterManager.showAlerter(this, getString(R.string.base_activity_shipping_info_missing),
            R.color.yellow_a11, R.drawable.ic_alert_white, 2, 2000)
    }

    /**
     * A content that could not be loaded: the message stays until accepted, and the screen stays so
     * it can be reloaded. With checkDeliveryDate the user is then reminded to pick a delivery date.
     */
    fun showDirectionEntryPoint(title: String, message: String, checkDeliveryDate: Boolean) {
        ShowAlert(title, message, getString(R.string.pretty_dialog_btn_accept), PrettyDialogCallback {
            HideDialog()
            // Runs only after the user accepts and the dialog has been closed.
            if (checkDeliveryDate) shippingInfoMissingAlert()
        })
    }

    // ============================================================================================
    // App version and configuration
    // ============================================================================================

    interface AppVersionListener {
        /**
         * Called after the configuration is saved, including when an update is offered.
         */
        fun onConfigRetrieved()
        /**
         * Called after onConfigRetrieved, and only when no update is available.
         */
        fun onNotUpdateAvailable()
    }

    /**
     * Reads the app configuration from the server, keeps its flags in the session, offers an
     * available update (which cannot be dismissed when it is forced) and then tells the listener.
     * On an error nothing is kept and the listener is not called.
     */
    fun checkAppVersion(listener: AppVersionListener) {
        // Set before the request starts, so the answer reaches this call's listener.
        appVersionUseCase.setListener(object : AppVersionUseCase.Listener {
            override fun onError(e: RepositoryErrors) {
                // Errors are only logged: the session keeps its earlier configuration and the
                // caller's listener is never called.
                CrashlyticsClientManager.setLogException("checkAppVersion onError: $e")
            }

            override fun onSuccess(
                domAppVersion: DomAppVersion,
                awsCredentials: DomAWSCredentials,
                updateAvailable: Boolean,
                forceUpdate: Boolean,
                title: String,
                message: String,
                url: String
            ) {
                // Credentials and configuration are saved before the finishing check, so the
                // session holds them whatever the screen's state.
                SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                saveAppVersion(domAppVersion)
                // A finishing screen shows no prompt and does not call the listener.
                if (isFinishing) return
                if (updateAvailable) showUpdatePrompt(title, message, url, forceUpdate)
                // For example, when updateAvailable is true the prompt is shown and then only
                // onConfigRetrieved runs. When it is false, onConfigRetrieved runs and then
                // onNotUpdateAvailable.
                listener.onConfigRetrieved()
                if (!updateAvailable) listener.onNotUpdateAvailable()
            }
        })
        // Sends the origin id string, the stored origin and credentials, the installed version
        // code, and the default locale in Locale.toString form, such as en_US.
        appVersionUseCase.checkAppVersion(
            getString(R.string.origin_id),
            DomManager.getDomOrigin(),
            DomManager.getDomAWSCredentials(),
            versionCode(),
            Locale.getDefault().toString()
        )
    }

    private fun saveAppVersion(domAppVersion: DomAppVersion) {
        // Stored as text; a start category id of 12, for example, is kept as "12".
        SessionManager.startCategoryId = domAppVersion.startCategoryId.toString()
        SessionManager.setChangeTheme(domAppVersion.theme)
        SessionManager.setAwsMobileClient(domAppVersion.awsClient)
        SessionManager.setPusherClient(domAppVersion.pusherClient)
        SessionManager.savePointOnMap = domAppVersion.savePointOnMap
        SessionManager.whatsapp = domAppVersion.whatsapp
        SessionManager.personalizedConfigurations =
            PersonalizedConfigurationsMapper.transform(domAppVersion.personalizedConfigurations)
    }

    private fun showUpdatePrompt(title: String, message: String, url: String, forceUpdate: Boolean) {
        // The update button's action in both forms of the prompt.
        val openStore = PrettyDialogCallback {
            // A forced update keeps its prompt, so coming back without updating still finds it.
            if (!forceUpdate) HideDialog()
            try {
                // Opens the url with whichever app handles ACTION_VIEW. If none does or the launch
                // fails, the exception is printed, and the forced prompt stays open.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // In the forced form there is only the update button, the dialog is not cancelable, and
        // that button leaves the dialog open. The optional form adds a cancel button and is
        // cancelable.
        if (forceUpdate) {
            showPrettyDialog(title, message, Constants.DIALOG_ICONS.INFO, getString(R.string.base_activity_update), openStore)
        } else {
            showPrettyDialog(title, message, Constants.DIALOG_ICONS.INFO, getString(R.string.base_activity_update), openStore,
                getString(R.string.base_activity_cancel), PrettyDialogCallback { HideDialog() }, cancelable = true)
        }
    }

    private fun versionCode(): Int {
        return try {
            // The long version code is narrowed with toInt, so a value above Int.MAX_VALUE keeps
            // only its low 32 bits.
            PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0)).toInt()
        } catch (e: Exception) {
            // Any failure sends version code 0 to the server.
            0
        }
    }

    // ============================================================================================
    // Complements
    // ============================================================================================

    /**
     * Fetches the complements of a product for the delivery date and lets the user choose among
     * them, starting from the ones already selected; the chosen products go to the handler. On an
     * error the handler gets an empty list after the error is shown.
     */
    fun loadAdditionalCategories(
        mainUseCase: MainUseCase,
        sku: String,
        date: String,
        selected: ArrayList<Product>,
        handler: Interfaces.ComplementsResponseHandler
    ) {
        // Every callback hides the progress again before it shows a dialog or calls the handler.
        ShowProgress()
        // State and city come from the session; sku and date are passed on as given.
        mainUseCase.getAdditionalsByStoreAndCityAndProduct(
            SessionManager.getStateId(), SessionManager.getCityId(), sku, date,
            DomManager.getDomOrigin(), DomManager.getDomAWSCredentials(),
            object : MainUseCase.ObjectAWSListener<List<DomCategory>> {
                override fun onSuccess(data: List<DomCategory>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                    HideProgress()
                    // Saved before the finishing check, so new credentials are kept even while the
                    // screen is closing.
                    SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                    // A finishing screen gets no dialog, and the handler is never called.
                    if (isFinishing) return
                    val categories = ComplementCategoryMapper.transformToComplementCategoryList(data)
                    // Only products flagged as selected count. For example, if selected holds ids
                    // 5 (selected) and 7 (not selected) and a category has 5, 7 and 9, only 5 ends
                    // up selected.
                    val selectedIds = selected.filter { it.selected }.map { it.id }
                    // Every product's flag is overwritten, so a flag set by the mapped answer does
                    // not survive.
                    categories.forEach { category ->
                        category.products.forEach { it.selected = it.id in selectedIds }
                    }
                    // Closing the dialog reports an empty list; adding reports a new ArrayList
                    // copy of the chosen products.
                    val dialog = ComplementsDialog(object : ComplementsDialog.Listener {
                        override fun onCloseAction() {
                            handler.onComplementResponse(ArrayList())
                        }

                        override fun onAddComplements(complements: List<Product>) {
                            handler.onComplementResponse(ArrayList(complements))
                        }
                    }, categories)
                    // Shown under the dialog's own TAG on this activity's fragment manager.
                    dialog.show(supportFragmentManager, ComplementsDialog.TAG)
                }

                override fun onError(e: RepositoryErrors) {
                    HideProgress()
                    // The title and message strings are chosen from the repository error.
                    ShowError(
                        getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                        getString(ConvertErrorsToString.getBusinessErrorsMessage(e))
                    )
                    // The handler receives the empty list after the error dialog is open.
                    handler.onComplementResponse(ArrayList())
                }

                override fun onUndefinedError(requestError: String) {
                    // Logged first, then handled like an error, with a generic title and the raw
                    // request error as the message.
                    CrashlyticsClientManager.setLogException("loadAdditionalCategories onUndefinedError: $requestError")
                    HideProgress()
                    ShowError(getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)), requestError)
                    handler.onComplementResponse(ArrayList())
                }
            })
    }

    companion object {
        /**
         * The selected products of every category, in category order.
         */
        fun ArrayList<ComplementCategory>.complementCategoryListToComplementList(): List<Product> {
            // For example, categories A[p1 selected, p2] and B[p3 selected] give [p1, p3]; an
            // empty list gives an empty list.
            return flatMap { category -> category.products.filter { it.selected } }
        }
    }
}
