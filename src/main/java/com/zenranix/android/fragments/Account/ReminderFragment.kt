/*
 * Shows the user's reminders in a list and lets them add, edit or delete one, loading occasions
 * before reminders. Each onResume shows loading and requests occasions; their success callback
 * requests reminders, whose success callback links each reminder to an occasion by name and
 * rebuilds the list adapter. The shared ocassions list, reminders list and adapter are replaced by
 * these callbacks, and the inherited blockEvents flag stops a second tap from starting another
 * navigation or delete while one is pending. Each success callback also stores the AWS credentials
 * that came back in SessionManager.
 */
package com.zenranix.android.fragments.Account

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenranix.android.Activities.BaseActivity
import com.zenranix.android.Adapters.RecyAdapterReminder
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.R
import com.zenranix.android.converters.ConvertErrorsToString
import com.zenranix.android.databinding.FragmentReminderBinding
import com.zenranix.android.entities.Generic
import com.zenranix.android.entities.Reminder
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.entities.mappers.GenericMapper
import com.zenranix.android.entities.mappers.ReminderMapper
import com.zenranix.android.fragments.NewAccountFragment
import com.zenranix.android.fragments.RootFragment
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomGeneric
import com.zenranix.domain.repository.models.DomReminder
import com.zenranix.domain.repository.usecases.MainUseCase
import java.util.Locale
import javax.inject.Inject

class ReminderFragment : RootFragment() {

    /**
     * lateinit with no assignment in this class, so it must be set before onResume runs, because
     * loadOccasions calls it there.
     */
    @Inject
    lateinit var mainUseCase: MainUseCase

    private lateinit var binding: FragmentReminderBinding
    private lateinit var listener: Interfaces.FragmentToHomeActivity
    /**
     * Read only in the reminders success callback to pick a success banner, then cleared. If both
     * flags are true, only the delete message shows.
     */
    var showMessageAdd = false
    var showMessageDelete = false
    /**
     * Replaced with a new list on every reminders load, and the adapter is built from whatever
     * list this field holds at the time.
     */
    var reminders: ArrayList<Reminder> = ArrayList()
    /**
     * The same list object is handed to each ReminderAddFragment this screen creates, so clearing
     * it in fetchOccasions also empties the list those fragments hold.
     */
    var ocassions: MutableList<Generic> = ArrayList()

    lateinit var adapter: RecyAdapterReminder

    /**
     * The host activity must implement FragmentToHomeActivity; otherwise attaching throws, so
     * listener is always set before any later callback uses it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Interfaces.FragmentToHomeActivity) {
            listener = context
        } else {
            throw RuntimeException("Activity must be implement HomeFragment")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent container, not with the
        // inflater argument.
        binding = FragmentReminderBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onBackPressed(): Boolean {
        (this.parentFragment as? NewAccountFragment)?.blockEvents = false
        return super.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyReminder.layoutManager = LinearLayoutManager(activity)

        // Clears any lock left from an earlier view so the add button works on a fresh view.
        blockEvents = false
        bindToolbarActions()

        binding.addReminderBtn.setOnClickListener {
            // The first tap sets the lock before navigating, so a second quick tap does nothing
            // until a callback or onResume clears it.
            if (!blockEvents) {
                blockEvents = true
                goAddReminder()
            }
        }

        ClickGuard.guard(binding.addReminderBtn)
    }

    /**
     * The title is upper-cased using the device's default locale.
     */
    fun bindToolbarActions() {
        listener.provideHomeActivity().bindToolbarActions(
            parentFragment = this,
            title = getString(R.string.layout_menu_account_my_reminders).uppercase(Locale.getDefault())
        )
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning from the add or edit screen reloads occasions and
        // reminders from the server.
        blockEvents = false
        loadOccasions()
    }

    private fun loadOccasions() {
        showLoading()
        fetchOccasions(false)
    }

