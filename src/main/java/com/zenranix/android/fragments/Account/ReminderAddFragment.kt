/*
 * Form screen for adding a reminder or editing an existing one, with a name field, an occasion
 * spinner built from `ocassions`, and three number pickers for day, month and year. The caller
 * sets `reminder` and `ocassions` before the view is created, and onViewCreated fills the controls
 * from them. saveReminder checks the input and sends it through mainUseCase.reminder, with request
 * code 1 to create or 3 to update. On success it saves the returned AWS credentials, refreshes the
 * parent ReminderFragment and goes back. onBackPressed unblocks the parent's events.
 */
package com.zenranix.android.fragments.Account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatImageButton
import com.zenranix.android.Activities.BaseActivity
import com.zenranix.android.Adapters.NothingSelectedSpinnerAdapter
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.Helpers.Utils
import com.zenranix.android.R
import com.zenranix.android.converters.ConvertErrorsToString
import com.zenranix.android.databinding.FragmentReminderAddBinding
import com.zenranix.android.entities.Generic
import com.zenranix.android.entities.Reminder
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.entities.mappers.ReminderMapper
import com.zenranix.android.fragments.RootFragment
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomReminder
import com.zenranix.domain.repository.usecases.MainUseCase
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import java.util.Locale
import javax.inject.Inject

class ReminderAddFragment : RootFragment() {
    private lateinit var binding: FragmentReminderAddBinding
    @Inject lateinit var mainUseCase: MainUseCase
    /**
     * When non-null the screen is in edit mode: the button text changes, the fields are prefilled,
     * and the save uses request code 3 with this reminder's id.
     */
    var reminder: Reminder? = null
    /**
     * Read when the view is created and again on save; each entry needs a non-null name and id, or
     * the `!!` calls throw.
     */
    var ocassions = listOf<Generic>()
    // ========= Fields =========
    private lateinit var  listener: Interfaces.FragmentToHomeActivity
    private var buttonDelete: AppCompatImageButton? = null
    /**
     * Set back to false whenever a save attempt ends without success.
     */
    private var isBlocked : Boolean = false
    // ========== Overrides ==========
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement this interface or attach fails; listener is used later
        // for the toolbar and the dialogs.
        if (context is Interfaces.FragmentToHomeActivity) {
            listener = context as Interfaces.FragmentToHomeActivity
        } else {
            throw RuntimeException("Activity must be implement HomeFragment")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Later methods read binding, so none of them may run before onCreateView.
        binding = FragmentReminderAddBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onBackPressed(): Boolean {
        // The keyboard is hidden only while the activity and view still exist, because
        // requireActivity and requireView throw otherwise.
        if( activity != null && !requireActivity().isFinishing && view!=null ){
            Utils.softKeyBoardAction(requireActivity(), requireView(), false)
        }
        if (parentFragment is ReminderFragment)
            (parentFragment as ReminderFragment).blockEvents = false
        return super.onBackPressed()
    }

    fun bindToolbarActions() {
        listener.provideHomeActivity().bindToolbarActions(this, title = getString(R.string.reminder_string).uppercase(Locale.getDefault()) )
    }

    // ========== Lifecycle ==========
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindToolbarActions()

        // Spinner Occasion
        val occasions = ocassions.map { it.name!! }
        // Names are mapped in list order, so each spinner entry lines up with the ocassions entry
        // at the same index.
        val spinnerAdapter = ArrayAdapter(requireActivity(), R.layout.spinner_item, occasions)
        spinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)

        // Wrapped with a prompt row that the save check treats as position 0, so real occasions
        // sit one position higher than their list index.
        binding.spinnerOccasion.adapter = NothingSelectedSpinnerAdapter(
            spinnerAdapter,
            R.layout.spinner_item,
            activity,
            getString(R.string.reminder_add_fragment_select_ocassion)
        )

        // The day range is 1 to 31 for every month.
        binding.npDate.minValue = 1
        binding.npDate.maxValue = 31

        binding.npMonth.minValue = 1
        binding.npMonth.maxValue = 12
        // Month names replace the numbers 1 to 12, so the array must hold at least 12 entries.
        binding.npMonth.displayedValues = resources.getStringArray(R.array.array_month_string)

        binding.npYear.minValue = 1
        binding.npYear.maxValue = 5000

        // Defaults to today; in edit mode the stored date overwrites these values below.
        binding.npYear.value = LocalDate().year
        binding.npMonth.value = LocalDate().monthOfYear
        binding.npDate.value = LocalDate().dayOfMonth


