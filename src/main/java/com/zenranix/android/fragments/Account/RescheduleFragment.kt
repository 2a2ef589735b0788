/*
 * Lets the user move an existing order to a new delivery slot, optionally with a new delivery
 * address and contact phone, and submits the change. When order is set, onViewCreated loads the
 * order detail, copies it into editedOrder, fetches the city's address book and then chains three
 * delivery-time requests, one day after another, before building the day list and the address
 * summary. The client's phone is fetched separately to prefill the phone field. The shared
 * blockEvents flag stops double taps: it is set by click handlers and cleared by the callbacks.
 * validateFields decides between showing an alert and sending the reschedule request.
 */
package com.zenranix.android.fragments.Account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenranix.android.Activities.BaseActivity
import com.zenranix.android.Adapters.RecyclerViewScheduleByDayAdapter
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.Helpers.Utils
import com.zenranix.android.R
import com.zenranix.android.converters.ConvertErrorsToString
import com.zenranix.android.databinding.FragmentRescheduleBinding
import com.zenranix.android.entities.Address
import com.zenranix.android.entities.DeliveryTime
import com.zenranix.android.entities.NewOrder
import com.zenranix.android.entities.ScheduleDay
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.entities.mappers.AddressMapper
import com.zenranix.android.entities.mappers.DeliveryTimeMapper
import com.zenranix.android.entities.mappers.NewOrderMapper
import com.zenranix.android.fragments.RootFragment
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomAddress
import com.zenranix.domain.repository.models.DomDeliveryTime
import com.zenranix.domain.repository.models.DomLogin
import com.zenranix.domain.repository.models.DomOrder
import com.zenranix.domain.repository.models.DomRescheduleInfo
import com.zenranix.domain.repository.models.DomSetDeliveryTimes
import com.zenranix.domain.repository.usecases.MainUseCase
import java.util.Locale
import javax.inject.Inject
import org.joda.time.Days
import org.joda.time.LocalDate

class RescheduleFragment : RootFragment() {

    private lateinit var binding: FragmentRescheduleBinding

    @Inject
    lateinit var mainUseCase: MainUseCase
    /**
     * Working copy of the order that the address summary is built from; getOrderDetail fills it
     * and setNewAddress overwrites its delivery fields one by one.
     */
    var editedOrder = NewOrder()
    /**
     * Flat list of every slot over all requested days; only its size is read, to choose between
     * showing the list and showing the no-schedules warning.
     */
    private var rescheduleTimes = ArrayList<DeliveryTime>()
    /**
     * Empty means no slot is chosen; both fields are cleared when a day is tapped and set together
     * when a slot is tapped, and validateFields requires both to be non-empty.
     */
    private var timeSelected = ""
    private var dateSelected = ""
    /**
     * Sent as the address id in the reschedule request unless setNewAddress has run and replaced
     * it with a parsed address id.
     */
    private var mShippingAddressId = -99
    /**
     * Fixed when the fragment is created; requestSchedules measures each day against it, so a
     * difference of 0 is labelled today and 1 is labelled tomorrow.
     */
    private var mCurrentDate: LocalDate = LocalDate.now()
    /**
     * One ScheduleDay per request, appended in both the success and the error callbacks, so a day
     * whose request failed still appears, with no slots.
     */
    private var mScheduleDayList = ArrayList<ScheduleDay>()
    private var addressBookList = ArrayList<Address>()
    private lateinit var listener: Interfaces.FragmentToHomeActivity

    /**
     * Counts the chained day requests. Starting from 0, the chain makes three requests
     * (mCurrentDate, +1, +2) and then stops, once the index has reached 2.
     */
    private var recursiveIndex = 0
    /**
     * Order being rescheduled; it must be set before the view is created for any data to load, and
     * its id is force-unwrapped when the request is sent.
     */
    var order: NewOrder? = null