    /**
     * With addReminder true, a successful load opens the add screen. With false, it goes on to
     * load reminders, as onResume does.
     */
    private fun fetchOccasions(addReminder: Boolean) {
        mainUseCase.getOccasions(DomManager.domOrigin, DomManager.domAWSCredentials, object:
            MainUseCase.ObjectAWSListener<List<DomGeneric>> {
            override fun onError(e: RepositoryErrors) {
                blockEvents = false
                hideLoading()
                showDialog(
                    context = listener.provideHomeActivity() as Activity,
                    title = getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                    message = getString(ConvertErrorsToString.getBusinessErrorsMessage(e)),
                    icon = Constants.DIALOG_ICONS.ERROR
                )
                // On failure the dialog is shown and then back navigation is triggered, so the
                // screen is never left without occasions.
                requireActivity().onBackPressed()
            }

            override fun onSuccess(data: List<DomGeneric>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                blockEvents = false
                ocassions.clear()
                // The stored list is replaced by the mapped result from this response.
                ocassions = GenericMapper.transformList(data)

                if (addReminder) {
                    hideLoading()
                    val fragment = ReminderAddFragment()
                    fragment.ocassions = ocassions
                    goOrLocked(fragment)
                } else {
                    loadReminders()
                }
            }

            override fun onUndefinedError(requestError: String) {
                CrashlyticsClientManager.setLogException("getOccasions onUndefinedError: $requestError")

                blockEvents = false
                hideLoading()
                showDialog(
                    context = listener.provideHomeActivity() as Activity,
                    title = getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
                    message = requestError,
                    icon = Constants.DIALOG_ICONS.ERROR
                )
                requireActivity().onBackPressed()
            }
        })
    }

    private fun loadReminders()
    {
        // Reset before the request, so a not-found result below renders an empty list. For
        // example, a user with no reminders gets zero items and the empty layout.
        reminders = ArrayList<Reminder>()
        mainUseCase.getReminders(
            DomManager.domOrigin,
            DomManager.domAWSCredentials,
            object: MainUseCase.ObjectAWSListener<List<DomReminder>> {
                override fun onError(e: RepositoryErrors) {
                    // These two errors mean the user has no reminders. That is shown as the empty
                    // state, not as an error dialog. Any other error shows a dialog and does not
                    // rebuild the adapter.
                    if ((e == BusinessErrors.NotFound) || (e == BusinessErrors.RemindersNotFound))
                    {
                        showMessageAdd = false
                        showMessageDelete = false
                        loadRemindersList()
                    }
                    else
                    {
                        showDialog(
                            context = listener.provideHomeActivity() as Activity,
                            title = getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                            message = getString(ConvertErrorsToString.getBusinessErrorsMessage(e)),
                            icon = Constants.DIALOG_ICONS.ERROR
                        )
                    }
                    blockEvents = false
                    hideLoading()
                }

                override fun onSuccess(
                    data: List<DomReminder>,
                    awsCredentials: DomAWSCredentials,
                    m: RepositoryMessages
                ) {
                    SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                    reminders.clear()
                    reminders = ReminderMapper.transformList(data)

                    // Each reminder is linked to the first occasion whose name equals its
                    // occasion_name. If two occasions share that name, the earlier one in
                    // ocassions wins. A reminder with no match keeps whatever occasion value it
                    // already had.
                    reminders.forEach{ reminder ->
                        var occasion = ocassions.filter { occasion -> occasion.name == reminder.occasion_name }
                        if (occasion.isNotEmpty()) {
                            reminder.occasion = occasion.firstOrNull()
                        }
                    }

                    loadRemindersList()
                    hideLoading()

                    // The delete message takes precedence over the add message. Both flags are
                    // cleared afterwards, so a banner appears only once per load.
                    if (showMessageDelete) {
                        (activity as BaseActivity).ShowSuccess(
                            getString(R.string.reminder_fragment_reminder_deleted),
                            getString(R.string.reminder_fragment_reminder_deleted_msg)
                        )
                    } else if (showMessageAdd) {
                        (activity as BaseActivity).ShowSuccess(
                            getString(R.string.reminder_fragment_reminder_saved),
                            getString(R.string.reminder_fragment_reminder_saved_msg)
                        )
                    }

                    showMessageAdd = false
                    showMessageDelete = false
                }

                override fun onUndefinedError(requestError: String) {
                    CrashlyticsClientManager.setLogException("getReminders onUndefinedError: $requestError")

                    blockEvents = false
                    hideLoading()
                    showDialog(
                            context = listener.provideHomeActivity() as Activity,
                            title = getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
                            message = requestError,
                            icon = Constants.DIALOG_ICONS.ERROR)
                }
            })
    }

