/*
 * Collects and sends a bank deposit report for one order. Order id, provider id and an optional
 * prefilled amount come from the arguments bundle built by getArgs. The screen has a bank spinner
 * with a placeholder row and day, month and year pickers that default to today. The send button
 * runs validateFileds, which either alerts about the first empty field or calls
 * requestReportDeposti. That method builds a DomDepositBank and sends it through mainUseCase with
 * the shared DomManager origin and credentials. On success it stores the returned AWS credentials,
 * shows a success dialog and returns to the parent; on failure it shows an error dialog.
 */
package com.zenranix.android.fragments.Account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.zenranix.android.Activities.BaseActivity
import com.zenranix.android.Adapters.NothingSelectedSpinnerAdapter
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.Helpers.Utils
import com.zenranix.android.R
import com.zenranix.android.converters.ConvertErrorsToString
import com.zenranix.android.databinding.FragmentReportDepositBinding
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.fragments.RootFragment
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomDepositBank
import com.zenranix.domain.repository.usecases.MainUseCase
import java.util.Locale
import javax.inject.Inject
import org.joda.time.LocalDate

class ReportDepositFragment : RootFragment() {
    /**
     * These three fields are filled from the arguments in onCreateView, and each becomes an empty
     * string when its key is missing.
     */
    var orderId: String = ""
    var providerId: String = ""
    var amount: String = ""

    /**
     * Holds the three localized bank names set in onViewCreated. Shown through the placeholder
     * adapter, these appear one position later in the spinner.
     */
    var bankName: List<String> = ArrayList()
    private lateinit var binding: FragmentReportDepositBinding
    /**
     * Set in onAttach, so it exists before any view callback uses it for the toolbar and the error
     * dialogs.
     */
    private lateinit var listener: Interfaces.FragmentToHomeActivity

    @Inject
    lateinit var mainUseCase: MainUseCase

    companion object {
        private const val ORDER_ID = "order_id"
        private const val PROVIDER_ID = "provider_id"
        private const val AMOUNT = "amount"

        /**
         * The amount defaults to an empty string, which leaves the amount field blank for the user
         * to fill in.
         */
        fun getArgs(orderId: String, providerId: String, amount: String = "") = Bundle().apply {
            putString(ORDER_ID, orderId)
            putString(PROVIDER_ID, providerId)
            putString(AMOUNT, amount)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        orderId = arguments?.getString(ORDER_ID) ?: ""
        providerId = arguments?.getString(PROVIDER_ID) ?: ""
        // requireArguments throws when the fragment has no arguments bundle, while the two lines
        // above fall back to empty strings.
        amount = requireArguments().getString(AMOUNT) ?: ""
        // Inflates with the fragment's own layoutInflater and does not attach the view to the
        // container; the fragment adds the returned root itself.
        binding = FragmentReportDepositBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host that does not implement FragmentToHomeActivity makes the fragment throw as soon
        // as it is attached.
        when (context) {
            is Interfaces.FragmentToHomeActivity -> listener = context
            else -> throw RuntimeException("Activity must be implement HomeFragment")
        }
    }

    override fun onBackPressed(): Boolean {
        // requireActivity and requireView throw when there is no activity or view, so the keyboard
        // is hidden only while both exist.
        if (activity != null && !requireActivity().isFinishing && view != null)
            Utils.softKeyBoardAction(requireActivity(), requireView(), false)
        // Sets the parent's blockEvents flag back to false when this screen closes, for either of
        // the two known parent types.
        if (parentFragment is OrderDetailFragment)
            (parentFragment as OrderDetailFragment).blockEvents = false
        if (parentFragment is ConfirmPaymentInfoFragment)
            (parentFragment as ConfirmPaymentInfoFragment).blockEvents = false
        return super.onBackPressed()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bankName = arrayListOf(
            getString(R.string.report_deposit_fragment_bancomer),
            getString(R.string.report_deposit_fragment_banorte),
            getString(R.string.report_deposit_fragment_banamex)
        )

        val dataAdapter = ArrayAdapter(
            requireActivity(),
            R.layout.spinner_item,
            bankName
        )

        dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)


        // Wraps the bank list with the bank-name hint. validateFileds treats position 0 as the
        // hint row.
        binding.fragmentReportDepositBankName.adapter = NothingSelectedSpinnerAdapter(
            dataAdapter,
            R.layout.spinner_item,
            activity,
            getString(R.string.report_deposit_fragment_bank_name)
        )


        // The pickers get their ranges before their values are assigned, because NumberPicker
        // clamps a value into its current min and max.
        binding.npDate.minValue = 1
        binding.npDate.maxValue = 31

        binding.npMonth.minValue = 1
        binding.npMonth.maxValue = 12
        // Month names replace the numbers 1 to 12 on screen, so the array needs at least 12
        // entries. The value read later is still the number.
        binding.npMonth.displayedValues = (resources.getStringArray(R.array.array_month_string))

        binding.npYear.minValue = 1
        binding.npYear.maxValue = 5000
        binding.npYear.value = LocalDate().year

        // Each LocalDate() call reads the clock on its own, so together these lines default the
        // pickers to today.
        binding.npMonth.value = LocalDate().monthOfYear
        binding.npDate.value = LocalDate().dayOfMonth


        binding.fragmentReportDepositAmount.setText(amount)

        binding.fragmentReportDepositSendInformation.setOnClickListener {
            validateFileds()
        }
        ClickGuard.guard(binding.fragmentReportDepositSendInformation)

        bindToolbarActions()
    }

