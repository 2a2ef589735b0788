/*
 * Fills and shows AddAddressFragment's contact-picker dialog when invoked. With contacts, it sets
 * the list adapter, a tap handler that copies the chosen phone into the fragment's phone field,
 * and a search watcher; with none, it shows the empty layout instead. Either way it hides the
 * fragment's loading, wires the close button and shows the dialog unless the activity is
 * finishing. The contacts arrive in a Ref.ObjectRef, so the adapter, the tap handler and the
 * watcher all share one reference.
 */
package com.zenranix.android.fragments.Account

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView

import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.Helpers.CustomDialog
import com.zenranix.android.entities.Contact
import com.google.android.material.textfield.TextInputEditText

import java.util.ArrayList

import kotlin.jvm.internal.Ref

//Show a list of all the contacts or if no contacts detected, alerts the user on the contact list dialog on Add Address Screen
class ContactsUiTask(
    private val contacts: Ref.ObjectRef<ArrayList<Contact>>,
    private val contactList: ListView,
    private val fragment: AddAddressFragment,
    private val searchInput: TextInputEditText,
    private val layoutEmpty: LinearLayout,
    private val closeBtn: Button,
    private val dialog: CustomDialog,
): (AddAddressFragment) -> Unit
{
    override fun invoke(it: AddAddressFragment) {
        // An empty list shows the empty layout instead and attaches no search watcher, so
        // searching then changes nothing.
        if (contacts.element.size > 0) {
            contactList.adapter = ContactRowAdapter(contacts, fragment.requireActivity())
            contactList.setOnItemClickListener { _, _, position, _ ->
                val entrada = contacts.element[position]
                fragment.binding.editPhone.setText(entrada.phone)
                dialog.dismiss()
            }
            //Watches the user's search in the EditText of the dialog with the list of contacts
            searchInput.addTextChangedListener(
                ContactSearchWatcher(
                    contacts,
                    contactList,
                    fragment,
                    dialog
                )
            )
        } else {
            contactList.visibility = View.GONE
            layoutEmpty.visibility = View.VISIBLE
        }
        // Loading is hidden on both paths, even when the dialog is never shown.
        fragment.hideLoading()
        closeBtn.setOnClickListener { dialog.dismiss() }
        ClickGuard.guard(closeBtn)
        // Showing a dialog on a finishing activity can fail with a bad window token, so it is
        // skipped then.
        if (!fragment.requireActivity().isFinishing) {
            dialog.show()
        }
    }
}
