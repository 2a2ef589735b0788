/*
 * Shows the card messages fetched through MainUseCase. When the user taps one, its content is
 * passed to the parent CardInfoFragment and this fragment is popped. On success, the fetched AWS
 * credentials are stored in the session and cardMessages is refilled before the list adapter is
 * built from it. On failure, an error dialog is shown and a back press is triggered. The host must
 * implement Interfaces.FragmentToHomeActivity, because onAttach throws otherwise.
 */
package com.zenranix.android.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.zenranix.android.Activities.Main.HomeActivity
import com.zenranix.android.Adapters.ListAdapter
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.Interfaces
import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.R
import com.zenranix.android.converters.ConvertErrorsToString
import com.zenranix.android.databinding.FragmentCardMessagesBinding
import com.zenranix.android.entities.CardMessage
import com.zenranix.android.entities.mappers.AWSCredentialsItemMapper
import com.zenranix.android.entities.mappers.CardMessagesMapper
import com.zenranix.android.managers.CrashlyticsClientManager
import com.zenranix.android.managers.DomManager
import com.zenranix.domain.repository.errors.BusinessErrors
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.models.DomCardMessage
import com.zenranix.domain.repository.usecases.MainUseCase

import javax.inject.Inject

class CardMessagesFragment : RootFragment() {

    /**
     * This is assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding : FragmentCardMessagesBinding
    /**
     * The error callbacks use this to reach the host activity when showing dialogs.
     */
    private lateinit var listener: Interfaces.FragmentToHomeActivity

    @Inject lateinit var mainUseCase: MainUseCase

    /**
     * This backs the list adapter, so a row position i always refers to cardMessages[i].
     */
    private var cardMessages = ArrayList<CardMessage>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without the interface fails immediately at attach time, not later when listener
        // is first read.
        if(context is Interfaces.FragmentToHomeActivity){
            listener = context
        }else{
            throw RuntimeException("Activity must be implement HomeFragment")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCardMessagesBinding.inflate(layoutInflater)

        return binding.root
    }

    /**
     * The parent's blockEvents is cleared here and also on item click, so the parent resumes
     * handling events whichever way this fragment is left.
     */
    override fun onBackPressed(): Boolean {

        val parentFragment = parentFragment
        if(parentFragment is CardInfoFragment){
            parentFragment.blockEvents = false
        }

        return super.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as HomeActivity).bindToolbarActions(this)
        // The fetch runs each time the view is created, so recreating the view loads the messages
        // again.
        requestMesssages()
    }

    private fun requestMesssages() {
        showLoading()
        mainUseCase.getCardMessages(DomManager.getDomOrigin(), DomManager.getDomAWSCredentials(), object : MainUseCase.ObjectAWSListener<List<DomCardMessage>> {
            override fun onSuccess(data: List<DomCardMessage>, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                // The credentials that come back with the response are stored in the session on
                // every successful load.
                SessionManager.setAWSCredentialsItem(AWSCredentialsItemMapper().transform(awsCredentials))
                // Clearing first means a repeated success replaces the list instead of appending
                // duplicates.
                cardMessages.clear()
                cardMessages.addAll(CardMessagesMapper.transformList(data))
                initMessageList()
                hideLoading()
            }

            override fun onError(e: RepositoryErrors) {
                // The loading indicator is hidden before the isAdded check, so it is dismissed
                // even if the fragment has detached. getString and requireActivity below need an
                // attached fragment.
                hideLoading()
                if (!isAdded) return

                val activity = listener.provideHomeActivity() as Activity
                val title = getString(ConvertErrorsToString.getBusinessErrorsTitle(e))
                val message = getString(ConvertErrorsToString.getBusinessErrorsMessage(e))
                showDialog(activity, title, message, Constants.DIALOG_ICONS.ERROR)

                // After an error, a back press is triggered so the user does not stay on an empty
                // screen.
                requireActivity().onBackPressed()
            }

            override fun onUndefinedError(requestError: String) {
                // The log call runs before the attachment check, so the error is recorded even
                // when no dialog can be shown.
                CrashlyticsClientManager.setLogException("getCardMessages onUndefinedError: $requestError")
                hideLoading()
                if (!isAdded) return
                val activity = listener.provideHomeActivity() as Activity
                val title = getString(ConvertErrorsToString.getBusinessErrorsTitle(BusinessErrors.Error))
                // The raw requestError text is the dialog message, under the generic title for
                // BusinessErrors.Error.
                showDialog(activity, title, requestError, Constants.DIALOG_ICONS.ERROR)
                requireActivity().onBackPressed()
            }
        })
    }

    private fun initMessageList() {
        // With no messages, neither the adapter nor the click listener is set, so the list stays
        // empty and inert.
        if(cardMessages.size > 0) {
            binding.cardMessagesMessages.adapter = object : ListAdapter(activity, R.layout.row_card_message, cardMessages){
                // This is called for each row with its CardMessage, putting the content in the
                // message view and the name in the title view.
                override fun onEntrada(entrada: Any, view: View) {
                    val tvMensaje = view.findViewById<TextView>(R.id.rowCardMessages_message)
                    val tvTitulo = view.findViewById<TextView>(R.id.rowCardMessages_title)
                    val cardMessage = entrada as CardMessage
                    tvMensaje.text = cardMessage.content
                    tvTitulo.text = cardMessage.name
                }
            }
            binding.cardMessagesMessages.setOnItemClickListener { _, _, i, _ ->

                val parentFragment = parentFragment
                if(parentFragment is CardInfoFragment){
                    parentFragment.blockEvents = false
                }

                // The position i indexes the same list the adapter was built from.
                val message = cardMessages[i]
                (parentFragment as CardInfoFragment).setMessage(message.content)
                // Popping immediately removes this fragment right after the parent has received
                // the selected content.
                parentFragmentManager.popBackStackImmediate()
            }
        }
    }


}
