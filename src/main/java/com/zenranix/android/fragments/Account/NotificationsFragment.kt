/*
 * Shows the account's notification list. onViewCreated sets up the list and swipe-to-refresh, then
 * calls loadNotifications, which fetches backend notifications through mainUseCase, appends inbox
 * messages from Zenvoto.getMessageInbox() and finishes in loadNotificationsFinalStep, which counts
 * opened items and builds the adapter in loadNotificationViews. totalNotifications and
 * readNotifications give the unread count (total minus read), which is stored in SessionManager
 * and handed to a NewAccountFragment parent on back. blockEvents is set while a delete or a detail
 * navigation starts, and it makes later remove and select taps do nothing. Each successful backend
 * call stores the AWS credentials it returns in SessionManager.
 */
package com.zenranix.android.fragments.Account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvoto.Zenvoto
import com.zenranix.android.Adapters.RecyclerViewNotificationsAdapter
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.Helpers.Utils
import com.zenranix.android.R
import com.zenranix.android.converters.ConvertErrorsToString
import com.zenranix.android.databinding.FragmentNotificationsBinding
import com.zenranix.android.entities.Notification
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.entities.mappers.NotificationMapper
import com.zenranix.android.fragments.NewAccountFragment
import com.zenranix.android.fragments.RootFragment
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomNotification
import com.zenranix.domain.repository.usecases.MainUseCase
import javax.inject.Inject

class NotificationsFragment : RootFragment() {

    @Inject
    lateinit var mainUseCase: MainUseCase

    /**
     * Counts items whose open is "yes". loadNotificationsFinalStep and updateNotification add to
     * it and never set it outright, so every reload path resets it to 0 first.
     */
    var readNotifications = 0
    /**
     * Set to notifications.size when the views are built and reduced by one per local delete;
     * unread is this minus readNotifications.
     */
    var totalNotifications = 0
    /**
     * True only when the last build of the views had at least one item.
     */
    var show = false

    private lateinit var listener: Interfaces.FragmentToHomeActivity

    private lateinit var binding: FragmentNotificationsBinding

    /**
     * Replaced by a new list at the start of each load. updateNotification indexes it by adapter
     * position, so its order must match the rows shown.
     */
    var notifications = ArrayList<Notification>()
    var adapter: RecyclerViewNotificationsAdapter? = null

    /**
     * With a NewAccountFragment parent, it receives the unread count (for example 5 total and 2
     * read gives 3) and its blockEvents is cleared before the default back handling.
     */
    override fun onBackPressed(): Boolean {
        if (parentFragment is NewAccountFragment) {
            (parentFragment as NewAccountFragment).setNewNotifications(totalNotifications - readNotifications)
            (parentFragment as NewAccountFragment).blockEvents = false
        }

        return super.onBackPressed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host activity must implement Interfaces.FragmentToHomeActivity, or attaching throws.
        // listener later supplies the toolbar binding and the context for every dialog.
        listener = if (context is Interfaces.FragmentToHomeActivity) {
            context
        } else {
            throw RuntimeException("Activity must be implement HomeFragment")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onSelect sets blockEvents before it navigates, so the flag is cleared each time the view
        // is created again.
        blockEvents = false

        // RecyclerView
        binding.fragmentNotificationsList.layoutManager = LinearLayoutManager(activity)

        // Load Notifications
        loadNotifications()

        binding.fragmentNotificationsSwipeRefreshLayout.setProgressBackgroundColorSchemeColor(resources.getColor(R.color.invisible))
        binding.fragmentNotificationsSwipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.colorPrimary))
        // Both counters are reset before reloading because loadNotificationsFinalStep adds opened
        // items to readNotifications instead of assigning it.
        binding.fragmentNotificationsSwipeRefreshLayout.setOnRefreshListener {
            readNotifications = 0
            totalNotifications = 0
            loadNotifications()
        }

