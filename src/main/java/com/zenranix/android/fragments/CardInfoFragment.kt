/*
 * Keeps one working Message for the gift-card edit: setMessage and the message setter store copies
 * of what they are given, loadMessage shows it in the two fields, readFields writes the fields
 * back into it, and saveMessage sends a further copy to the parent. readFields must run before
 * leaving for suggestions or saving, or the typed text is lost. The inherited blockEvents flag
 * locks both buttons until the opener or this screen releases it.
 */
package com.zenranix.android.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.Utils
import com.zenranix.android.R
import com.zenranix.android.databinding.FragmentCardInfoBinding
import com.zenranix.android.entities.Message
import com.zenranix.android.fragments.Account.ConfirmOrderFragment
import com.zenranix.android.fragments.Account.EditOrderFragment
import com.zenranix.android.fragments.Account.PayOrderFragment
import com.zenranix.domain.repository.usecases.MainUseCase

import java.util.Locale

import javax.inject.Inject

/**
 * Edits the gift card's message and signature. The opener hands the current pair in through
 * [message] or setMessage before the screen opens; saving gives the edited pair back through the
 * parent's setNewCardMessage. Suggested messages come from CardMessagesFragment, shown in this
 * fragment's container, which hands the chosen text back through setMessage(String).
 */
class CardInfoFragment : RootFragment() {

    @Inject
    lateinit var mainUseCase: MainUseCase

    private lateinit var listener: Interfaces.FragmentToHomeActivity
    private lateinit var binding: FragmentCardInfoBinding

    /**
     * Kept as a copy, so the opener's own Message changes only when the edit is saved. The setter
     * is renamed on the JVM so that it does not clash with setMessage(Message).
     */
    @set:JvmName("assignMessage")
    var message: Message = Message()
        set(value) {
            // Copying here means setMessage(Message) and direct assignment both go through the
            // same copy.
            field = copyOf(value)
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Interfaces.FragmentToHomeActivity) {
            listener = context
        } else {
            throw RuntimeException("Activity must be implement HomeFragment")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCardInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset on each view creation so a lock left by an earlier view does not carry over.
        blockEvents = false

        // Shows the message handed in before the view existed.
        loadMessage()

        binding.cardInfoSuggestionsBtn.setOnClickListener {
            if (!blockEvents) {
                blockEvents = true
                // The fields are kept in message so the typed text survives the suggestions
                // screen.
                readFields()
                goOrLocked(CardMessagesFragment())
            }
        }

        binding.cardInfoSaveBtn.setOnClickListener {
            if (!blockEvents) {
                blockEvents = true
                // saveMessage closes the screen, so the lock is not released here.
                saveMessage()
            }
        }

        ClickGuard.guard(binding.cardInfoSuggestionsBtn)
        ClickGuard.guard(binding.cardInfoSaveBtn)

        bindToolbarActions()
    }

    fun bindToolbarActions() {
        listener.provideHomeActivity().bindToolbarActions(
            this,
            title = getString(R.string.card_info_fragment_title).uppercase(Locale.getDefault())
        )
    }

    /**
     * Takes a whole message and signature; before the view exists it is only kept for
     * onViewCreated.
     */
    fun setMessage(m: Message) {
        message = m
        // The binding check alone is not enough: a binding from a destroyed view can remain, so
        // view is checked too.
        if (this::binding.isInitialized && view != null) loadMessage()
    }

    /**
     * Takes the text of a suggested message and keeps the signature.
     */
    fun setMessage(text: String) {
        // Edits the working copy in place; the signature, read into message before the suggestions
        // screen opened, stays as it was.
        message.message = text
        if (this::binding.isInitialized && view != null) {
            binding.cardInfoMessage.setText(text)
            // The suggestions screen closes right after this call and leaves its own toolbar;
            // this screen's title is set again once it has closed.
            view?.post {
                if (isAdded) bindToolbarActions()
            }
        }
    }

    /**
     * Only message and signature are carried, into a new Message, so later edits to either object
     * do not reach the other.
     */
    private fun copyOf(m: Message): Message {
        return Message().apply {
            message = m.message
            signature = m.signature
        }
    }

    private fun loadMessage() {
        // Null parts show as empty fields.
        binding.cardInfoMessage.setText(message.message ?: "")
        binding.cardInfoSignature.setText(message.signature ?: "")
    }

    private fun readFields() {
        // Trimmed, so surrounding spaces are never saved.
        message.message = binding.cardInfoMessage.text.toString().trim()
        message.signature = binding.cardInfoSignature.text.toString().trim()
    }

    /**
     * Hands a new Message to whichever order screen opened this one, then closes.
     */
    private fun saveMessage() {
        readFields()
        // A fresh copy goes to the parent so further edits here cannot change what it received.
        val result = copyOf(message)

        // Any other parent receives nothing, but the screen still closes.
        when (val parent = parentFragment) {
            is ConfirmOrderFragment -> parent.setNewCardMessage(result)
            is PayOrderFragment -> parent.setNewCardMessage(result)
            is EditOrderFragment -> parent.setNewCardMessage(result)
        }
        requireActivity().onBackPressed()
    }

    /**
     * The opener took its blockEvents when it opened this screen; it is released here.
     */
    override fun onBackPressed(): Boolean {
        if (activity != null && !requireActivity().isFinishing && view != null) {
            Utils.softKeyBoardAction(requireActivity(), requireView(), false)
        }
        // Another parent type keeps its lock; only these three are released.
        when (val parent = parentFragment) {
            is ConfirmOrderFragment -> parent.blockEvents = false
            is PayOrderFragment -> parent.blockEvents = false
            is EditOrderFragment -> parent.blockEvents = false
        }
        return super.onBackPressed()
    }
}
