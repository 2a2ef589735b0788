/*
 * Lets the user choose a bank for a deposit from a list of payment providers and passes that
 * choice back to the enclosing payment screen. mBankList must be filled before the view is
 * created. onCreateView either preselects a single SPEI provider and hides the list, or shows the
 * general disclaimer. onViewCreated then attaches the list adapter. Choosing a row stores
 * mBankSelected and shows the save button; saving hands the bank to PaymentMethodFragment and goes
 * back, and going back resets that parent's blockEvents.
 */
package com.zenranix.android.fragments.Account

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenranix.android.Adapters.RecyclerViewBankDepositAdapter
import com.zenranix.android.Helpers.AlerterManager
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.Utils
import com.zenranix.android.R
import com.zenranix.android.databinding.FragmentBankDepositBinding
import com.zenranix.android.entities.PaymentProvider
import com.zenranix.android.fragments.PaymentMethodFragment
import com.zenranix.android.fragments.RootFragment

class BankDepositFragment : RootFragment() {

    private lateinit var binding: FragmentBankDepositBinding
    /**
     * Set in onAttach, which throws if the host context does not implement
     * Interfaces.FragmentToHomeActivity.
     */
    private var listener: Interfaces.FragmentToHomeActivity? = null

    /**
     * Null until a row is chosen or the single-SPEI case preselects one; both the save button and
     * the save click depend on it being non-null.
     */
    var mBankSelected: PaymentProvider? = null

    /**
     * onCreateView inspects this list once, so it must be filled before the view is created.
     */
    var mBankList: ArrayList<PaymentProvider> = ArrayList()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Interfaces.FragmentToHomeActivity) {
            listener = context
        } else {
            throw RuntimeException("Activity must be implement HomeFragment")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bank_deposit, container, false)


        binding.btnSave.setOnClickListener {
            // Setting blockEvents before leaving stops repeated taps from passing the bank twice;
            // a tap with nothing selected does nothing.
            if (!blockEvents && mBankSelected != null) {
                blockEvents = true

                // The bank reaches the parent only when the parent is a PaymentMethodFragment;
                // otherwise the screen still closes without passing it on.
                if (parentFragment is PaymentMethodFragment) {
                    val paymentFragment = parentFragment as PaymentMethodFragment
                    paymentFragment.selectDepositBank(mBankSelected!!)
                }

                requireActivity().onBackPressed()
            }
        }

        // Example: exactly one provider whose providerType is "spei" hides the list and selects
        // that provider at once; two providers, or one of another type, show the list with the
        // general disclaimer.
        if (mBankList.size == 1 && mBankList[0].providerType == "spei") {
            binding.bankDisclaimer.text = getString(R.string.bank_form_default_data_spei)
            binding.bankList.visibility = View.GONE

            mBankSelected = mBankList[0]
            updateSaveBtn()
        } else {
            binding.bankDisclaimer.text =
                Utils.transformTextWithAsterisks(getString(R.string.bank_form_default_data))
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadBankList()
    }

    // MARK: ACTIONS

    private fun loadBankList() {

        binding.bankList.layoutManager = LinearLayoutManager(requireActivity())

        binding.bankList.adapter = RecyclerViewBankDepositAdapter(mBankList, object :
            RecyclerViewBankDepositAdapter.Listener {
            override fun onSelection(paymentProvider: PaymentProvider, position: Int) {
                mBankSelected = paymentProvider
                updateSaveBtn()
            }

            override fun onCopyInfo(paymentProvider: PaymentProvider) {
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The "**" markers are removed so only the account text reaches the clipboard.
                val clip = ClipData.newPlainText(getString(R.string.app_name), paymentProvider.accountInfo.replace("**", ""))
                clipboard.setPrimaryClip(clip)

                AlerterManager.showAlerter(requireActivity(), getString(R.string.clipboard_message_string), R.color.green_850, null, 2, 1500L)
            }

        })
    }

    /**
     * Shows the save button only while a bank is selected; otherwise the button is removed from
     * the layout.
     */
    private fun updateSaveBtn(){
        if (mBankSelected != null) {
            binding.btnSave.visibility = View.VISIBLE
        } else {
            binding.btnSave.visibility = View.GONE
        }
    }

    override fun onBackPressed(): Boolean {
        // This runs on every back press, including the one the save click triggers, so the
        // parent's blockEvents is reset either way.
        if (parentFragment is PaymentMethodFragment) {
            val paymentFragment = parentFragment as PaymentMethodFragment
            paymentFragment.blockEvents = false
        }

        return super.onBackPressed()
    }
}
