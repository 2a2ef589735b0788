/*
 * Lets the user add or edit a saved payment card, either typed in or filled from a card.io camera
 * scan, then checks it and stores it through DataManager. onCreateView loads an existing card when
 * a card id argument is present. onViewCreated binds the fields, fills the month and year
 * spinners, prefills them from that card and wires the save button. A save first looks for a
 * stored card with the same number and asks for confirmation if one exists; saveCard then runs the
 * required-field checks, then cardValidation, and only then writes the card and returns to the
 * parent fragment. Both spinners are wrapped with a hint row at position 0, so every index into
 * listMonth or listYear is shifted by one.
 */
package com.zenranix.android.fragments.Account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.Toast
import com.braintreepayments.cardform.utils.CardType
import com.zenranix.android.Activities.BaseActivity
import com.zenranix.android.Adapters.NothingSelectedSpinnerAdapter
import com.zenranix.android.Helpers.CardValidator
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.Enums
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.Utils
import com.zenranix.android.R
import com.zenranix.android.Realm.DataManager
import com.zenranix.android.Realm.Models.CreditCard
import com.zenranix.android.Services.AnalyticsHelper
import com.zenranix.android.databinding.FragmentCardAddBinding
import com.zenranix.android.fragments.PaymentMethodFragment
import com.zenranix.android.fragments.RootFragment
import io.card.payment.CardIOActivity
import java.util.Calendar
import java.util.Locale
import java.util.UUID

class CardAddFragment : RootFragment() {

    /**
     * Null means a new card is being entered; non-null means edit mode. saveCard creates the
     * object on first save if it is still null.
     */
    private var creditCard: CreditCard? = null
    private lateinit var editNumberCard: EditText
    private lateinit var editCvv: EditText
    private lateinit var editName: EditText
    private lateinit var editNickname: EditText
    private lateinit var spinnerMonth: Spinner
    private lateinit var spinnerYear: Spinner

    /**
     * Starts as credit; only the two selection listeners change it, and saveCard stores its enum
     * name.
     */
    private var cardType: Enums.Card = Enums.Card.CREDITO

    /**
     * Two-digit current year, the first entry of the year spinner; for example, 2025 gives 25.
     */
    private var minYear: Int = Calendar.getInstance()[Calendar.YEAR] - 2000
    /**
     * Filled in onViewCreated; onActivityResult uses both lists to turn scanned values into
     * spinner positions.
     */
    private var listYear = ArrayList<Int>()
    private var listMonth = ArrayList<Int>()
    /**
     * Set to true only in the confirm-dialog callback, just before saveCard; reset to false
     * whenever saveCard shows an error, so a repeated accept cannot start a second save while one
     * is running.
     */
    private var isBlocked: Boolean = false
    private lateinit var listener: Interfaces.FragmentToHomeActivity
    private lateinit var binding: FragmentCardAddBinding

    /**
     * The host must implement FragmentToHomeActivity, because bindToolbarActions reaches the home
     * activity through this listener; any other host fails fast here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Interfaces.FragmentToHomeActivity) {
            listener = context
        } else {
            throw RuntimeException("Activity must be implement HomeFragment")
        }
    }

    /**
     * Hides the keyboard only while the activity and view still exist, then re-enables event
     * handling in whichever parent fragment opened this screen.
     */
    override fun onBackPressed(): Boolean {
        if (activity != null && !requireActivity().isFinishing && view != null) {
            Utils.softKeyBoardAction(requireActivity(), this.requireView(), false)
        }
        if (parentFragment is PaymentMethodFragment) {
            (parentFragment as PaymentMethodFragment).blockEvents = false
        }
        if (parentFragment is CardsFragment) {
            (parentFragment as CardsFragment).blockEvents = false
        }

        return super.onBackPressed()
    }