    /**
     * The host must implement FragmentToHomeActivity, otherwise attaching throws; this keeps
     * listener initialised before any callback calls provideHomeActivity.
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
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reschedule, container, false)
        return binding.root
    }

    /**
     * The keyboard is hidden only while the activity is alive and the view exists. The parent's
     * blockEvents is cleared so that the parent screen accepts taps again after this one closes.
     */
    override fun onBackPressed(): Boolean {
        if (this.activity != null && !this.requireActivity().isFinishing && this.view != null) {
            Utils.softKeyBoardAction(requireActivity(), requireView(), false)
        }
        (this.parentFragment as? OrderDetailFragment?)?.blockEvents = false
        return super.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without an order nothing is loaded, and the screen keeps its empty list and summary.
        if (order != null) getOrderDetail()
        bindToolbarActions()

        // blockEvents is set before validating; validateFields clears it when fields are missing,
        // and requestPerformReschedule clears it as soon as it starts.
        binding.fragmentRescheduleRescheduleBtn.setOnClickListener {
            if (!blockEvents) {
                blockEvents = true
                validateFields()
            }
        }

        binding.deliveryAddressView.setOnClickListener {
            if (!blockEvents) {
                blockEvents = true

                // blockEvents is left set here; in this fragment it is cleared again by
                // setNewAddress and by the order-detail callbacks.
                val addressFragment = AddressFragment()
                addressFragment.restrictStatenCity = true
                addressFragment.addressStep = 11
                addressFragment.orderInProcess = order

                goOrLocked(addressFragment)
            }
        }

        ClickGuard.guard(binding.fragmentRescheduleRescheduleBtn)
        ClickGuard.guard(binding.deliveryAddressView)
        // Runs in parallel with the order-detail chain; it only fills the phone field.
        requestClientNumber()
    }

    /**
     * Joins the phone, street, second address line, state and city, and comments with newlines,
     * skipping blank parts. The length checks catch parts built only from separators: an empty
     * street and number give " " (length 1), and an empty state and city give ", " (length 2).
     * Example: phone 555, street "Main 12", blank second line, "NY, Albany" and no comments give
     * "555\nMain 12\nNY, Albany".
     */
    private fun loadInfo() {
        val phone = editedOrder.delivery_phone.toString()
        val address = "${editedOrder.delivery_address} ${editedOrder.delivery_address_number}"
        val address2 = "${editedOrder.delivery_address2} ${editedOrder.delivery_zipcode}"
        val cityState = "${editedOrder.delivery_state}, ${editedOrder.delivery_city}"
        val comments = editedOrder.delivery_comments.toString()
        var summary = ""

        if (phone.isNotEmpty()) summary = phone
        if (address.isNotEmpty() && address.length > 1) {
            summary = if (summary.isEmpty()) summary + address else "$summary\n$address"
        }
        if (address2.isNotEmpty() && address2.length > 1) {
            summary = if (summary.isEmpty()) summary + address2 else "$summary\n$address2"
        }
        if (cityState.isNotEmpty() && cityState.length > 2) {
            summary = if (summary.isEmpty()) summary + cityState else "$summary\n$cityState"
        }
        if (comments.isNotEmpty()) {
            summary = if (summary.isEmpty()) summary + comments else "$summary\n$comments"
        }

        binding.deliveryAddressValue1.text = editedOrder.delivery_name
        binding.deliveryAddressValue2.text = summary
    }

