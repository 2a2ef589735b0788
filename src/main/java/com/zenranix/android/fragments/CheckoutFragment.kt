/*
 * Lets the user pick a delivery date on a calendar, then a delivery time slot and optionally a
 * paid special-delivery slot, and hands the resulting Shipping to the parent fragment or host
 * activity. onCreateView reads the arguments built by getArgs. onViewCreated wires the listeners
 * and calls getRestrictedDates, whose callbacks run init, then setupCalendar, then setCalendarDay,
 * which resets shipping and calls requestDeliveryTimes. The slots returned are shown by
 * showSchedule, and slot clicks fill shipping and call setupCalculations. The mutable fields
 * shipping, total, specialDelivery and blockEvents are shared by all these handlers, so the order
 * in which each handler resets and refills them matters.
 */
package com.zenranix.android.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenranix.android.Activities.BaseActivity
import com.zenranix.android.Adapters.RecyclerViewScheduleAdapter
import com.zenranix.android.App
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.CollapseCalendarView.manager.CalendarManager
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.OnSingleOnClickListener
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.Helpers.Utils
import com.zenranix.android.R
import com.zenranix.android.Services.AnalyticsHelper
import com.zenranix.android.databinding.FragmentCheckoutBinding
import com.zenranix.android.entities.DeliveryTime
import com.zenranix.android.entities.Shipping
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.entities.mappers.DeliveryTimeMapper
import com.zenranix.android.fragments.Account.ConfirmOrderFragment
import com.zenranix.android.fragments.Account.EditOrderFragment
import com.zenranix.android.fragments.Account.PayOrderFragment
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomDeliveryTime
import com.zenranix.domain.repository.models.DomSetDeliveryTimes
import com.zenranix.domain.repository.models.DomSetRestrictedDates
import com.zenranix.domain.repository.usecases.MainUseCase
import com.google.gson.Gson
import java.util.HashMap
import javax.inject.Inject
import org.joda.time.LocalDate
import androidx.recyclerview.widget.GridLayoutManager

/**
 * The host activity must implement Interfaces.FragmentToHomeActivity, or onAttach throws.
 */
class CheckoutFragment : RootFragment() {
    /**
     * Set in onAttach; every later call that reaches the home activity goes through it.
     */
    private lateinit var listener: Interfaces.FragmentToHomeActivity
    private lateinit var binding: FragmentCheckoutBinding

    /**
     * Amount shown on the continue button after a special-delivery change: scheduleCost plus
     * specialDeliveryPrice in updateShippingCostUI("special"), or scheduleCost alone in
     * updateSelectScheduleUI("specialClear").
     */
    var total: Double = 0.toDouble()
    /**
     * Set by a click in the main slot grid. The special checkbox dereferences it with !! only
     * after checking that shipping.schedule is non-empty, and both are filled by that same click.
     */
    private var deliveryTimeSelected: DeliveryTime? = null
    /**
     * Appended to the alert shown when an order without special delivery gets a special schedule.
     */
    var customerSupportPhone = "8006001100"
    /**
     * Built up step by step: setCalendarDay sets date, a main slot click sets the schedule fields,
     * a special slot click sets specialSchedule, and setSpecialShippingCost sets
     * specialScheduleCost. updateSelectScheduleUI("clear") replaces it with a fresh instance.
     */
    var shipping = Shipping()
    /**
     * Filled in getRestrictedDates' onSuccess. It is passed to CalendarManager and skipped by
     * calculateLastEnabledDate.
     */
    var datesOff = ArrayList<LocalDate>()
    /**
     * Mirrors the special checkbox and decides whether setupCalculations applies the special or
     * the normal cost.
     */
    private var specialDelivery: Boolean = false
    /**
     * Stays true unless the selected slot has a non-empty special_schedule. While true,
     * updateSelectScheduleUI hides the special-delivery section.
     */
    var specialDeliveryBlocked: Boolean = true
    /**
     * Replaced by the selected slot's special_schedule_cost when special delivery is available,
     * and reset to 150.0 otherwise.
     */
    var specialDeliveryPrice: Double = 150.0
    /**
     * When true, the cost labels stay hidden, the continue button shows no amount, and continue
     * goes to the EditOrderFragment or PayOrderFragment branch.
     */
    var fromOrder: Boolean = false
    /**
     * Only read in the fromOrder branch of continue. When false, a chosen special schedule is
     * refused; when true, an empty special schedule is refused.
     */
    var orderHasSpecialDelivery: Boolean = false

    /**
     * Keys are parsed as LocalDate by calculateLastEnabledDate. The whole map is also passed to
     * CalendarManager.
     */
    private var restrictedDates = HashMap<String, String>()
    private var scheduleAdapter: RecyclerViewScheduleAdapter? = null
    private var specialScheduleAdapter: RecyclerViewScheduleAdapter? = null