    companion object {
        private const val CARD_ID = "card_id"
        const val CVV_NOT_VALID = 1
        const val EXPIRATION_DATE_NOT_VALID = 2
        const val CARD_NUMBER_NOT_VALID = 3
        const val VALID_CARD = 4

        /**
         * Builds the argument bundle that onCreateView reads back under the CARD_ID key.
         */
        fun getArgs(card_id: String): Bundle {
            val args = Bundle()
            args.putString(CARD_ID, card_id)
            return args
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Any exception from the lookup or the cast leaves creditCard null, so an unknown id opens
        // the screen in add mode.
        if (arguments != null && arguments?.containsKey(CARD_ID) == true) {
            val cardId = arguments?.getString(CARD_ID)!!
            creditCard = try {
                DataManager.getObjectByID(Enums.TypeObject.CreditCard, cardId) as CreditCard
            } catch (e: Exception) {
                null
            }
        }
        binding = FragmentCardAddBinding.inflate(layoutInflater)
        return binding.root
    }


    fun bindToolbarActions() {
        listener.provideHomeActivity()
            .bindToolbarActions(
                this,
                title = this.getString(R.string.layout_menu_account_my_cards).uppercase(Locale.getDefault())
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editNumberCard = view.findViewById(R.id.edit_number_card)
        editCvv = view.findViewById(R.id.edit_cvv)
        editName = view.findViewById(R.id.edit_name)
        editNickname = view.findViewById(R.id.edit_nickname)
        val btnShowCamera: ImageButton = view.findViewById(R.id.btn_scan)
        spinnerMonth = view.findViewById(R.id.spinner_month)
        spinnerYear = view.findViewById(R.id.spinner_year)
        val btnSave: Button = view.findViewById(R.id.btn_save)

        // The two selections act as an exclusive pair: checking one unchecks the other. Unchecking
        // alone leaves cardType as it was. The binding fields are nullable, so if a view is absent
        // its listener is simply not set.
        binding.creditCardSelection?.setOnCheckedChangeListener { _, b ->
            if (b) {
                binding.debitCardSelection?.isChecked = false
                cardType = Enums.Card.CREDITO
            }
        }

        binding.debitCardSelection?.setOnCheckedChangeListener { _, b ->
            if (b) {
                binding.creditCardSelection?.isChecked = false
                cardType = Enums.Card.DEBITO
            }
        }

        // Request code 0 is the value onActivityResult matches; expiry and CVV are requested from
        // the scanner, postal code is not.
        btnShowCamera.setOnClickListener {
            val scanIntent = Intent(activity, CardIOActivity::class.java)
            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true)
            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true)
            scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false)

            startActivityForResult(scanIntent, 0)

        }
        editNumberCard.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Picks the brand icon from the typed prefix. Only AMEX shows the zip-code field, and
            // that visibility later decides both whether zip is required and whether it is saved.
            // An empty field hides the icon but leaves the zip field's visibility unchanged.
            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val card = s.toString()
                if (card.isNotEmpty()) {
                    binding.imgCard.visibility = View.VISIBLE
                    when (CardType.forCardNumber(card)) {
                        CardType.AMEX -> {
                            binding.imgCard.setImageResource(R.drawable.ic_amex)
                            binding.inputLayoutZipCode.visibility = View.VISIBLE
                        }
                        CardType.VISA -> {
                            binding.imgCard.setImageResource(R.drawable.ic_visa)
                            binding.inputLayoutZipCode.visibility = View.GONE
                        }
                        CardType.MASTERCARD -> {
                            binding.imgCard.setImageResource(R.drawable.ic_mastercard)
                            binding.inputLayoutZipCode.visibility = View.GONE
                        }
                        else -> {
                            binding.imgCard.visibility = View.GONE
                            binding.imgCard.setImageResource(R.drawable.ic_generic_card)
                            binding.inputLayoutZipCode.visibility = View.GONE
                        }
                    }
                } else {
                    binding.imgCard.visibility = View.GONE
                    binding.imgCard.setImageResource(R.drawable.ic_generic_card)
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

        // Months 1 through 12; 13 is excluded by until.
        listMonth = (listMonth + (1 until 13)) as ArrayList<Int>

        val adapterMonth: ArrayAdapter<Int> =
            ArrayAdapter(requireActivity(), R.layout.spinner_item, listMonth)
        adapterMonth.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        // Position 0 of this adapter is the hint row, and the real months follow from position 1.
        spinnerMonth.adapter = NothingSelectedSpinnerAdapter(
            adapterMonth,
            R.layout.spinner_item,
            activity,
            getString(R.string.card_add_fragment_month)
        )

        // Twenty years starting at minYear; for example, 25 gives 25..44, all as two-digit values.
        listYear = (listYear + (minYear until minYear + 20)) as ArrayList<Int>

        val adapterYear: ArrayAdapter<Int> = ArrayAdapter(
            requireActivity(),
            R.layout.spinner_item,
            listYear
        )
        adapterYear.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)

        spinnerYear.adapter =
            NothingSelectedSpinnerAdapter(
                adapterYear, R.layout.spinner_item,
                activity,
                getString(R.string.card_add_fragment_year)
            )

        // Looks for a stored card with the typed number; a lookup exception counts as no match.
        // With a match the user must confirm, with update wording in edit mode and save wording
        // otherwise, before saveCard runs. Without a match saveCard runs at once and isBlocked
        // stays untouched.
        btnSave.setOnClickListener {

            val card: CreditCard? = try {
                DataManager.getObjectByNumber(
                    Enums.TypeObject.CreditCard,
                    editNumberCard.text.toString()
                ) as CreditCard
            } catch (e: java.lang.Exception) {
                null
            }
            if (card != null) {
                (activity as BaseActivity).ShowConfirm(
                    if (creditCard != null) this.getString(R.string.card_add_fragment_update_information) else this.getString(
                        R.string.card_add_fragment_save_information
                    ),
                    if (creditCard != null) this.getString(R.string.card_add_fragment_update_information_msg) else this.getString(
                        R.string.card_add_fragment_save_information_question
                    ),
                    this.getString(R.string.card_add_fragment_accept)
                ) {
                    (activity as BaseActivity).HideDialog()
                    // Stops a repeated accept from running saveCard twice.
                    if (!isBlocked) {
                        isBlocked = true
                        saveCard()
                    }
                }
            } else {
                saveCard()
            }
        }