    /**
     * Shows loading and fetches the order by id. With updateEditedOrder true, success continues to
     * getAddressByCity, and loading stays visible until the schedule chain ends. With false, which
     * setNewAddress uses, only order is refreshed and loading is hidden, so the user's edited
     * address is kept.
     */
    fun getOrderDetail(updateEditedOrder: Boolean = true) {
        showLoading()

        val sha1uid = order?.id ?: ""

        mainUseCase.getOrderDetail(
            sha1uid,
            1,
            DomManager.domOrigin,
            DomManager.domAWSCredentials,
            object : MainUseCase.ObjectAWSListener<DomOrder> {
                override fun onSuccess(data: DomOrder, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                    // Each successful call stores the refreshed AWS credentials in SessionManager
                    // before using the data.
                    SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))

                    blockEvents = false

                    val orderObtained = NewOrderMapper.transform(data)
                    // order is updated in place; editedOrder is overwritten only when asked to, so
                    // that a chosen address is not lost.
                    order?.setNewValues(orderObtained)

                    if (updateEditedOrder) {
                        editedOrder.setNewValues(orderObtained)
                        getAddressByCity()
                    } else {
                        hideLoading()
                    }
                }

                override fun onError(e: RepositoryErrors) {
                    blockEvents = false
                    hideLoading()
                    showDialog(
                        listener.provideHomeActivity(),
                        getString(ConvertErrorsToString.getBusinessErrorsTitle(e)),
                        getString(ConvertErrorsToString.getBusinessErrorsMessage(e)),
                        Constants.DIALOG_ICONS.ERROR
                    )
                }

                override fun onUndefinedError(requestError: String) {
                    CrashlyticsClientManager.setLogException("getOrderDetail onUndefinedError: $requestError")
                    blockEvents = false
                    hideLoading()
                    showDialog(
                        listener.provideHomeActivity(),
                        getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)),
                        requestError,
                        Constants.DIALOG_ICONS.ERROR
                    )
                }
            })
    }

    /**
     * Runs at the end of the day chain. The isAdded guard stops the view from being touched if the
     * fragment was detached while requests were running. The adapter shows every day, but the
     * warning replaces it when no slot came back on any day.
     */
    fun loadRescheduleTimes() {
        if (!isAdded) return
        if (rescheduleTimes.size > 0) {
            binding.scheduleList.layoutManager = LinearLayoutManager(requireContext())
            binding.scheduleList.adapter =
                RecyclerViewScheduleByDayAdapter(mScheduleDayList, object : RecyclerViewScheduleByDayAdapter.Listener {
                    // Tapping a day drops the previous slot choice and only recolours the button,
                    // with no alert and no request.
                    override fun onScheduleDaySelection(scheduleDay: ScheduleDay) {
                        timeSelected = ""
                        dateSelected = ""
                        validateFields(true)
                    }

                    override fun onScheduleSelection(deliveryTime: DeliveryTime) {
                        timeSelected = deliveryTime.schedule
                        dateSelected = deliveryTime.date
                        validateFields(true)
                    }
                })
        } else {
            (activity as BaseActivity).ShowAlert(
                getString(R.string.reschedule_fragment_warning),
                getString(R.string.reschedule_fragment_not_available_schedules)
            )
        }
        // The summary is refreshed whether or not slots exist.
        loadInfo()
    }

    /**
     * Clears the flat slot list and starts the chain from mCurrentDate.
     */
    fun requestAvailableRescheduleTimes() {
        rescheduleTimes = ArrayList()
        requestSchedules(mCurrentDate)
    }

    fun requestSchedules(dateTime: LocalDate) {
        if (!isAdded) return
        // Example: with mCurrentDate on 10 March, 11 March gives 1 and is labelled tomorrow, while
        // 12 March gives 2 and keeps the "12 March" text passed to ScheduleDay.
        val daysBetween = Days.daysBetween(mCurrentDate, dateTime).days
        val day = dateTime.toString("dd MMMM")
        val mScheduleDayAux = ScheduleDay(day)

        when (daysBetween) {
            0 -> mScheduleDayAux.name = this.getString(R.string.today_string)
            1 -> mScheduleDayAux.name = this.getString(R.string.tomorrow_string)
        }

        // Slots are requested for this single date and for the order's delivery city.
        mainUseCase.getDeliveryTimes(
            DomSetDeliveryTimes(
                dateTime.toString(),
                true,
                "",
                false,
                order?.sha1uid ?: ""
            ), order?.delivery_city_id ?: "", DomManager.domOrigin, DomManager.domAWSCredentials,
            object : MainUseCase.ObjectAWSListener<List<DomDeliveryTime>> {
                override fun onSuccess(data: List<DomDeliveryTime>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                    SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                    val deliveryTimes = DeliveryTimeMapper.transformList(data, true) ?: ArrayList()

                    // Each slot is stamped with the requested date in LocalDate's ISO form, so
                    // that onScheduleSelection can copy it into dateSelected.
                    for (i in deliveryTimes) {
                        i.date = dateTime.toString()
                        i.schedule = i.schedule
                    }

                    rescheduleTimes.addAll(deliveryTimes)
                    mScheduleDayAux.deliveryTimes.addAll(deliveryTimes)
                    // The next request starts only from inside this callback, so days are appended
                    // in date order.
                    mScheduleDayList.add(mScheduleDayAux)

                    // fetch the following two days as well
                    if (recursiveIndex < 2) {
                        recursiveIndex += 1
                        requestSchedules(dateTime.plusDays(1))
                    } else {
                        loadRescheduleTimes()
                        hideLoading()
                    }
                }

                // A failed day is still added, without slots, and the chain goes on, so one
                // failure does not stop the later days; nothing is shown to the user.
                override fun onError(e: RepositoryErrors) {
                    mScheduleDayList.add(mScheduleDayAux)
                    if (recursiveIndex < 2) {
                        recursiveIndex += 1
                        requestSchedules(dateTime.plusDays(1))
                    } else {
                        loadRescheduleTimes()
                        hideLoading()
                    }
                }

                override fun onUndefinedError(requestError: String) {
                    CrashlyticsClientManager.setLogException("getDeliveryTimes onUndefinedError: $requestError")
                    mScheduleDayList.add(mScheduleDayAux)
                    if (recursiveIndex < 2) {
                        recursiveIndex += 1
                        requestSchedules(dateTime.plusDays(1))
                    } else {
                        loadRescheduleTimes()
                        hideLoading()
                    }
                }
            }
        )
    }

    /**
     * Sends the order id, the chosen date and time, the typed phone and mShippingAddressId (-99 if
     * no address was picked). On success, a parent OrderDetailFragment reloads its detail, is
     * flagged to refresh its list and gets backCount 2, before back is pressed. Both error paths
     * show the same connection error.
     */
    private fun requestPerformReschedule() {
        blockEvents = false
        showLoading()
        val rescheduleOrderRequest =
            DomRescheduleInfo(
                order?.id!!,
                dateSelected,
                timeSelected,
                binding.etPhone.text.toString(),
                mShippingAddressId
            )

        mainUseCase.rescheduleOrder(
            rescheduleOrderRequest, DomManager.domOrigin, DomManager.domAWSCredentials,
            object : MainUseCase.ObjectAWSListener<Boolean> {
                override fun onSuccess(data: Boolean, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                    hideLoading()
                    SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))

                    (activity as BaseActivity).ShowSuccess(
                        getString(R.string.reschedule_fragment_success_reschedule),
                        "${getString(R.string.reschedule_fragment_success_reschedule_msg1)} ${order?.id} ${getString(R.string.reschedule_fragment_success_reschedule_msg2)}",
                        getString(R.string.reschedule_fragment_aware)
                    ) {
                        (activity as BaseActivity).HideDialog()
                        (this@RescheduleFragment.parentFragment as? OrderDetailFragment?)?.apply {
                            getOrderDetail()
                            refreshOrderListOnBackPress = true
                            backCount = 2
                        }
                        requireActivity().onBackPressed()
                    }
                }

                override fun onError(e: RepositoryErrors) {
                    hideLoading()
                    (activity as BaseActivity).ShowError(
                        getString(R.string.reschedule_fragment_fail_connection),
                        getString(R.string.reschedule_fragment_fail_connection_performing_reschedule)
                    )
                }

                override fun onUndefinedError(requestError: String) {
                    CrashlyticsClientManager.setLogException("rescheduleOrder onUndefinedError: $requestError")
                    hideLoading()
                    (activity as BaseActivity).ShowError(
                        getString(R.string.reschedule_fragment_fail_connection),
                        getString(R.string.reschedule_fragment_fail_connection_performing_reschedule)
                    )
                }
            }
        )
    }

    /**
     * Checks time, then date, then phone, and keeps only the first missing item's message. With
     * onlyChangeBtnColor true, which the adapter callbacks use, it only sets the button gray
     * (incomplete) or pink (complete), without an alert or a request.
     */
    fun validateFields(onlyChangeBtnColor: Boolean = false) {
        var message = ""
        if (timeSelected.isEmpty()) {
            message = getString(R.string.reschedule_fragment_schedule_msg)
        } else if (dateSelected.isEmpty()) {
            message = getString(R.string.reschedule_fragment_schedule_msg)
        } else if (binding.etPhone.text.toString().isEmpty()) {
            message = getString(R.string.reschedule_fragment_phone_contact_msg)
        }

        if (message.isNotEmpty()) {
            if (!onlyChangeBtnColor) {
                (activity as BaseActivity).ShowAlert(
                    getString(R.string.reschedule_fragment_empty_fields),
                    message
                )
            }
            // Cleared so that the button can be tapped again after a failed check.
            blockEvents = false
            binding.fragmentRescheduleRescheduleBtn.background =
                resources.getDrawable(R.drawable.ripple_darker_gray_background)
        } else {
            if (!onlyChangeBtnColor) requestPerformReschedule()
            binding.fragmentRescheduleRescheduleBtn.background =
                resources.getDrawable(R.drawable.ripple_pink_primary_with_border)
        }
    }

    /**
     * Prefills the phone field with the account's cell phone. Failures leave the field as it is,
     * so the user can still type a number; undefined errors are only logged.
     */
    private fun requestClientNumber() {
        mainUseCase.getClientData(
            DomManager.domOrigin, DomManager.domAWSCredentials, object : MainUseCase.ObjectAWSListener<DomLogin> {
                override fun onUndefinedError(requestError: String) {
                    CrashlyticsClientManager.setLogException("getClientData onUndefinedError: $requestError")
                }

                override fun onSuccess(data: DomLogin, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                    SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                    binding.etPhone.setText(data.cellPhone)
                }

                override fun onError(e: RepositoryErrors) {}
            })
    }

    /**
     * Copies the chosen address into editedOrder and refreshes the summary. The address id is
     * parsed to an Int for the request, and Integer.parseInt throws NumberFormatException on a
     * non-numeric id. With updateOriginalOrder true, it reloads the order without overwriting
     * editedOrder.
     */
    fun setNewAddress(address: Address, updateOriginalOrder: Boolean = false) {
        blockEvents = false

        editedOrder.addressbook_id = address.id
        editedOrder.delivery_zipcode = address.zipcode
        editedOrder.delivery_comments = address.comments
        editedOrder.delivery_name = address.personName
        editedOrder.delivery_address_number = address.street_number
        editedOrder.delivery_address = address.address
        editedOrder.delivery_address2 = address.colony
        editedOrder.delivery_phone = address.phone
        editedOrder.delivery_address_type_id = address.addressTypeId

        // update summary
        loadInfo()

        // update value to change address
        mShippingAddressId = Integer.parseInt(address.id)

        if (updateOriginalOrder) getOrderDetail(false)
    }

    /**
     * Loads the address book for the order's delivery city. All three outcomes go on to request
     * schedules, so a failed address book does not block rescheduling.
     */
    fun getAddressByCity() {
        mainUseCase.getAddressBook(
            order?.delivery_city_id ?: "",
            DomManager.domOrigin,
            DomManager.domAWSCredentials,
            object : MainUseCase.ObjectAWSListener<List<DomAddress>> {
                override fun onSuccess(data: List<DomAddress>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                    SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                    addressBookList = AddressMapper().transformList(data, editedOrder.delivery_city_id ?: "", editedOrder)!!
                    requestAvailableRescheduleTimes()
                }

                override fun onError(e: RepositoryErrors) {
                    requestAvailableRescheduleTimes()
                }

                override fun onUndefinedError(requestError: String) {
                    CrashlyticsClientManager.setLogException("getAddressBook onUndefinedError: $requestError")
                    requestAvailableRescheduleTimes()
                }
            }
        )
    }

    fun bindToolbarActions() {
        // The toolbar title is "No. " followed by the order id, uppercased with the default
        // locale.
        listener.provideHomeActivity().bindToolbarActions(this, title = "No. ${order?.id}".uppercase(Locale.getDefault()))
    }
}
