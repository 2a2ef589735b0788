/*
 * Shows the user's stored credit cards in a list. The user can delete a card after a confirm
 * dialog, or open CardAddFragment to add a card or edit one. fetchCards reloads the cards from
 * DataManager and binds a new adapter. It runs on view creation and again on every resume, so
 * changes made in the add screen appear on return. The shared blockEvents flag stops a second
 * navigation from starting while one is under way. The flag is cleared on view creation and on
 * resume. onAttach must run first, because the toolbar and the dialogs reach the home activity
 * through the listener it stores.
 */
package com.zenranix.android.fragments.Account

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenranix.android.Activities.Main.HomeActivity
import com.zenranix.android.Adapters.RecyAdapterCard
import com.zenranix.android.Helpers.Enums
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.R
import com.zenranix.android.Realm.DataManager
import com.zenranix.android.Realm.Models.CreditCard
import com.zenranix.android.databinding.FragmentCardsBinding
import com.zenranix.android.fragments.NewAccountFragment
import com.zenranix.android.fragments.RootFragment
import java.util.Locale

class CardsFragment : RootFragment() {

    private lateinit var binding:FragmentCardsBinding
    /**
     * Holds the list passed to the adapter. After a delete, the empty-state check reads this same
     * list.
     */
    private var cards:ArrayList<CreditCard> = ArrayList()
    private var cardAdapter:RecyAdapterCard? = null
    /**
     * Set in onAttach. Used for toolbar binding and for the confirm dialogs.
     */
    private lateinit var listener: Interfaces.FragmentToHomeActivity

    override fun onResume() {
        super.onResume()
        // Clears the lock that a click set when it opened CardAddFragment, so the buttons respond
        // again after returning.
        blockEvents = false
        fetchCards()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Interfaces.FragmentToHomeActivity) {
            listener = context
        } else {
            // Fails at once when the host lacks the interface, because listener would otherwise
            // stay uninitialized.
            throw RuntimeException("Activity must be implement HomeFragment")
        }
    }

    override fun onBackPressed(): Boolean {
        // Clears the parent NewAccountFragment's blockEvents so the parent accepts clicks again
        // after this screen closes.
        if (parentFragment is NewAccountFragment) {
            val parent = parentFragment as NewAccountFragment?
            parent!!.blockEvents = false
        }
        return super.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = FragmentCardsBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        blockEvents = false
        binding.recyCards.layoutManager = LinearLayoutManager(activity)

        fetchCards()
        binding.btnAddCard?.setOnClickListener(View.OnClickListener {
            if (!blockEvents) {
                blockEvents = true
                val cardAddFragment = CardAddFragment()
                goOrLocked(cardAddFragment)
            }
        })
        bindToolbarActions()
    }

   fun bindToolbarActions() {
        listener.provideHomeActivity().bindToolbarActions(this,
            false,
            getString(R.string.layout_menu_account_my_cards).uppercase(Locale.getDefault())
            )
    }

    private fun fetchCards() {
        // Reloaded from storage on every call. The cast requires that DataManager returns an
        // ArrayList for this type.
        cards = DataManager.getAll(Enums.TypeObject.CreditCard) as ArrayList<CreditCard>
        // A new adapter is built on each fetch. Its callbacks capture this fragment, so they
        // always use the current binding.
        cardAdapter = RecyAdapterCard(cards, object : RecyAdapterCard.Listener {
            override fun onDelete(creditCard: CreditCard, position: Int) {
                listener.provideHomeActivity().ShowConfirm(
                    getString(R.string.card_add_fragment_delete_card),
                    getString(R.string.card_add_fragment_delete_card_question),
                    getString(R.string.pretty_dialog_btn_accept)
                ) {
                    listener.provideHomeActivity().HideDialog()
                    // Removes the stored card first, keyed by its card number as text, and then
                    // drops the row from the adapter at the given position.
                    DataManager.deleteObjectByID(Enums.TypeObject.CreditCard, creditCard.cardNumber.toString())
                    cardAdapter?.deleteItem(creditCard, position)
                    if (cards.isNotEmpty()) {
                        binding.layoutEmpty.visibility = View.GONE
                    } else {
                        binding.layoutEmpty.visibility = View.VISIBLE
                    }
                }
            }

            override fun onEdit(creditCard: CreditCard) {
                if (!blockEvents) {
                    blockEvents = true
                    val cardAddFragment = CardAddFragment()
                    // Passes the card id through CardAddFragment's arguments. A null id falls back
                    // to an empty string.
                    cardAddFragment.setArguments(CardAddFragment.getArgs(creditCard.id ?: ""))
                    goOrLocked(cardAddFragment)
                }
            }
        })
        binding.recyCards.adapter = cardAdapter
        // The layout for an empty list shows only when no cards were loaded.
        if (cards!!.isNotEmpty()) {
            binding.layoutEmpty.visibility = View.GONE
        } else {
            binding.layoutEmpty.visibility = View.VISIBLE
        }
    }

}
