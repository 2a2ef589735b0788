/*
 * Base fragment that screens extend for dependency injection, a loading indicator and navigation
 * between child fragments, with navigation gated for guest sessions. It also provides helpers that
 * build PrettyDialog popups. Navigation commits into R.id.fragment_container through this
 * fragment's child manager, so that container must exist in the subclass layout. Both dialog
 * helpers share the prettyDialog field, and each call cancels the previous popup before building a
 * new one.
 */
package com.zenranix.android.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.Fade
import android.view.View

import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment

import com.zenranix.android.Activities.BaseActivity
import com.zenranix.android.Activities.Start.SplashActivity
import com.zenranix.android.Helpers.BackPress
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.DialogButton
import com.zenranix.android.Helpers.FadeTransition
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.Helpers.customviews.prettydialog.PrettyDialog
import com.zenranix.android.R
import com.zenranix.android.managers.ProgressDialogManager

import dagger.android.support.AndroidSupportInjection

open class RootFragment : Fragment(), Interfaces.OnBackPressListener {
    /**
     * Assigned in onCreate, or on the first showLoading or hideLoading call if setup in onCreate
     * threw.
     */
    lateinit var progress : ProgressDialogManager
    lateinit var prettyDialog : PrettyDialog

    var goToParentFragment : Boolean = false
    var reloadFragment : Boolean = false
    var blockEvents : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            progress = ProgressDialogManager(parentFragmentManager)
        } catch(e : Exception) {
            e.printStackTrace()
        }

    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members are set before the rest of the
        // lifecycle.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

    }

    /**
     * isInitialized guards against an onCreate that failed before it assigned progress. In that
     * case the manager is built on demand from parentFragmentManager.
     */
    fun hideLoading() {
        if(this::progress.isInitialized) progress.hide()
        else {
            progress = ProgressDialogManager(parentFragmentManager)
            progress.hide()
        }
    }

    fun showLoading() {
        if(this::progress.isInitialized) progress.show()
        else {
            progress = ProgressDialogManager(parentFragmentManager)
            progress.show()
        }
    }

    override fun onBackPressed(): Boolean {
        // Each press builds a new BackPress helper around this fragment, and that helper returns
        // the result.
        return BackPress(this).onBackPressed()
    }

    /**
     * Opens fragment as a child of this one. If the session is a guest login and isLocked is true,
     * it shows a confirm dialog asking the user to create an account or log in instead. Any
     * exception is printed and the navigation is dropped.
     */
    fun goOrLocked(fragment : RootFragment, isLocked : Boolean = true, animation: Int = DEFAULT_ANIMATION, sharedElement : View? = null, sharedElementS: String = "",
                   replace: Boolean = true, hideActionBar: Boolean = true, closeSession: Boolean = true) {
        try {
            if(SessionManager.getGuestLogin() && isLocked)
                (activity as BaseActivity).ShowConfirm(getString(R.string.root_fragment_required_account), getString(R.string.root_fragment_required_account_description), getString(R.string.root_fragment_create_account_or_login),
                    {
                        // Accepting clears the session when closeSession is true. It then restarts
                        // at SplashActivity with NEW_TASK, CLEAR_TOP and CLEAR_TASK, so the
                        // existing task is cleared.
                        if (closeSession) SessionManager.clear()
                        val options = ActivityOptionsCompat.makeCustomAnimation(
                            (activity as BaseActivity),
                            android.R.anim.fade_in,
                            android.R.anim.fade_out
                        ).toBundle()

                        activity.let { _activity ->
                            startActivity(Intent(_activity, SplashActivity::class.java).apply {
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            }, options)
                        }
                    },
                    {
                        try {
                            // Declining closes the dialog, and on NewAccountFragment it also
                            // resets blockEvents to false.
                            if(this is NewAccountFragment) blockEvents = false

                            (activity as BaseActivity).HideDialog()
                        } catch(e : Exception) {
                            e.printStackTrace()
                        }
                    }
                )
            else {
                val transaction = childFragmentManager.beginTransaction().apply {
                    addToBackStack(null)

                    // Animation codes other than the two companion constants add no animation.
                    when (animation) {
                        DEFAULT_ANIMATION -> {
                            setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                        }

                        SHARED_TRANSITION_ANIMATION -> {
                            fragment.sharedElementEnterTransition = FadeTransition()
                            fragment.enterTransition = Fade()
                            exitTransition = Fade()
                            fragment.sharedElementReturnTransition = FadeTransition()
                            // sharedElement must be non-null for SHARED_TRANSITION_ANIMATION.
                            // Otherwise !! throws, the outer catch prints the error and nothing is
                            // committed.
                            addSharedElement(sharedElement!!, sharedElementS)
                        }
                    }
                }

                // replace removes the current child from the container, while add places the new
                // fragment above it.
                if (replace) transaction.replace(R.id.fragment_container , fragment).commit()
                else transaction.add(R.id.fragment_container , fragment).commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Always adds an accept button first, then one button per entry of btns, in order. A button
     * with a null callback just cancels the dialog; otherwise its callback receives the dialog.
     * Errors are printed, not thrown.
     */
    fun showDialog(
        context: Activity,
        title: String,
        message: String,
        icon: Constants.DIALOG_ICONS,
        aceptCallback: Interfaces.DialogButtonCallback? = null,
        vararg btns: DialogButton
    ) {
        try {
            if (this::prettyDialog.isInitialized) prettyDialog.cancel()

            prettyDialog = PrettyDialog(context)
                .setTitleColor(R.color.pink_bis)
                .setMessageColor(R.color.gray)
                .setMessage(message)
                .setTitle(title)
                .setIcon(icon.icon)
                .setIconTint(icon.color)

            prettyDialog.setCancelable(false)
            prettyDialog
                .addButton( // mandatory
                    context.resources.getString(R.string.pretty_dialog_btn_accept),
                    R.color.pdlg_color_white,
                    icon.color
                ) {
                    if (aceptCallback == null)
                        prettyDialog.cancel()
                    else aceptCallback.onPressed(prettyDialog)
                }

            for (btn in btns) {
                prettyDialog.addButton(
                    context.resources.getString(btn.type.text),
                    btn.type.textColor,
                    btn.type.backgroundColor
                ) {
                    if (btn.callback == null)
                        prettyDialog.cancel()
                    else btn.callback!!.onPressed(prettyDialog)
                }
            }

            // The popup is shown only while the activity is not finishing.
            if (!context.isFinishing) prettyDialog.show()
        } catch(e : Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the same popup as showDialog but with no built-in accept button and a configurable
     * cancelable flag. There is no try/catch, so exceptions reach the caller. An empty btns array
     * gives a popup with no buttons.
     */
    fun showDialogAddButtons(
        context: Activity,
        title: String,
        message: String,
        icon: Constants.DIALOG_ICONS,
        btns: Array<DialogButton>,
        isCancelable : Boolean = false,
    ) {
        if (this::prettyDialog.isInitialized) prettyDialog.cancel()

        prettyDialog = PrettyDialog(context)
            .setTitleColor(R.color.pink_bis)
            .setMessageColor(R.color.gray)
            .setMessage(message)
            .setTitle(title)
            .setIcon(icon.icon)
            .setIconTint(icon.color)

        prettyDialog
            .setCancelable(isCancelable)

        for (btn in btns) {
            prettyDialog.addButton(
                context.resources.getString(btn.type.text),
                btn.type.textColor,
                btn.type.backgroundColor
            ) {
                if (btn.callback == null)
                    prettyDialog.cancel()
                else btn.callback!!.onPressed(prettyDialog)
            }
        }

        if (!context.isFinishing) prettyDialog.show()
    }

    companion object {
        /**
         * Animation codes read by goOrLocked. DEFAULT_ANIMATION uses the four enter/exit slide
         * animations, and SHARED_TRANSITION_ANIMATION fades with a shared element.
         */
        const val DEFAULT_ANIMATION = 1
        const val SHARED_TRANSITION_ANIMATION = 2
    }
}
