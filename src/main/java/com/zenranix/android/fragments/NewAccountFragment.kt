package com.zenranix.android.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil

import com.zenranix.android.Activities.BaseActivity
import com.zenranix.android.Activities.Start.SplashActivity
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.Helpers.Utils
import com.zenranix.android.Helpers.customviews.prettydialog.PrettyDialogCallback
import com.zenranix.android.R
import com.zenranix.android.databinding.FragmentNewAccountBinding
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.entities.mappers.NotificationMapper
import com.zenranix.android.fragments.Account.AddressFragment
import com.zenranix.android.fragments.Account.CardsFragment
import com.zenranix.android.fragments.Account.ComplaintsFragment
import com.zenranix.android.fragments.Account.HelpFragment
import com.zenranix.android.fragments.Account.MyInformationFragment
import com.zenranix.android.fragments.Account.NotificationsFragment
import com.zenranix.android.fragments.Account.OrderHistoryFragment
import com.zenranix.android.fragments.Account.ReminderFragment
import com.zenranix.android.fragments.Account.RewardPointsFragment
import com.zenranix.android.fragments.dialog.WebViewDialog
import com.zenranix.android.managers.AWSMobileClientManager
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.android.Services.AnalyticsHelper
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomLogin
import com.zenranix.domain.repository.models.DomNotification
import com.zenranix.domain.repository.usecases.MainUseCase

import javax.inject.Inject

import me.leolin.shortcutbadger.ShortcutBadger

class NewAccountFragment : RootFragment() {

    private lateinit var binding: FragmentNewAccountBinding

    private lateinit var listener: Interfaces.FragmentToHomeActivity

    @Inject
    lateinit var mainUseCase: MainUseCase

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement FragmentToHomeActivity. Every toolbar, dialog and
        // logout call goes through listener, so attaching to any other activity fails at once.
        if (context !is Interfaces.FragmentToHomeActivity) {
            throw RuntimeException("Activity must be implement HomeFragment")
        } else {
            listener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Utils.softKeyBoardAction(requireActivity(), requireView(), false)
        // Requested here and not in onCreateView because the callbacks write to binding, which has
        // to exist first.
        getNotifications()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_new_account,container,false)

        if (!SessionManager.guestLogin) {
            binding.accountName.setText(SessionManager.name)
            binding.btnEditInfoLabel.setVisibility(View.VISIBLE)

        } else {
            binding.accountName.setText(getString(R.string.account_fragment_guest))
            binding.btnEditInfoLabel.setVisibility(View.GONE)
        }


        //Actions components

        binding.btnEditInfo.setOnClickListener {
            // Guests have no editable information, so the tap does nothing and does not set
            // blockEvents.
            if (!SessionManager.guestLogin) {
                // blockEvents stops a fast double tap from opening two screens. It is cleared
                // again in onResume when this fragment comes back.
                if (!blockEvents) {
                    blockEvents = true
                    goOrLocked(MyInformationFragment())
                }
            }
        }

        binding.btnOrderHistory.setOnClickListener {
            if (!blockEvents) {
                blockEvents = true
                goOrLocked(OrderHistoryFragment())
            }
        }

        binding.btnCards.setOnClickListener {
            if (!blockEvents) {
                blockEvents = true
                goOrLocked(CardsFragment())
            }
        }


        binding.btnAddresses.setOnClickListener {
            if (!blockEvents) {
                blockEvents = true
                val fragment = AddressFragment()
                // Opened from the account screen, addresses are not limited by state or city.
                fragment.restrictStatenCity = false
                goOrLocked(fragment)
            }
        }

        binding.btnReminders.setOnClickListener {
            if (!blockEvents) {
                blockEvents = true
                goOrLocked(ReminderFragment())
            }
        }

        binding.btnNotifications.setOnClickListener {
            if (!blockEvents) {
                blockEvents = true
                goOrLocked(NotificationsFragment())
            }
        }

