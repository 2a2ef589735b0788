/*
 * Shows the signed-in user's reward points in a list that can be switched between earned points,
 * used points and coupons. onAttach stores the host activity as listener, and onViewCreated then
 * uses it to build the toolbar, wires the three-way toggle, shows the loading state and calls
 * loadPoints. A single use-case call fills the three lists and the balance and saves the returned
 * AWS credentials to the session. After that, the toggle only switches which cached list
 * loadPointsList shows, or shows an empty-state layout instead. Errors hide the loading state and
 * show a dialog on the host activity.
 */
package com.zenranix.android.fragments.Account

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenranix.android.Adapters.RecyclerViewRewardPointsAdapter
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.R
import com.zenranix.android.converters.ConvertErrorsToString
import com.zenranix.android.databinding.FragmentRewardPointsBinding
import com.zenranix.android.entities.RewardPointsCard
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.entities.mappers.RewardPointEarnedMapper
import com.zenranix.android.fragments.NewAccountFragment
import com.zenranix.android.fragments.RootFragment
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomRewardPointEarned
import com.zenranix.domain.repository.usecases.MainUseCase
import com.llollox.androidtoggleswitch.widgets.ToggleSwitch
import java.util.Locale
import javax.inject.Inject

class RewardPointsFragment : RootFragment() {

    /**
     * Must be set before onViewCreated runs, because loadPoints reads it there. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mainUseCase: MainUseCase

    /**
     * The three lists are replaced with new empty lists on each loadPoints call and are filled
     * only by a successful response. loadPointsList passes the list itself to the adapter.
     */
    var rewardPointsEarned : ArrayList<RewardPointsCard> = ArrayList()
    var rewardPointsUsed : ArrayList<RewardPointsCard> = ArrayList()
    var coupons : ArrayList<RewardPointsCard> = ArrayList()
    /**
     * Set from the response balance and shown with a suffix, so a balance of 150 appears as "150
     * pts".
     */
    var totalPoints : Int = 0

    /**
     * Set in onAttach, which runs before onViewCreated, and used there for the toolbar and later
     * by the error dialogs.
     */
    private lateinit var listener: Interfaces.FragmentToHomeActivity
    private lateinit var binding : FragmentRewardPointsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses the fragment's own layoutInflater rather than the inflater parameter, and does not
        // attach the view to container.
        binding = FragmentRewardPointsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindToolbarActions()

        // Clears the blockEvents flag, which both error callbacks also clear.
        blockEvents = false

        //Set recyclerview
        binding.fragmentRewardPointsList.layoutManager = LinearLayoutManager(activity)