        if (reminder != null) {
            binding.btnSave.text = getString(R.string.address_add_fragment_update)
        }


        binding.btnSave.setOnClickListener { saveReminder() }

        if (reminder != null) {
            binding.editName.setText(reminder!!.name)
            val genericReminderOccasion = reminder!!.occasion!!
            // indexOf gives -1 for an unknown name, and +1 then selects the prompt row; a name at
            // list index 2 selects position 3.
            binding.spinnerOccasion.setSelection(
                occasions.indexOf(
                    genericReminderOccasion.name
                 ) + 1
            )
            // The stored date must match yyyy-MM-dd or parseDateTime throws.
            val fmt = DateTimeFormat.forPattern("yyyy-MM-dd")
            val dt = fmt.parseDateTime(reminder!!.date!!)
            binding.npDate.value = dt.dayOfMonth
            binding.npMonth.value = dt.monthOfYear
            binding.npYear.value = dt.year
        }
        ClickGuard.guard(binding.btnSave)
    }


    private fun saveReminder() {
        // Only the first problem is reported: an empty name is checked before a missing occasion,
        // and an empty string means the input is valid.
        val specificMessage =
            if (binding.editName.text.toString().isEmpty()) getString(R.string.reminder_add_fragment_name_msg) else if (binding.spinnerOccasion.selectedItemPosition == 0) getString(
                R.string.reminder_add_fragment_ocassion_msg
            ) else ""

        if (specificMessage.isNotEmpty()) {
            isBlocked = false
            val baseActivity: BaseActivity = activity as BaseActivity
            baseActivity.ShowAlert(getString(R.string.reminder_add_fragment_empty_fields), specificMessage)
        } else if (ocassions.size > 0) {
            showLoading()
            val name = binding.editName.text.toString()
            // Subtracting one undoes the prompt-row offset, so spinner position 3 maps to
            // ocassions[2].
            val ocasion_id = ocassions[binding.spinnerOccasion.selectedItemPosition - 1].id!!
            // Values are not zero-padded, so month 4 and day 7 end the string as "-4-7" rather
            // than "-04-07".
            val date =
                "${binding.npYear.value}-${binding.npMonth.value}-${binding.npDate.value}"

            val reminderToSave =  Reminder()
            reminderToSave.name = name
            reminderToSave.occasion_id = ocasion_id
            reminderToSave.date = date

            // 1 creates a new reminder, 3 updates the existing one
            var requestCode = 1
            if (reminder != null) {
               requestCode = 3
               reminderToSave.id = reminder!!.id
            }
            // The origin and AWS credentials come from DomManager, and the result arrives through
            // one of the three callbacks below.
            mainUseCase.reminder(ReminderMapper.transform(reminderToSave),requestCode,DomManager.getDomOrigin(),DomManager.getDomAWSCredentials(),object:
                MainUseCase.ObjectAWSListener<DomReminder> {
                override fun onError(error: RepositoryErrors) {
                    // Clears the blocked flag and the loader so the user can fix the problem and
                    // try again, then shows a dialog whose title and message come from the error.
                    isBlocked = false
                    hideLoading()

                    showDialog(
                        listener.provideHomeActivity(),
                        getString(ConvertErrorsToString.getBusinessErrorsTitle(error)),
                        getString(ConvertErrorsToString.getBusinessErrorsMessage(error)),
                        Constants.DIALOG_ICONS.ERROR
                    )
                }

                override fun onSuccess(item: DomReminder, awsCredentials: DomAWSCredentials, message: RepositoryMessages) {
                    // The refreshed credentials are stored before leaving so that later requests
                    // use them.
                    SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                    hideLoading()
                    (parentFragment as ReminderFragment).showMessageAdd = true
                    // Calls the parent's onResume directly so it reloads, having first been told
                    // to show the added message, and then this screen is popped.
                    if (parentFragment != null) parentFragment!!.onResume()
                    requireActivity().onBackPressed()
                }

                override fun onUndefinedError(error: String) {
                    // The raw text is logged for crash reporting and shown under the generic error
                    // title.
                    CrashlyticsClientManager.setLogException("reminder onUndefinedError: $error")
                    isBlocked = false
                    hideLoading()

                    showDialog(
                        listener.provideHomeActivity(),
                        getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
                        error,
                        Constants.DIALOG_ICONS.ERROR
                    )
                }
            })
        } else {
            if (parentFragment != null) parentFragment!!.onResume()
            requireActivity().onBackPressed()
        }
    }
}