        // Toolbar
        bindToolbarActions()
    }

    fun bindToolbarActions() {
        listener.provideHomeActivity().bindToolbarActions(
            this@NotificationsFragment,
            title = getString(R.string.layout_menu_account_notifications).uppercase()
        )
    }

    /**
     * Called only from loadNotificationsFinalStep, after readNotifications has been counted for
     * the full list, so the unread count written to SessionManager here covers backend and inbox
     * items alike.
     */
    fun loadNotificationViews() {
        totalNotifications = notifications.size

        adapter = RecyclerViewNotificationsAdapter(
            requireContext(),
            notifications,
            object : RecyclerViewNotificationsAdapter.Listener {

                // A remove is ignored while blockEvents is set; deleteNotification clears the flag
                // in each of its callbacks.
                override fun onRemove(notification: Notification, position: Int) {
                    if (!blockEvents) {
                        blockEvents = true
                        deleteNotification(notification, position)
                    }
                }

                // Not guarded by blockEvents; updateNotification does nothing for items that are
                // already "yes".
                override fun onMarkAsOpen(notification: Notification, position: Int) {
                    updateNotification(notification.id, position)
                }

                // Marks the item opened and opens the detail screen with this notification.
                // blockEvents stays set until onViewCreated or a NewAccountFragment parent clears
                // it.
                override fun onSelect(notification: Notification, position: Int) {
                    if (!blockEvents) {
                        blockEvents = true
                        updateNotification(notification.id, position)
                        goOrLocked(NotificationDetailFragment().apply {
                            this.notification = notification //Pass Notification to Detail
                        })
                    }
                }

            })

        binding.fragmentNotificationsList.adapter = adapter

        updateTotalIndicators()

        // The empty-state layout is shown only when there are no items to list.
        if (notifications.size > 0) {
            show = true
            binding.layoutEmpty.visibility = View.GONE
        } else {
            show = false
            binding.layoutEmpty.visibility = View.VISIBLE
        }

        //Get total to show in Home
        SessionManager.setNotificationsCount(totalNotifications - readNotifications)
    }

    /**
     * Shows loading, then deletes on the backend. On success it either reloads the whole list or
     * removes the row locally and adjusts the counters.
     */
    private fun deleteNotification(notification: Notification, position: Int) {
        this.showLoading()

        mainUseCase.deleteNotification(
            notification.id,
            DomManager.domOrigin,
            DomManager.domAWSCredentials,
            object : MainUseCase.ObjectAWSListener<Boolean> {

                override fun onSuccess(
                    data: Boolean,
                    awsCredentials: DomAWSCredentials,
                    m: RepositoryMessages
                ) {
                    SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))

                    // When the last item is deleted, a full reload rebuilds the empty state. The
                    // reload's final step hides the loading, so hideLoading is called here only in
                    // the else branch.
                    if (totalNotifications == 1) {
                        //List is Now Empty
                        readNotifications = 0
                        totalNotifications = 0
                        loadNotifications()
                    } else {
                        //Remove Notifications
                        adapter?.removeNotification(position)
                        // Example: with 4 total and 2 read, deleting an opened item gives 3 and 1,
                        // so unread stays 2. Deleting an unopened item gives 3 and 2, so unread
                        // becomes 1.
                        totalNotifications -= 1
                        if (notification.open == "yes") {
                            readNotifications -= 1
                        }
                        updateTotalIndicators()
                        hideLoading()
                    }

                    blockEvents = false
                }

                // The repository error is mapped to title and message string resources by
                // ConvertErrorsToString.
                override fun onError(e: RepositoryErrors) {
                    hideLoading()
                    this@NotificationsFragment.showDialog(
                        context = this@NotificationsFragment.listener.provideHomeActivity(),
                        title = getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                        message = getString(ConvertErrorsToString.getBusinessErrorsMessage(e)),
                        icon = Constants.DIALOG_ICONS.ERROR,
                        btns = *arrayOf()
                    )

                    blockEvents = false
                }

                // Unknown failures are logged to Crashlytics, and the raw request error text is
                // shown as the dialog message.
                override fun onUndefinedError(requestError: String) {
                    CrashlyticsClientManager.setLogException("deleteNotification onUndefinedError: $requestError")
                    hideLoading()
                    this@NotificationsFragment.showDialog(
                        context = this@NotificationsFragment.listener.provideHomeActivity(),
                        title = getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
                        message = requestError,
                        icon = Constants.DIALOG_ICONS.ERROR,
                        btns = *arrayOf()
                    )

                    blockEvents = false
                }

            }
        )
    }

    /**
     * The backend is called only for items that are not yet "yes". The check runs again in
     * onSuccess because an earlier call for the same position (onMarkAsOpen, then onSelect) may
     * already have marked it, so readNotifications grows once per item.
     */
    private fun updateNotification(notificationID: String, position: Int) {
        //Set Opened
        if (notifications[position].open != "yes") {
            mainUseCase.notificationOpened(
                notificationID,
                DomManager.domOrigin,
                DomManager.domAWSCredentials,
                object : MainUseCase.ObjectAWSListener<DomNotification> {
                    override fun onSuccess(
                        data: DomNotification,
                        awsCredentials: DomAWSCredentials,
                        m: RepositoryMessages
                    ) {
                        SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                        if (notifications[position].open != "yes") {
                            notifications[position].open = "yes"
                            adapter?.notifyItemChanged(position) //Refresh List
                            // The unread count is recomputed and stored, for example 5 total with
                            // read now 3 gives 2.
                            readNotifications += 1
                            SessionManager.setNotificationsCount(totalNotifications - readNotifications)
                            updateTotalIndicators()
                        }
                    }

                    // A failure to mark the item opened is ignored, so the item stays unread and
                    // can be tried again on the next tap.
                    override fun onError(e: RepositoryErrors) {
                    }

                    override fun onUndefinedError(requestError: String) {
                        CrashlyticsClientManager.setLogException("notificationOpened onUndefinedError: $requestError")
                    }
                }
            )
        }
    }

    fun updateTotalIndicators() {
    }

    /**
     * Shows loading and asks the backend for the list. Success and the two not-found errors both
     * go on to the inbox fetch, so inbox messages still appear when the backend has none. Other
     * failures show an info dialog and leave the screen.
     */
    private fun loadNotifications() {

        showLoading()

        // Starting from an empty list keeps backend and inbox items from being appended to the
        // previous load.
        notifications = ArrayList()
        mainUseCase.getNotifications(
            DomManager.domOrigin,
            DomManager.domAWSCredentials,
            object : MainUseCase.ObjectTAWSListener<List<DomNotification>> {

                override fun onSuccess(
                    data: List<DomNotification>,
                    totalItems: Int,
                    awsCredentials: DomAWSCredentials,
                    m: RepositoryMessages
                ) {
                    SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                    this@NotificationsFragment.notifications.addAll(NotificationMapper.transformList(data))
                    this@NotificationsFragment.loadZenvotoNotifications()
                }

                override fun onError(e: RepositoryErrors) {
                    // NotFound and NotificationNotFound are treated as an empty backend list, not
                    // as a failure.
                    if (e != BusinessErrors.NotFound && e != BusinessErrors.NotificationNotFound) {
                        this@NotificationsFragment.showDialog(
                            context = this@NotificationsFragment.listener.provideHomeActivity(),
                            title = getString(R.string.notifications_fragment_no_data_title),
                            message = getString(R.string.notifications_fragment_no_data_msg),
                            icon = Constants.DIALOG_ICONS.INFO,
                            btns = *arrayOf()
                        )
                        hideLoading()
                        // The screen is left through the activity's back handling, which also runs
                        // this fragment's onBackPressed.
                        requireActivity().onBackPressed()
                    } else {
                        this@NotificationsFragment.loadZenvotoNotifications()
                    }
                }

                override fun onUndefinedError(requestError: String) {
                    CrashlyticsClientManager.setLogException("getNotifications onUndefinedError: $requestError")
                    hideLoading()
                    this@NotificationsFragment.showDialog(
                        context = this@NotificationsFragment.listener.provideHomeActivity(),
                        title = getString(R.string.notifications_fragment_no_data_title),
                        message = getString(R.string.notifications_fragment_no_data_msg),
                        icon = Constants.DIALOG_ICONS.INFO,
                        btns = *arrayOf()
                    )
                    requireActivity().onBackPressed()
                }

            }

        )
    }

    /**
     * Adds every opened item to readNotifications, builds the views, then stops the
     * pull-to-refresh spinner and the loading shown by loadNotifications or deleteNotification.
     */
    private fun loadNotificationsFinalStep() {
        for (notification in notifications) {
            if (notification.open == "yes") {
                readNotifications += 1
            }
        }

        loadNotificationViews()
        binding.fragmentNotificationsSwipeRefreshLayout.isRefreshing = false
        hideLoading()
    }

    private fun loadZenvotoNotifications() {

        // Zenvoto messages are appended after the backend list. The callback can carry both a
        // result and an errorCause, and then loadNotificationsFinalStep runs twice, adding the
        // open count again.
        Zenvoto.getMessageInbox().fetchMessages {
            // Every branch posts the final step to the UI thread with runOnUiThread. It is skipped
            // when there is no activity or the fragment is no longer added.
            if (it.result != null) {
                if (it.result!!.messages.size > 0) {
                    try {
                        var counter = 1
                        if (notifications.size > 0) {
                            // Zenvoto items continue numbering from the last backend id. With a
                            // last id of "41", the first inbox message gets "42". If that id is
                            // not numeric, toInt throws, the catch below skips every inbox
                            // message, and the list still loads.
                            counter = (notifications.last().id.toInt()) + 1
                        }

                        for (zenvotoNotification in it.result!!.messages) {
                            // Each inbox message becomes a Notification with a sequential id, its
                            // body as content, and its received time used for both date fields.
                            val notification = Notification()
                            notification.id = counter.toString()
                            // When convertMillisToTime returns null, the date fields are set to an
                            // empty string.
                            notification.processedDateTime = Utils.convertMillisToTime(zenvotoNotification.receivedAt) ?: ""
                            notification.content = zenvotoNotification.body ?: ""
                            // Inbox items are created already opened, so they count toward
                            // readNotifications, never raise the unread count, and never trigger
                            // notificationOpened when tapped.
                            notification.open = "yes"
                            notification.openDateTime = Utils.convertMillisToTime(zenvotoNotification.receivedAt) ?: ""
                            notifications.add(notification)

                            counter += 1
                        }
                    } catch (e: Exception) {
                        // If an exception is thrown inside the loop, the messages added before it
                        // stay in the list and the final step still runs.
                        e.printStackTrace()
                    }

                    activity?.runOnUiThread {
                        if (isAdded) loadNotificationsFinalStep()
                    }
                } else {
                    activity?.runOnUiThread {
                        if (isAdded) loadNotificationsFinalStep()
                    }
                }
            }

            //Fetch Or Error
            if (it.errorCause != null) { //Any Errors?
                activity?.runOnUiThread {
                    if (isAdded) loadNotificationsFinalStep()
                }
            }
        }
    }
}