    fun bindToolbarActions() {
        // The title is upper-cased with the default locale, so an orderId of "ab12" shows as "NO.
        // AB12".
        listener.provideHomeActivity().bindToolbarActions(
            this,
            title = "No. $orderId".uppercase(Locale.getDefault())
        )
    }

    fun requestReportDeposti() {
        showLoading()

        // The date is joined from the raw picker values without zero padding, so a single-digit
        // month or day adds one character. The bank value is the text of the selected spinner row.
        val bank = DomDepositBank(
            orderId,
            binding.fragmentReportDepositBankName.selectedItem.toString(),
            binding.fragmentReportDepositSucursal.text.toString(),
            binding.fragmentReportDepositAmount.text.toString(),
            "${binding.npYear.value}-${binding.npMonth.value}-${binding.npDate.value}",
            "",
            providerId
        )

        mainUseCase.reportDeposit(
            bank,
            DomManager.domOrigin,
            DomManager.domAWSCredentials,
            object : MainUseCase.ObjectAWSListener<Boolean> {
                override fun onSuccess(
                    data: Boolean,
                    awsCredentials: DomAWSCredentials,
                    messages: RepositoryMessages)
                {
                    // Stores the credentials returned with the response before any UI work, so
                    // later calls can use them.
                    SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                    hideLoading()

                    (activity as BaseActivity).ShowSuccess(
                        getString(R.string.report_deposit_fragment_payment_reported_success),
                        getString(R.string.report_deposit_fragment_payment_reported_success_msg),
                        getString(R.string.report_deposit_fragment_aware)
                    ) {
                        (activity as BaseActivity).HideDialog()

                        // The parent order is reloaded before this fragment is popped, so the
                        // parent can show the reported deposit.
                        if (parentFragment is OrderDetailFragment) {
                            (parentFragment as OrderDetailFragment).getOrderDetail()
                        }

                        // Closes this screen through the activity's back handling, which runs this
                        // fragment's onBackPressed.
                        requireActivity().onBackPressed()
                    }
                }

                override fun onUndefinedError(requestError: String) {
                    // The raw error text is logged and then shown as the dialog message under the
                    // generic Error title.
                    CrashlyticsClientManager.setLogException("reportDeposit onUndefinedError: $requestError")
                    hideLoading()
                    showDialog(
                        listener.provideHomeActivity(),
                        getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
                        requestError,
                        Constants.DIALOG_ICONS.ERROR
                    )
                }

                // Both the title and the message come from mapping the repository error to string
                // resources.
                override fun onError(businessErrors: RepositoryErrors) {
                    hideLoading()
                    showDialog(
                        listener.provideHomeActivity(),
                        getString(ConvertErrorsToString.getBusinessErrorsTitle(businessErrors)),
                        getString(ConvertErrorsToString.getBusinessErrorsMessage(businessErrors)),
                        Constants.DIALOG_ICONS.ERROR
                    )
                }
            }
        )
    }


    /**
     * Checks the amount, then the branch, then the bank. Only the first failing field's message is
     * shown, and an empty message means every check passed.
     */
    fun validateFileds() {
        val msg =
            when {
                binding.fragmentReportDepositAmount.text.toString().isEmpty() -> {
                    getString(R.string.report_deposit_fragment_amount_msg)
                }
                binding.fragmentReportDepositSucursal.text.toString().isEmpty() -> {
                    getString(R.string.report_deposit_fragment_sucursal_msg)
                }
                // Position 0 is the "nothing selected" placeholder row
                binding.fragmentReportDepositBankName.selectedItemPosition == 0 -> {
                    getString(R.string.report_deposit_fragment_bank_name_msg)
                }
                else -> ""
            }


        // The request is sent only when no validation message was produced.
        if (msg.isNotEmpty()) {
            (activity as BaseActivity).ShowAlert(
                getString(R.string.report_deposit_fragment_fill_fields),
                msg
            )
        } else {
            requestReportDeposti()
        }
    }
}