    /**
     * The no-argument Handler uses the looper of the thread that constructs the fragment.
     */
    private val handler = Handler()
    /**
     * A value of -1 means no countdown. updateMinutesLeft only decrements while the value is
     * within 0..30.
     */
    private var minutesLeftVar = -1
    /**
     * Each run updates the countdown and then posts itself again 60,000 ms later. onPause,
     * onDestroy and setCalendarDay remove any pending post.
     */
    private val runnable = object : Runnable {
        override fun run() {
            updateMinutesLeft()
            handler.postDelayed(this, 1 * 60 * 1000)
        }
    }

    /**
     * Update elements related to minutes left for a valid schedule
     **/
    fun updateMinutesLeft() {
        // Example: with minutesLeftVar at 3, the adapter receives 3 and the value becomes 2; later
        // ticks pass 2, 1 and 0, and the value stays at 0. A value outside 0..30, such as -1 or
        // 45, is passed to the adapter unchanged and never decremented.
        try {
            // A null activity means the fragment is detached, so pending ticks are dropped before
            // any adapter call.
            if (activity == null) {
                handler.removeCallbacks(runnable)
                return
            }
            if (minutesLeftVar in 0..30) {

                if (minutesLeftVar == 0) {
                    handler.removeCallbacks(runnable)
                }

                scheduleAdapter?.updateMinutesLeft(minutesLeftVar)

                if (minutesLeftVar > 0) {
                    minutesLeftVar--
                }
            } else {
                handler.removeCallbacks(runnable)

                scheduleAdapter?.updateMinutesLeft(minutesLeftVar)
            }
        } catch (e: Exception) {
            // Any exception is printed and swallowed, so one failing tick does not crash the
            // screen.
            e.printStackTrace()
        }

    }
    /**
     * lateinit, so it must be set before onViewCreated, which calls getRestrictedDates and uses
     * it.
     */
    @Inject
    lateinit var mainUseCase: MainUseCase

    /**
     * One-shot flag consumed by the global layout listener, which scrolls to the bottom once after
     * the next layout.
     */
    var scrollAction: Boolean = false

    /**
     * Chooses which identifiers go into both requests; see requestDeliveryTimes and
     * getDomSetRestrictedDates.
     */
    var origin = FROM_PRODUCT_DETAIL

    /**
     * productSku is sent only when origin is FROM_PRODUCT_DETAIL; sha1uid and cityId are used only
     * for FROM_SELF_SERVICE.
     */
    var productSku = ""
    var sha1uid = ""

    /**
     * When non-empty, setAnalyticsEvent also logs a change-date event from this value to the new
     * date.
     */
    var fromDate = ""