        // Toggle positions: 0 = earned, 1 = used, 2 = coupons
        binding.fragmentRewardPointsToggle.setOnChangeListener(object : ToggleSwitch.OnChangeListener {
            override fun onToggleSwitchChanged(position: Int) {
                // Toggle positions start at 0 but the companion constants do not match them, so
                // each position is mapped explicitly. For example, position 2 passes COUPONS (3)
                // and position 0 passes EARNED (2).
                when(position) {
                    2 -> {
                        loadPointsList(COUPONS)
                    }
                    0 -> {
                        loadPointsList(EARNED)
                    }
                    1 -> {
                        loadPointsList(USED)
                    }
                    else -> {
                    }
                }
            }
        })
        // Starts on the earned tab, which is the same list the success callback shows first.
        binding.fragmentRewardPointsToggle.checkedPosition = 0
        // The loading state shown here is hidden by the success callback and by both error
        // callbacks.
        showLoading()
        loadPoints()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the host does not implement the interface, so the lateinit listener is always
        // set once attach succeeds.
        if (context is Interfaces.FragmentToHomeActivity) {
            listener = context
        } else {
            throw RuntimeException("Activity must be implement HomeFragment")
        }
    }

    /**
     * Function that display the reward points from the account user
     */
    private fun loadPoints() {
        rewardPointsEarned = arrayListOf()
        rewardPointsUsed = arrayListOf()
        coupons = arrayListOf()

        mainUseCase.getRewardPointEarned(DomManager.domOrigin,DomManager.domAWSCredentials,object :
            MainUseCase.ObjectAWSListener<DomRewardPointEarned>{
            override fun onSuccess(domObject: DomRewardPointEarned, awsCredentials: DomAWSCredentials, messages: RepositoryMessages) {
                // The credentials are stored before the isAdded check, so they are saved even when
                // the fragment has already left the screen.
                SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                // Stops if the fragment is detached or its view is gone, since the binding and
                // requireActivity are used below.
                if (!isAdded || view == null) return
                // One response is split by the mapper into available, unavailable and coupon-code
                // cards.
                rewardPointsEarned.addAll(RewardPointEarnedMapper.transformAvailable(domObject))
                rewardPointsUsed.addAll(RewardPointEarnedMapper.transformUnavailable(domObject))
                coupons.addAll(RewardPointEarnedMapper.transformCouponsCode(domObject))
                totalPoints = domObject.balance
                // Always shows the earned list after loading, whatever tab is currently selected.
                loadPointsList(EARNED)
                binding.fragmentRewardPointPointsValue.text = "${totalPoints} pts"
                hideLoading()
            }

            override fun onUndefinedError(requestError: String) {
                // An undefined error is logged with its raw text, and the same text is then used
                // as the dialog message.
                CrashlyticsClientManager.setLogException("getRewardPointEarned onUndefinedError: $requestError")
                // Resetting the flag and hiding the loading state happen even when the fragment is
                // detached. Only the dialog, which needs getString and the listener, is skipped in
                // that case.
                blockEvents = false
                hideLoading()
                if (!isAdded) return
                showDialog(listener.provideHomeActivity() as Activity, getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error)), requestError, Constants.DIALOG_ICONS.ERROR)
            }

            override fun onError(error: RepositoryErrors) {
                blockEvents = false
                hideLoading()
                if (!isAdded) return
                showDialog(listener.provideHomeActivity() as Activity, getString(ConvertErrorsToString.getBusinessErrorsTitle(error)), getString(ConvertErrorsToString.getBusinessErrorsMessage(error)), Constants.DIALOG_ICONS.ERROR)
            }

        })
    }

    /**
     * Function that display all the earned points earned and refunded from the reward points
     */
    private fun loadPointsList(type: Int) {
        // A non-empty list gets a new adapter and hides the empty layout. An empty list fills the
        // empty layout's texts and shows it. Coupons use their own empty texts, while earned and
        // used share one pair. Any other value does nothing.
        when(type) {
            COUPONS -> {
                if (coupons.size > 0) {
                    binding.fragmentRewardPointsList.adapter = RecyclerViewRewardPointsAdapter(requireActivity(), coupons)
                    binding.layoutEmpty.visibility = View.GONE
                } else {
                    binding.layoutEmptyTitle.text = getString(R.string.fragment_reward_points_empty_title_no_coupons)
                    binding.layoutEmptyMsg.text = getString(R.string.fragment_reward_points_empty_msg_no_coupons)
                    binding.layoutEmpty.visibility = View.VISIBLE
                }
            }
            EARNED -> {
                if (rewardPointsEarned.size > 0) {
                    binding.fragmentRewardPointsList.adapter = RecyclerViewRewardPointsAdapter(requireActivity(), rewardPointsEarned)
                    binding.layoutEmpty.visibility = View.GONE
                } else {
                    binding.layoutEmptyTitle.text = getString(R.string.fragment_reward_points_empty_title)
                    binding.layoutEmptyMsg.text = getString(R.string.fragment_reward_points_empty_msg)
                    binding.layoutEmpty.visibility = View.VISIBLE
                }
            }
            USED -> {
                if (rewardPointsUsed.size > 0) {
                    binding.fragmentRewardPointsList.adapter = RecyclerViewRewardPointsAdapter(requireActivity(), rewardPointsUsed)
                    binding.layoutEmpty.visibility = View.GONE
                } else {
                    binding.layoutEmptyTitle.text = getString(R.string.fragment_reward_points_empty_title)
                    binding.layoutEmptyMsg.text = getString(R.string.fragment_reward_points_empty_msg)
                    binding.layoutEmpty.visibility = View.VISIBLE
                }
            }
            else -> {}
        }
    }

    /**
     * Function that request to home activity to build the toolbar
     */
    fun bindToolbarActions() {
        // The title is uppercased with the device's default locale.
        listener.provideHomeActivity().bindToolbarActions(this, title = getString(R.string.layout_menu_account_rewardPoints).uppercase(Locale.getDefault()))
    }

    /**
     * Function that request to parent fragment, to unblock events from bottom navigation bar
     * @return boolean
     */
    override fun onBackPressed(): Boolean {
        // Unblocks the parent NewAccountFragment's events before passing the back press on to the
        // base class.
        if(parentFragment is NewAccountFragment) (parentFragment as NewAccountFragment).blockEvents = false
        return super.onBackPressed()
    }

    /**
     * These values are the type codes used by loadPointsList and are not toggle positions. The
     * toggle listener maps positions onto them.
     */
    companion object {
        //Toggle buttons
        const val USED = 1
        const val EARNED = 2
        const val COUPONS = 3
    }
}