        binding.btnRewardPoints.setOnClickListener {
            if (!blockEvents) {
                blockEvents = true
                goOrLocked(RewardPointsFragment())
            }
        }

        // The help button is hidden, so its listener below cannot be reached.
        binding.btnHelp.visibility = View.GONE
        binding.btnHelp.setOnClickListener {
            if (!blockEvents) {
                blockEvents = true
                goOrLocked(ComplaintsFragment(),false)
            }
        }

        binding.btnCall.setOnClickListener {
            if (!blockEvents) {
                blockEvents = true
                goOrLocked(HelpFragment(),false)
            }
        }

        binding.btnTermsAndConditions.setOnClickListener {
            // Dialogs and external intents only read the flag and leave it unset, since this
            // fragment stays on screen.
            if (!blockEvents) {
                val f = WebViewDialog(Constants.Api.TermsAndConditionsLink.value)
                f.show(childFragmentManager, "WebViewDialog")
            }
        }

        binding.btnWhatsapp.setOnClickListener {
            if (!blockEvents) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(Constants.Api.WhatsAppLink.value)
                startActivity(intent)
            }
        }

        binding.btnLogOut.setOnClickListener {
            if (!blockEvents) {
                // Set before the guest check so a second tap cannot start a second logout or open
                // a second confirm dialog.
                blockEvents = true

                // Guests log out at once, with no confirmation. The same button reads as a login
                // action for them.
                if (SessionManager.guestLogin) {
                    // Runs before SessionManager.clear(). Its arguments are evaluated at the call,
                    // so the request carries the credentials from before the logout. Its result
                    // arrives through a callback and is not waited for.
                    updateToken()
                    AWSMobileClientManager.federatedLogout()
                    SessionManager.clear()
                    val intent = Intent(activity, SplashActivity::class.java)
                    // These flags clear the whole task, so SplashActivity starts as the only
                    // activity and back cannot return to the signed-in screens.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent, ActivityOptionsCompat.makeCustomAnimation(activity as BaseActivity, android.R.anim.fade_in, android.R.anim.fade_out).toBundle())
                    // Reset so the button works again if this fragment is still reachable after
                    // the start call.
                    blockEvents = false
                    listener.provideHomeActivity().HideDialog()
                } else {
                    (activity as BaseActivity).ShowConfirm(getString(R.string.account_fragment_get_out), getString(R.string.account_fragment_get_out_description), getString(R.string.account_fragment_accept), PrettyDialogCallback {

                        updateToken()
                        AWSMobileClientManager.federatedLogout()
                        SessionManager.clear()
                        val intent = Intent(activity, SplashActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent, ActivityOptionsCompat.makeCustomAnimation(activity as BaseActivity, android.R.anim.fade_in, android.R.anim.fade_out).toBundle())

                    }, getString(R.string.base_activity_cancel), PrettyDialogCallback {
                        // Cancelling releases the guard so the other buttons respond again.
                        blockEvents = false
                        listener.provideHomeActivity().HideDialog()
                    })
                }
            }
        }

        // The listeners above only read blockEvents when tapped. This resets it for a freshly
        // created view.
        blockEvents = false

        binding.btnLogOut.text = if (SessionManager.guestLogin) getString(R.string.activity_login_login) else  getString(R.string.fragment_account_logout)

        // The WhatsApp button and its bottom view are shown or hidden together.
        if(SessionManager.whatsapp){
            binding.btnWhatsapp.visibility = View.VISIBLE
            binding.btnWhatsappViewBottom.visibility = View.VISIBLE
        }
        else{
            binding.btnWhatsappViewBottom.visibility = View.GONE
            binding.btnWhatsapp.visibility = View.GONE
        }

        bindToolbarActions()
        return binding.root
    }

    fun bindToolbarActions() {
        listener.provideHomeActivity().bindToolbarActions(this,true,getString(R.string.new_account_fragment_my_account_toolbar_title).uppercase())
    }

    override fun onResume() {
        super.onResume()
        blockEvents = false
    }

    private fun updateToken() {

        // "remove" is sent as the client token value for the device being logged out.
        val entity = DomLogin(fcm_token = "remove")

        // Failures are not retried. An undefined error is only logged and other errors are
        // ignored, so logout goes ahead either way.
        mainUseCase.updateClientData(entity,DomManager.domOrigin,DomManager.getDomAWSCredentials(),object: MainUseCase.ObjectAWSListener<DomLogin> {
            override fun onUndefinedError(requestError: String) {
                CrashlyticsClientManager.setLogException("updateClientData onUndefinedError: ${requestError}")
            }

            override fun onError(e: RepositoryErrors) {

            }

            override fun onSuccess(data: DomLogin, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                // The unsubscribe event is logged only when the server confirms the update.
                AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.bxNotifUnsubscribe,null)
            }
        })
    }

    private fun getNotifications() {
        if (!SessionManager.guestLogin) {
            // -1 means the count has not been fetched this session, so it is loaded from the
            // server. Any other value is the cached count and is shown without a request.
            if (SessionManager.getNotificationsCount() == -1) {
                mainUseCase.getNotifications(DomManager.domOrigin,DomManager.getDomAWSCredentials(),object: MainUseCase.ObjectTAWSListener<List<DomNotification>> {
                    override fun onUndefinedError(requestError: String) {
                        CrashlyticsClientManager.setLogException("getNotifications onUndefinedError: ${requestError}")

                        // On failure the badge is hidden and the cached count is left as it was.
                        binding.btnNotificationsNotificationLabel.setText("")
                        binding.btnNotificationsNotificationLabel.setVisibility(View.GONE)
                    }

                    override fun onError(e: RepositoryErrors) {
                        binding.btnNotificationsNotificationLabel.setText("")
                        binding.btnNotificationsNotificationLabel.setVisibility(View.GONE)
                    }

                    override fun onSuccess(data: List<DomNotification>, totalItems: Int, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {

                        // The credentials returned with the response replace the stored ones, so
                        // later requests use them.
                        SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))

                        // Unread count is the server total minus the notifications already opened.
                        // For example, 12 total with 5 opened gives 7.
                        val list = NotificationMapper.transformList(data).filter { it.open == "yes" }
                        setNewNotifications(totalItems - list.size)
                    }
                })


            } else {
                setNewNotifications(SessionManager.getNotificationsCount())
            }
        }
    }

    fun setNewNotifications(total: Int) {
        try {
            // 1 to 9 shows the exact number and anything above 9 shows "9+". Zero or a negative
            // value hides the label.
            if (total in 1..9) {
                binding.btnNotificationsNotificationLabel.setVisibility(View.VISIBLE)
                binding.btnNotificationsNotificationLabel.setText("  $total  ")

            } else if (total > 0) {
                binding.btnNotificationsNotificationLabel.setVisibility(View.VISIBLE)
                binding.btnNotificationsNotificationLabel.setText("  9+  ")

            } else {
                binding.btnNotificationsNotificationLabel.setText("")
                binding.btnNotificationsNotificationLabel.setVisibility(View.GONE)
            }

            // The count must be stored before the badge update, because updateBadgeCoount reads it
            // back from SessionManager, not from total.
            SessionManager.setNotificationsCount(total)
            updateBadgeCoount()
        } catch (ex: Exception) {
            ex.printStackTrace()
            binding.btnNotificationsNotificationLabel.setText("")
            binding.btnNotificationsNotificationLabel.setVisibility(View.GONE)
        }

    }

    fun updateBadgeCoount() {
        try {
            // Uses the stored count, so the launcher badge matches the label set just before.
            ShortcutBadger.applyCount(context, SessionManager.getNotificationsCount())
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun setNewName()
    {
        binding.accountName.setText(SessionManager.name)
    }

}