    var cityId = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Interfaces.FragmentToHomeActivity) {
            listener = context
        } else {
            throw RuntimeException("Activity must be implement CheckoutFragment")
        }
    }

    /**
     * Each argument is read only if its key is present; otherwise the field keeps its initializer.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (arguments != null && requireArguments().containsKey(RESTRICTED_DATES)) {
            val gson = Gson()
            val restrictedDatesJson: String = arguments?.getString(RESTRICTED_DATES) ?: ""
            // Gson is given the raw HashMap class, so it decodes the JSON object written by
            // getArgs as string keys and values.
            restrictedDates = gson.fromJson<HashMap<String, String>>(restrictedDatesJson, HashMap::class.java)
        }

        if (arguments != null && requireArguments().containsKey(PRODUCT_SKU)) {
            productSku = arguments?.getString(PRODUCT_SKU) ?: ""
        }

        if (arguments != null && requireArguments().containsKey(ORIGIN)) {
            origin = arguments?.getInt(ORIGIN) ?: 1

        }

        if (arguments != null && requireArguments().containsKey(SHA1UID)) {
            sha1uid = arguments?.getString(SHA1UID) ?: ""
        }

        if (arguments != null && requireArguments().containsKey(FROM_DATE)) {
            fromDate = arguments?.getString(FROM_DATE) ?: ""
        }

        if (arguments != null && requireArguments().containsKey(CITY_ID)) {
            cityId = arguments?.getString(CITY_ID) ?: ""
        }

        // Inflated with the fragment's own inflater and not attached to container; the fragment
        // manager attaches the returned root.
        binding = FragmentCheckoutBinding.inflate(layoutInflater)

        return binding.root
    }

    /**
     * Stops the countdown so the handler never calls into a destroyed fragment.
     */
    override fun onDestroy() {
        handler.removeCallbacks(runnable)
        super.onDestroy()
    }

    /**
     * The countdown is not resumed by any shown lifecycle method; it stops until it is posted
     * again.
     */
    override fun onPause() {
        handler.removeCallbacks(runnable)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // blockEvents is the lock for the continue handler. It is set on entry and set back to
        // false on each path that stays on this screen.
        blockEvents = false

        // Setting isChecked in code also runs this listener, but only when the checked state
        // actually changes.
        binding.fragmentCheckoutCheckBoxSpecial.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // A main slot must be chosen first. The special slots are derived from that slot
                // by Utils.getSpecialSchedule and shown in the second grid.
                if (shipping.schedule!!.isNotEmpty()) {
                    scrollAction = true
                    specialDelivery = true
                    val specialSchedule = Utils.getSpecialSchedule(deliveryTimeSelected!!)
                    showSchedule(specialSchedule, SPECIAL_SCHEDULE_TYPE)
                } else {
                    blockEvents = false
                    // Unchecking here runs this listener again on the false branch, which skips
                    // specialClear because shipping.schedule is still empty.
                    buttonView.isChecked = false
                    (activity as BaseActivity).ShowAlert(
                        requireActivity().getString(R.string.checkout_fragment_warning),
                        requireActivity().getString(R.string.checkout_fragment_select_schedule_first)
                    )
                }
            } else {
                blockEvents = false
                specialDelivery = false
                // With a slot chosen, unchecking drops the special schedule and its cost and
                // reverts the labels and button to the normal price.
                if (shipping.schedule.isNotEmpty()){
                    updateSelectScheduleUI("specialClear")
                    setSpecialShippingCost(specialDelivery)
                }
            }
        }

        // Checks run in order: connectivity, then date and slot, then special-slot consistency,
        // and only then routing.
        binding.fragmentCheckoutContinue.setOnClickListener {
            if (blockEvents.not()) {
                blockEvents = true
                if (listener.provideHomeActivity().checkInternetConnection()) {
                    if (shipping.date.isNotEmpty() && shipping.schedule.isNotEmpty()) {
                        // && binds tighter than ||, so this passes when the box is unchecked, or
                        // when it is checked and a special slot is chosen.
                        if (!binding.fragmentCheckoutCheckBoxSpecial.isChecked || binding.fragmentCheckoutCheckBoxSpecial.isChecked && shipping.specialSchedule.isNotEmpty()) {
                            setAnalyticsEvent(shipping.date)

                            if (!fromOrder) {
                                // Outside an order, a ConfirmOrderFragment parent receives the
                                // shipping directly. Otherwise the home activity stores it and
                                // only navigates back when goToParentFragment is set.
                                if (parentFragment is ConfirmOrderFragment) {
                                    (parentFragment as ConfirmOrderFragment).setNewShipping(shipping)
                                    requireActivity().onBackPressed()
                                } else {
                                    listener.provideHomeActivity().setShipping(shipping)
                                    if (goToParentFragment)
                                        listener.provideHomeActivity().backToLastFragment(this)
                                }
                            } else {
                                // Example: orderHasSpecialDelivery false with specialSchedule set
                                // shows the support-phone alert and stays; true with
                                // specialSchedule empty shows the select-schedule alert. Only
                                // matching states pass the shipping on.
                                if ((parentFragment is EditOrderFragment)) {
                                    if (!orderHasSpecialDelivery && shipping.specialSchedule != "")
                                    {
                                        (activity as BaseActivity).ShowAlert(requireActivity().getString(R.string.calendar_manager_warning), requireActivity().getString(R.string.checkout_fragment_select_special_schedule_message) + " " + customerSupportPhone + ".")
                                        blockEvents = false
                                        return@setOnClickListener
                                    } else if (orderHasSpecialDelivery && shipping.specialSchedule == ""){
                                        (activity as BaseActivity).ShowAlert(requireActivity().getString(R.string.calendar_manager_warning), requireActivity().getString(R.string.checkout_fragment_select_schedule_message))
                                        blockEvents = false
                                        return@setOnClickListener
                                    }

                                    (parentFragment as EditOrderFragment).setNewShipping(shipping)
                                    requireActivity().onBackPressed()
                                }

                                // Same special-delivery consistency rule as the EditOrderFragment
                                // branch, applied to a PayOrderFragment parent.
                                if ((parentFragment is PayOrderFragment)) {
                                    if (!orderHasSpecialDelivery && shipping.specialSchedule != "")
                                    {
                                        (activity as BaseActivity).ShowAlert(requireActivity().getString(R.string.calendar_manager_warning), requireActivity().getString(R.string.checkout_fragment_select_special_schedule_message) + " " + customerSupportPhone + ".")
                                        blockEvents = false
                                        return@setOnClickListener
                                    } else if (orderHasSpecialDelivery && shipping.specialSchedule == ""){
                                        (activity as BaseActivity).ShowAlert(requireActivity().getString(R.string.calendar_manager_warning), requireActivity().getString(R.string.checkout_fragment_select_schedule_message))
                                        blockEvents = false
                                        return@setOnClickListener
                                    }

                                    (parentFragment as PayOrderFragment).setNewShipping(shipping)
                                    requireActivity().onBackPressed()
                                }
                            }
                        } else {
                            blockEvents = false
                            (activity as BaseActivity).ShowAlert(requireActivity().getString(R.string.checkout_fragment_schedule_block), requireActivity().getString(R.string.checkout_fragment_select_special_schedule))
                        }
                    } else {
                        blockEvents = false
                        (activity as BaseActivity).ShowAlert(requireActivity().getString(R.string.checkout_fragment_warning), requireActivity().getString(R.string.checkout_fragment_delivery_date_required))
                    }
                } else {
                    // Without a connection, only the lock is released so the button can be tried
                    // again.
                    blockEvents = false
                }
            }
        }

        // Asks the scroll view's parents not to intercept its touch events.
        binding.checkoutScrollView.requestDisallowInterceptTouchEvent(true)

        // Starts with no slot, hidden costs and the continue button gone. The calendar itself is
        // built only once getRestrictedDates answers.
        updateSelectScheduleUI("clear")
        updateShippingCostUI("hide")
        getRestrictedDates()

        //Guard the continue button against repeated clicks
        ClickGuard.guard(binding.fragmentCheckoutContinue)

        // Runs after every layout pass and scrolls only when scrollAction was set, so newly shown
        // slot grids come into view once.
        binding.checkoutScrollView.viewTreeObserver.addOnGlobalLayoutListener {
            if (activity != null && (requireActivity().isFinishing.not())) {
                if (scrollAction) {
                    scrollAction = false
                    binding.checkoutScrollView.scrollTo(0, binding.checkoutScrollView.bottom)
                }
            }
        }

        Utils.softKeyBoardAction(requireActivity(), this.requireView(), false)
    }

    /**
     * Always logs the chosen date. Example: with fromDate set to the order's old date, a second
     * event records that old date as fromDate and the new date as toDate.
     */
    private fun setAnalyticsEvent(date: String) {
        val bundle = Bundle()
        bundle.putString(AnalyticsHelper.Param.date.value, date)
        AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.bxAddDeliveryDate, bundle)

        if (fromDate.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString(AnalyticsHelper.Param.fromDate.value, fromDate)
            bundle.putString(AnalyticsHelper.Param.toDate.value, date)
            AnalyticsHelper.analyticsLogAction(AnalyticsHelper.Event.bxChangeDeliveryDate, bundle)
        }
    }

    /**
     * Called from all three getRestrictedDates callbacks, so the calendar is built even when that
     * request fails.
     */
    fun init() {
        //Calculate blocked off dates on calendar
        setupCalendar()
    }

    /**
     * Returns the earliest date from today on that is neither a restricted key nor a day off.
     * Example: today is day 10, the restricted set is {10} and the days off are {11, 13}; the
     * first pass moves to 11, and the second moves past 11 to 12, which is in neither set.
     */
    private fun calculateLastEnabledDate(): LocalDate {
        var finalDate = LocalDate.now()
        var restrictedDatesList = ArrayList<LocalDate>()
        try {

            if (restrictedDates.size > 0) {
                restrictedDates.forEach { restricted_date ->
                    restrictedDatesList.add(LocalDate.parse(restricted_date.key))
                }
            }
        } catch (e: Exception) {
            // One unparsable key empties the whole list, so no restricted date is skipped here,
            // while CalendarManager still receives the raw map.
            restrictedDatesList = ArrayList()
        }


        if (restrictedDatesList.size > 0) {
            // Compares only year, month and day, stepping one day at a time until no restricted
            // date matches.
            while (restrictedDatesList.find { date ->
                    finalDate.year == date.year &&
                            finalDate.monthOfYear == date.monthOfYear &&
                            finalDate.dayOfMonth == date.dayOfMonth
                } != null)

                finalDate = finalDate.plusDays(1)
        }

        // This pass runs after the restricted-date pass and re-checks restricted dates too, so a
        // day-off skip never lands on a restricted date that follows it.
        if (datesOff.size > 0) {
            while (datesOff.find { date ->
                    finalDate.year == date.year &&
                            finalDate.monthOfYear == date.monthOfYear &&
                            finalDate.dayOfMonth == date.dayOfMonth
                } != null || restrictedDatesList.find { date ->
                    finalDate.year == date.year &&
                            finalDate.monthOfYear == date.monthOfYear &&
                            finalDate.dayOfMonth == date.dayOfMonth
                } != null)

                finalDate = finalDate.plusDays(1)
        }

        return finalDate
    }



    /**
     * The first enabled date is passed twice, together with a date ten years after it. The
     * restricted map and the days off are also passed to CalendarManager.
     */
    private fun setupCalendar() {
        val lastEnabledDate = calculateLastEnabledDate()

        val manager: CalendarManager = CalendarManager(
            lastEnabledDate,
            CalendarManager.State.MONTH,
            lastEnabledDate,
            lastEnabledDate.plusYears(10),
            datesOff,
            restrictedDates,
            requireActivity()
        )


        binding.fragmentCheckoutCalendar.init(manager)
        binding.fragmentCheckoutDayValue.text = lastEnabledDate.toString("dd/MM/yyyy")

        // Null days from the calendar are ignored; any other tap reloads the slots for that day.
        binding.fragmentCheckoutCalendar.setListener { day ->
            if (day != null) {
                setCalendarDay(day)
            }
        }

        // Preselects the first enabled date so its slots load without a tap.
        setCalendarDay(lastEnabledDate)
    }

    /**
     * Sets the calendar day in different elements of the screen.
     */
    private fun setCalendarDay(date: LocalDate) {
        // Order matters here. Unchecking the special box may run specialClear on the old shipping,
        // then "clear" replaces shipping, and only after that is the new date stored on the fresh
        // object.
        handler.removeCallbacks(runnable)
        binding.fragmentCheckoutDayValue.text = date.toString("dd/MM/yyyy")
        binding.fragmentCheckoutCheckBoxSpecial.isChecked = false

        updateSelectScheduleUI("clear")
        updateShippingCostUI("hide")

        //Update object with new date
        shipping.date = date.toString("yyyy-MM-dd")

        if (shipping.date.isNotEmpty()) {
            //Request updated schedules for selected date
            showScheduleProgress(true)
            requestDeliveryTimes()
        }
    }

    /**
     * show=true makes the list INVISIBLE (it keeps its space) and shows the spinner. show=false
     * shows the list and removes the spinner. hideSchedules=true keeps the list invisible either
     * way, which is used after errors.
     */
    private fun showScheduleProgress(show: Boolean, hideSchedules: Boolean = false) {
        try {
            if (!hideSchedules)
                binding.fragmentCheckoutRecyclerSchedule.visibility =
                    if (show) View.INVISIBLE else View.VISIBLE
            else
                binding.fragmentCheckoutRecyclerSchedule.visibility =
                    View.INVISIBLE

            binding.fragmentCheckoutScheduleProgress.visibility =
                if (show) View.VISIBLE else View.GONE
            binding.fragmentCheckoutScheduleProgress.isIndeterminate = show
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * "clear" discards every shipping field, including date, so callers set the date afterwards.
     * Every action ends by reapplying the special section's visibility from
     * specialDeliveryBlocked.
     */
    internal fun updateSelectScheduleUI(action: String) {
        when (action) {
            "clear" -> {
                shipping = Shipping()

                binding.fragmentCheckoutContinue.visibility = View.GONE
            }

            "setSchedule" -> {
                binding.fragmentCheckoutContinue.visibility = View.VISIBLE
            }

            "setSpecialSchedule" -> {
                binding.fragmentCheckoutContinue.visibility = View.VISIBLE
            }

            "specialClear" -> {
                // Requires scheduleCost to be non-null; it is set by the main slot click, and the
                // checkbox only calls this once a schedule exists.
                total = shipping.scheduleCost!!
                shipping.specialSchedule = ""
                shipping.specialScheduleCost = 0.toDouble()
                binding.fragmentCheckoutRecyclerSpecialSchedule.visibility = View.GONE

                if (fromOrder) {
                    binding.fragmentCheckoutContinue.text = requireActivity().getString(R.string.checkoutFragment_continue)
                } else {
                    binding.fragmentCheckoutContinue.text = requireActivity().getString(R.string.checkoutFragment_continue) + " ($" + App.decimalFormat.format(total) + " " + SessionManager.currency + ")"
                }

            }
        }

        if (specialDeliveryBlocked) {
            binding.fragmentCheckoutLinearSpecialSchedule.visibility = View.GONE
        } else {
            binding.fragmentCheckoutLinearSpecialSchedule.visibility = View.VISIBLE
        }
    }

    /**
     * "normal" shows only the base cost, "special" also shows the surcharge, and "hide" hides all
     * cost labels. When fromOrder is set, the first two behave like "hide".
     */
    private fun updateShippingCostUI(action: String) {
        when (action) {
            "normal" -> {
                if (!fromOrder) {
                    binding.fragmentCheckoutLblShippingCost.visibility = View.VISIBLE
                    binding.fragmentCheckoutLblSpecialAmount.visibility = View.GONE
                    binding.fragmentCheckoutShippingCostValue.visibility = View.VISIBLE
                    binding.fragmentCheckoutSpecialAmountValue.visibility = View.GONE
                } else {
                    hideLabelCosts()
                }
            }

            "special" -> {
                if (!fromOrder) {
                    binding.fragmentCheckoutLblShippingCost.visibility = View.VISIBLE
                    binding.fragmentCheckoutLblSpecialAmount.visibility = View.VISIBLE
                    binding.fragmentCheckoutShippingCostValue.visibility = View.VISIBLE
                    binding.fragmentCheckoutSpecialAmountValue.visibility = View.VISIBLE
                } else {
                    hideLabelCosts()
                }

                binding.fragmentCheckoutSpecialAmountValue.text = "$" + App.decimalFormat.format(specialDeliveryPrice) + " " + SessionManager.currency
                // Example: a scheduleCost of 80.0 with specialDeliveryPrice 150.0 gives a total of
                // 230.0, which is shown on the button unless fromOrder is set.
                total = shipping.scheduleCost!! + specialDeliveryPrice

                if (fromOrder) {
                    binding.fragmentCheckoutContinue.text = requireActivity().getString(R.string.checkoutFragment_continue)
                } else {
                    binding.fragmentCheckoutContinue.text = requireActivity().getString(R.string.checkoutFragment_continue) + " ($" + App.decimalFormat.format(total) + " " + SessionManager.currency + ")"
                }
            }

            "hide" -> hideLabelCosts()
        }
    }

    /**
     * Also hides the original-cost pair, which only setupCalculations shows again.
     */
    private fun hideLabelCosts() {
        binding.fragmentCheckoutLblShippingCost.visibility = View.GONE
        binding.fragmentCheckoutLblSpecialAmount.visibility = View.GONE
        binding.fragmentCheckoutShippingCostValue.visibility = View.GONE
        binding.fragmentCheckoutShippingCostOriginalValue.visibility = View.GONE
        binding.fragmentCheckoutShippingCostOriginal.visibility = View.GONE
        binding.fragmentCheckoutSpecialAmountValue.visibility = View.GONE
    }

    /**
     * SCHEDULE_TYPE fills the main two-column grid; any other type fills the special grid. The try
     * around the whole body swallows view or cast failures.
     */
    private fun showSchedule(scheduleData: ArrayList<DeliveryTime>, scheduleType: Int) {
        try {
            if (scheduleType == SCHEDULE_TYPE) {

                for (item in scheduleData) {
                }

            showScheduleProgress(false)

            scheduleAdapter = RecyclerViewScheduleAdapter(
                scheduleData,
                requireActivity(),
                object : OnSingleOnClickListener() {
                    override fun onSingleClick(v: View, position: Int) {
                        if (scheduleType == SCHEDULE_TYPE) {
                            // A main slot click copies the slot into shipping, decides whether
                            // special delivery is offered and at what price, and then unchecks the
                            // special box.
                            deliveryTimeSelected = scheduleData[position]

                            val specialSchedule = deliveryTimeSelected!!.special_schedule
                            // True when the slot has no special schedule or an empty one.
                            if (specialSchedule == null || deliveryTimeSelected!!.special_schedule == null || specialSchedule.size <= 0) {
                                specialDeliveryBlocked = true
                                specialDeliveryPrice = 150.0
                            } else {
                                specialDeliveryBlocked = false
                                specialDeliveryPrice = deliveryTimeSelected!!.special_schedule_cost!!
                            }

                            shipping.scheduleCost = deliveryTimeSelected!!.schedule_cost
                            shipping.scheduleCostOriginal = deliveryTimeSelected!!.schedule_cost_original
                            shipping.schedule = deliveryTimeSelected!!.schedule
                            shipping.validUntil = deliveryTimeSelected!!.valid_until

                            updateSelectScheduleUI("setSchedule")
                            // If the box was checked, this runs the listener's unchecked branch,
                            // which calls specialClear with the new slot's scheduleCost.
                            binding.fragmentCheckoutCheckBoxSpecial.isChecked = false
                        }

                        setupCalculations()
                        // Requests a scroll to the bottom after the next layout, so the cost area
                        // and the special section come into view.
                        scrollAction = true
                    }
                })

            binding.fragmentCheckoutRecyclerSchedule.layoutManager = GridLayoutManager(
                activity as BaseActivity, 2
            )
            binding.fragmentCheckoutRecyclerSchedule.adapter =
                scheduleAdapter
        } else {
            binding.fragmentCheckoutRecyclerSpecialSchedule.visibility = View.VISIBLE
            specialScheduleAdapter =
                RecyclerViewScheduleAdapter(
                    scheduleData,
                    requireActivity(),
                    object : OnSingleOnClickListener() {
                        override fun onSingleClick(v: View, position: Int) {
                            // Only the slot's schedule text is kept; the surcharge comes from
                            // specialDeliveryPrice in setSpecialShippingCost.
                            shipping.specialSchedule = scheduleData[position].schedule
                            updateSelectScheduleUI("setSpecialSchedule")
                            setupCalculations()
                        }
                    })

            binding.fragmentCheckoutRecyclerSpecialSchedule.layoutManager = GridLayoutManager(
                activity as BaseActivity, 2
            )
            binding.fragmentCheckoutRecyclerSpecialSchedule.adapter = specialScheduleAdapter
        }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Example: FROM_SHOPPING_CART sends the date, false, an empty sku, true and an empty sha1uid.
     * FROM_PRODUCT_DETAIL sends the sku and false in the fourth position.
     */
    private fun requestDeliveryTimes() {
        val dom = DomSetDeliveryTimes(
            shipping.date,
            false,
            if (origin == FROM_PRODUCT_DETAIL) productSku else "",
            if (origin == FROM_PRODUCT_DETAIL || origin == FROM_SELF_SERVICE) false else true,
            if (origin == FROM_SELF_SERVICE) sha1uid else ""
        )

        mainUseCase.getDeliveryTimes(
            dom,
            if (origin == FROM_SELF_SERVICE) cityId else SessionManager.cityId,
            DomManager.domOrigin,
            DomManager.domAWSCredentials,
            object : MainUseCase.ObjectAWSListener<List<DomDeliveryTime>> {

                override fun onError(e: RepositoryErrors) {
                    // The callback may arrive after the fragment is removed, so views and
                    // resources are touched only while it is added.
                    if (!isAdded) return
                    showScheduleProgress(false, true)
                    showDialog(listener.provideHomeActivity(), requireActivity().getString(R.string.checkout_fragment_no_schedules), requireActivity().getString(R.string.calendar_manager_no_schedules_available) + " " + LocalDate.parse(shipping.date).toString("dd MMMM yyyy"), Constants.DIALOG_ICONS.INFO)
                }

                override fun onSuccess(data: List<DomDeliveryTime>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                    // The credentials returned with each successful response replace the stored
                    // ones in the session.
                    SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))

                    val schedules: ArrayList<DeliveryTime>? = DeliveryTimeMapper.transformList(data)

                    // A null or empty mapped list is treated like no availability. The alert shows
                    // the date in its stored yyyy-MM-dd form.
                    if (schedules != null && schedules.size > 0) {
                        showSchedule(schedules, SCHEDULE_TYPE)
                    } else {
                        showScheduleProgress(false, true)
                        (activity as BaseActivity).ShowAlert(requireActivity().getString(R.string.checkout_fragment_warning), requireActivity().getString(R.string.checkout_fragment_no_schedules_available) + " " + shipping.date)
                    }
                }

                override fun onUndefinedError(requestError: String) {
                    // The log is written before the isAdded check, so it is recorded even when the
                    // fragment is gone.
                    CrashlyticsClientManager.setLogException("getDeliveryTimes onUndefinedError: $requestError")
                    if (!isAdded) return
                    showScheduleProgress(false, true)
                    showDialog(listener.provideHomeActivity(), requireActivity().getString(R.string.checkout_fragment_no_schedules), requireActivity().getString(R.string.calendar_manager_no_schedules_available) + " " + LocalDate.parse(shipping.date).toString("dd MMMM yyyy"), Constants.DIALOG_ICONS.INFO)
                }
            })
    }

    /**
     * Shows the loading state. Each callback hides it again and calls init; only success adds days
     * off and binds the toolbar actions.
     */
    private fun getRestrictedDates() {
        showLoading()

        mainUseCase.getRestrictedDates(
            getDomSetRestrictedDates(),
            DomManager.domOrigin,
            DomManager.domAWSCredentials,
            object : MainUseCase.ObjectAWSListener<List<String>> {

                override fun onError(e: RepositoryErrors) {
                    init()
                    hideLoading()
                }

                override fun onSuccess(data: List<String>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                    SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                    for (date in data) {
                        // Each entry is parsed as an ISO date, then appended to datesOff before
                        // init computes the first enabled day.
                        datesOff.add(LocalDate.parse(date))
                    }

                    init()
                    listener.provideHomeActivity().bindToolbarActions(this@CheckoutFragment)
                    hideLoading()
                }

                override fun onUndefinedError(requestError: String) {
                    CrashlyticsClientManager.setLogException("getRestrictedDates onUndefinedError: $requestError")
                    init()
                    hideLoading()
                }
            })
    }

    private fun getDomSetRestrictedDates(): DomSetRestrictedDates {
        // The city follows the same rule as requestDeliveryTimes. The origin then fills at most
        // one extra field. Example: FROM_CONFIRM_ORDER only sets isShoppingCartValidation to true.
        val dom = DomSetRestrictedDates(if (origin == FROM_SELF_SERVICE) cityId else SessionManager.cityId,  "", "", false)

        when(origin) {
            FROM_PRODUCT_DETAIL -> {
                dom.productId = productSku
            }
            FROM_SHOPPING_CART -> {
                //Nothing to do.
            }
            FROM_SELF_SERVICE -> {
                dom.sha1uid = sha1uid
            }
            FROM_CONFIRM_ORDER -> {
                dom.isShoppingCartValidation = true
            }
        }

        return dom
    }

    /**
     * Fills the city-labelled cost line and the continue button from shipping.scheduleCost, then
     * reapplies the special or normal cost state, which can overwrite the button text with the
     * special total.
     */
    internal fun setupCalculations() {
        val shippingCostLabel: String =
            requireActivity().getString(R.string.checkout_fragment_shipping_cost) + SessionManager.cityName + "):"
        binding.fragmentCheckoutLblShippingCost.text = shippingCostLabel
        binding.fragmentCheckoutShippingCostValue.text = "$" + App.decimalFormat.format(shipping.scheduleCost) + " " + SessionManager.currency

        // With an original cost, the main value shows that original struck through in gray, and
        // the separate original-value label shows scheduleCost. Without one, that pair is hidden
        // and the main value turns pink.
        if (shipping.scheduleCostOriginal != null) {
            binding.fragmentCheckoutShippingCostOriginalValue.visibility = View.VISIBLE
            binding.fragmentCheckoutShippingCostOriginal.visibility = View.VISIBLE
            binding.fragmentCheckoutShippingCostOriginalValue.text = "$" + App.decimalFormat.format(shipping.scheduleCost) + " " + SessionManager.currency

            val tempString: String = "$" + App.decimalFormat.format(shipping.scheduleCostOriginal) + " " + SessionManager.currency
            val s = SpannableString(tempString)
            s.setSpan(StrikethroughSpan(), 0, tempString.length, 0)

            binding.fragmentCheckoutShippingCostValue.text = s
            binding.fragmentCheckoutShippingCostValue.setTextColor(resources.getColor(R.color.gris_body_text))
        } else {
            binding.fragmentCheckoutShippingCostOriginalValue.visibility = View.GONE
            binding.fragmentCheckoutShippingCostOriginal.visibility = View.GONE
            binding.fragmentCheckoutShippingCostValue.setTextColor(resources.getColor(R.color.pink))
        }

        if (fromOrder) {
            binding.fragmentCheckoutContinue.text = requireActivity().getString(R.string.checkoutFragment_continue)
        } else {
            binding.fragmentCheckoutContinue.text = requireActivity().getString(R.string.checkoutFragment_continue) + " ($" + App.decimalFormat.format(shipping.scheduleCost) + " " + SessionManager.currency + ")"
        }

        setSpecialShippingCost(specialDelivery)
    }

    /**
     * The labels are updated before specialScheduleCost, so the shipping handed on carries either
     * specialDeliveryPrice or 0.0.
     */
    private fun setSpecialShippingCost(set: Boolean) {
        if (set) {
            updateShippingCostUI("special")
            shipping.specialScheduleCost = specialDeliveryPrice
        } else {
            updateShippingCostUI("normal")
            shipping.specialScheduleCost = 0.toDouble()
        }
    }

    /**
     * Releases the matching parent's blockEvents lock so its buttons work after returning, then
     * defers to RootFragment.
     */
    override fun onBackPressed(): Boolean {
        when {
            (parentFragment is ShoppingCartFragmentLegacy) -> {
                (parentFragment as ShoppingCartFragmentLegacy).blockEvents = false
            }
            (parentFragment is EditOrderFragment) -> {
                (parentFragment as EditOrderFragment).blockEvents = false
            }
            (parentFragment is PayOrderFragment) -> {
                (parentFragment as PayOrderFragment).blockEvents = false
            }
            (parentFragment is ConfirmOrderFragment) -> {
                (parentFragment as ConfirmOrderFragment).blockEvents = false
            }
        }

        return super.onBackPressed()
    }

    companion object {
        private const val RESTRICTED_DATES = "restricted_dates"
        private const val PRODUCT_SKU = "sku"
        private const val ORIGIN = "origin"
        private const val SHA1UID = "sha1uid"
        private const val FROM_DATE = "from_date"
        private const val CITY_ID = "city_id"

        /**
         * Values stored under ORIGIN; getArgs defaults to FROM_PRODUCT_DETAIL.
         */
        const val FROM_PRODUCT_DETAIL: Int = 1
        const val FROM_SHOPPING_CART: Int = 2
        const val FROM_SELF_SERVICE: Int = 3
        const val FROM_CONFIRM_ORDER: Int = 4

        /**
         * Passed to showSchedule to choose between the main grid and the special grid.
         */
        const val SCHEDULE_TYPE: Int = 1
        const val SPECIAL_SCHEDULE_TYPE: Int = 2

        /**
         * Writes every key, even empty ones, so each containsKey check in onCreateView passes. The
         * restricted map travels as a JSON string that onCreateView decodes with Gson.
         */
        fun  getArgs(restricted_dates: HashMap<String, String>, productSku: String = "", origin: Int = FROM_PRODUCT_DETAIL, sha1uid: String = "", fromDate: String = "", cityId: String = ""): Bundle {

            val json: String = Gson().toJson(restricted_dates)

            val args = Bundle()
            args.putString(RESTRICTED_DATES, json)
            args.putString(PRODUCT_SKU, productSku)
            args.putInt(ORIGIN, origin)
            args.putString(SHA1UID, sha1uid)
            args.putString(FROM_DATE, fromDate)
            args.putString(CITY_ID, cityId)

            return args
        }
    }

}