    private fun loadRemindersList() {
        // A new adapter is built and attached on every load, and not updated in place.
        adapter = RecyAdapterReminder(reminders, object : RecyAdapterReminder.Listener {
            override fun onReminderDelete(reminder: Reminder, position: Int) {
                // The lock is set before the confirm dialog. The delete callbacks in
                // removeReminder are what clear it.
                if (!blockEvents) {
                    blockEvents = true
                    (activity as BaseActivity).ShowConfirm(
                        getString(R.string.reminder_add_fragment_delete_reminder),
                        getString(R.string.reminder_add_fragment_delete_reminder_question),
                        getString(R.string.reminder_add_fragment_accept)
                    ) { (activity as BaseActivity).HideDialog();
                        // The dialog is closed first, then the delete request starts, using the
                        // position that was captured when the item was tapped.
                        removeReminder(reminder, position)
                    }
                }
            }

            override fun onReminderEdit(reminder: Reminder) {
                // Edit opens the add screen with both the shared occasions list and this reminder
                // object, not a copy made here.
                if (!blockEvents) {
                    blockEvents = true

                    val fragment = ReminderAddFragment()
                    fragment.ocassions = ocassions
                    fragment.reminder = reminder
                    goOrLocked(fragment)
                }
            }
        })
        binding.recyReminder.adapter = adapter

        // The empty layout is toggled only here, from the size of reminders when the adapter is
        // built.
        if (reminders.isNotEmpty()) {
            binding.layoutEmpty.visibility = View.GONE
        } else {
            binding.layoutEmpty.visibility = View.VISIBLE
        }
    }

    fun goAddReminder() {
        // Uses occasions already in memory when there are any. If the list is empty, occasions are
        // fetched with addReminder true, and that callback opens the add screen once they arrive.
        if (ocassions.size > 0) {
            val fragment = ReminderAddFragment()
            fragment.ocassions = ocassions
            goOrLocked(fragment)
        } else {
            // Cargando ocasiones
            fetchOccasions(true)
        }
    }

    fun removeReminder(reminder: Reminder, position: Int) {
        showLoading()

        // The reminder is mapped back to the domain model and sent with the action code marked
        // delete in the call.
        mainUseCase.reminder(
            ReminderMapper.transform(reminder),
            2 /*delete*/,
            DomManager.domOrigin,
            DomManager.domAWSCredentials,
            object: MainUseCase.ObjectAWSListener<DomReminder>{
                override fun onError(e: RepositoryErrors) {
                    // A failed delete clears the lock and shows the error, leaving the list as it
                    // was.
                    blockEvents = false
                    hideLoading()
                    showDialog(
                        context = listener.provideHomeActivity() as Activity,
                        title = getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                        message = getString(ConvertErrorsToString.getBusinessErrorsMessage(e)),
                        icon = Constants.DIALOG_ICONS.ERROR
                    )
                }

                override fun onSuccess(
                    data: DomReminder,
                    awsCredentials: DomAWSCredentials,
                    m: RepositoryMessages
                ) {
                    SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                    blockEvents = false
                    // Only the local adapter item is removed. The list is not reloaded from the
                    // server after a delete.
                    adapter.deleteItem(position)
                    hideLoading()
                }

                override fun onUndefinedError(requestError: String) {
                    // The raw request error is logged and also used as the dialog message, under
                    // the generic error title.
                    CrashlyticsClientManager.setLogException("reminder onUndefinedError: $requestError")

                    blockEvents = false
                    hideLoading()
                    // Show dialog error
                    showDialog(
                        context = listener.provideHomeActivity() as Activity,
                        title = getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
                        message = requestError,
                        icon = Constants.DIALOG_ICONS.ERROR
                    )
                }
            })
    }
}