        // Edit mode: copies the stored card into the form and relabels the button as update.
        if (creditCard != null) {

            editNumberCard.setText(creditCard?.cardNumber)
            editCvv.setText(creditCard?.cvv)
            editName.setText(creditCard?.nameOwner)
            editNickname.setText(creditCard?.nickName)
            // Spinner position 0 is the "nothing selected" hint
            spinnerMonth.setSelection(listMonth.indexOf(creditCard?.expirationDateMonth!!.toInt()) + 1)
            // Same +1 shift as the month. A stored year outside listYear gives indexOf -1, so the
            // selection lands on the hint row and saving then asks for the year again.
            spinnerYear.setSelection(listYear.indexOf(creditCard?.expirationDateYear!!.toInt()) + 1)

            if (!creditCard?.zipCode.isNullOrEmpty()){
                binding.editZipCode.setText(creditCard?.zipCode)
            }

            // Any stored type other than credit checks the debit option, whose listener then sets
            // cardType to debit.
            if (creditCard?.type == Enums.Card.CREDITO){
                binding.creditCardSelection?.isChecked  = true
            } else {
                binding.debitCardSelection?.isChecked  = true
            }

            btnSave.text = this.getString(R.string.card_add_fragment_update)

        }

        ClickGuard.guard(btnSave)
        bindToolbarActions()
    }

    /**
     * Returns the first failing check in a fixed order: card number, then CVV for the detected
     * brand, then expiry. saveCard calls this only after both spinners are off the hint row, so
     * selectedItem is a real month and year here. Months below 10 are zero-padded: 7 becomes "07",
     * 11 stays "11"; the year is two digits, e.g. "27".
     */
    private fun cardValidation(card: String?): Int {

        if (!CardValidator.validateCardNumber(card)) {
            return CARD_NUMBER_NOT_VALID
        }

        val type = CardValidator.getCardType(card)
        if (!CardValidator.validateCVV(editCvv.text.toString(), type)) {
            return CVV_NOT_VALID
        }

        val month: String =
            if (listOf(1, 2, 3, 4, 5, 6, 7, 8, 9).contains(spinnerMonth.selectedItem)) "0${spinnerMonth.selectedItem}" else spinnerMonth.selectedItem.toString()

        val year = spinnerYear.selectedItem.toString()

        if (!CardValidator.validateExpiryDate(
                month,
                year
            )
        ) {
            return EXPIRATION_DATE_NOT_VALID
        }
        return VALID_CARD

    }

    /**
     * card.io must first recognise the brand from the number, or only the invalid-information
     * alert is shown. Next, the required fields are checked in a fixed order and only the first
     * missing one is reported. Then cardValidation runs. Any message resets isBlocked and shows an
     * alert; otherwise the card is written and the screen closes.
     */
    private fun saveCard() {

        val type = io.card.payment.CardType.fromCardNumber(editNumberCard.text.toString())

        if (type != io.card.payment.CardType.UNKNOWN && type != io.card.payment.CardType.INSUFFICIENT_DIGITS) {

            var result: String =
                when {
                    editName.text.toString().isEmpty() -> this.getString(R.string.card_add_fragment_edit_name_msg)
                    binding.creditCardSelection?.isChecked == false && binding.debitCardSelection?.isChecked == false -> {
                        this.getString(R.string.select_card_type_string)
                    }
                    // Numbers shorter than 10 characters are rejected before any brand-specific
                    // length check.
                    editNumberCard.text.toString().isEmpty() || editNumberCard.text.toString().length < 10 -> this.getString(
                        R.string.card_add_fragment_valid_card_msg
                    )
                    editNickname.text.toString().isEmpty() -> this.getString(R.string.card_add_fragment_edit_nick_name_msg)
                    editCvv.text.toString().isEmpty() -> this.getString(R.string.card_add_fragment_cvv_msg)
                    spinnerMonth.selectedItemPosition == 0 -> this.getString(R.string.card_add_fragment_month_msg)
                    (binding.inputLayoutZipCode.visibility == View.VISIBLE && binding.editZipCode.text.toString().isEmpty()) -> this.getString(
                        R.string.card_add_fragment_zip_code_msg
                    )
                    // The year is checked after the zip field, so an AMEX card with neither filled
                    // reports the zip first.
                    spinnerYear.selectedItemPosition == 0 -> this.getString(R.string.card_add_fragment_year_msg)
                    else -> ""
                }

            // Brand-level validation runs only once every required field is present.
            if (result.isEmpty()) {
                val resultCard = cardValidation(editNumberCard.text.toString())

                result = when (resultCard) {
                    CVV_NOT_VALID -> {
                        this.getString(R.string.card_add_fragment_cvv_not_valid_msg)
                    }
                    EXPIRATION_DATE_NOT_VALID -> {
                        this.getString(R.string.card_add_fragment_expiration_date_not_valid)
                    }
                    CARD_NUMBER_NOT_VALID -> {
                        this.getString(R.string.card_add_fragment_valid_card_msg)
                    }
                    else -> ""
                }

            }

            if (result.isNotEmpty()) {
                isBlocked = false
                (activity as BaseActivity).ShowAlert(
                    this.getString(R.string.card_add_fragment_empty_fields),
                    result
                )
            } else {
                // The analytics event is logged before the card is built and inserted.
                AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.paymentInfo, null)

                // A new card gets a random UUID id, while an edited card keeps its stored id for
                // the insert.
                if (creditCard == null) {
                    creditCard = CreditCard()
                    creditCard?.id = UUID.randomUUID().toString()
                }
                creditCard?.cardNumber = editNumberCard.text.toString()
                // typeCard holds the card.io brand as text, and type holds the credit or debit
                // choice; these are two separate fields.
                creditCard?.setTypeCard(io.card.payment.CardType.fromCardNumber(editNumberCard.text.toString())
                    .toString())
                creditCard?.setType(cardType.name)
                creditCard?.cvv = editCvv.text.toString()
                // Uses the same zero-padding as cardValidation, so the stored month matches the
                // validated one, e.g. "03".
                creditCard?.expirationDateMonth = (
                    if (listOf(
                            1,
                            2,
                            3,
                            4,
                            5,
                            6,
                            7,
                            8,
                            9
                        ).contains(spinnerMonth.selectedItem)
                    ) "0${spinnerMonth.selectedItem}" else spinnerMonth.selectedItem.toString()
                )
                creditCard?.expirationDateYear = spinnerYear.selectedItem.toString()
                creditCard?.nameOwner = editName.text.toString()
                creditCard?.nickName = editNickname.text.toString()
                // Zip is written only while the field is visible, that is, for AMEX. Otherwise an
                // edited card keeps its earlier zipCode value.
                if (binding.inputLayoutZipCode.visibility == View.VISIBLE){
                    creditCard?.zipCode = binding.editZipCode.text.toString()
                }
                // The !! holds because creditCard was assigned above whenever it was null.
                DataManager.insert(Enums.TypeObject.CreditCard, creditCard!!)

                // Tells the opener about the saved card: CardsFragment is refreshed through
                // onResume, and PaymentMethodFragment receives the card as its selection, before
                // the activity's back handling closes this screen.
                if (parentFragment is CardsFragment) {
                    (parentFragment as CardsFragment).onResume()
                }
                if (parentFragment is PaymentMethodFragment) {
                    (parentFragment as PaymentMethodFragment).selectCard(creditCard!!)
                }
                requireActivity().onBackPressed()

            }
        } else {
            isBlocked = false
            (activity as BaseActivity).ShowAlert(
                this.getString(R.string.card_add_fragment_invalid_information),
                this.getString(R.string.card_add_fragment_valid_card_msg)
            )
        }

    }

    /**
     * Handles only the scan started with request code 0. A missing intent or missing scan extra is
     * treated as a cancelled scan and shows a toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 0) {
            if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)
            ) {
                val scanResult: io.card.payment.CreditCard? =
                    data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT)
                // The number is copied even when expiry, name or CVV are missing; those are filled
                // only when present.
                editNumberCard.setText(scanResult?.cardNumber)
                if (scanResult != null && scanResult.isExpiryValid) {
                    val mIndexMonth = listMonth.indexOf(scanResult.expiryMonth)
                    // The scanner reports a four-digit year, so 2000 is subtracted to match
                    // listYear; for example, 2027 becomes 27. A month or year not in the lists
                    // gives -1, and the +1 then selects the hint row.
                    val mIndexYear = listYear.indexOf(scanResult.expiryYear - 2000)
                    spinnerMonth.setSelection(mIndexMonth + 1)
                    spinnerYear.setSelection(mIndexYear + 1)
                }

                if (!scanResult?.cardholderName.isNullOrEmpty()) {
                    editName.setText(scanResult?.cardholderName)
                }

                if (!scanResult?.cvv.isNullOrEmpty()) {
                    editCvv.setText(scanResult?.cvv)
                }

            } else {
                Toast.makeText(
                    activity,
                    this.getString(R.string.card_add_fragment_cancel_scanning),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

}
