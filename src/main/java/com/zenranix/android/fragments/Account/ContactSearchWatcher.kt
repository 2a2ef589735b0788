/*
 * Re-filters the contact dialog's list on each text change. A non-empty query shows
 * FilteredContactRowAdapter over a new list of matches, and an empty one shows
 * AllContactsRowAdapter over the full list. Both branches also replace the click listener, so a
 * tap copies that row's phone into the fragment's phone field and dismisses the dialog.
 */
package com.zenranix.android.fragments.Account

import android.text.Editable
import android.text.TextWatcher
import android.widget.ListView

import com.zenranix.android.Helpers.CustomDialog
import com.zenranix.android.entities.Contact

import java.util.ArrayList

import kotlin.jvm.internal.Ref

//Watches the input of the user on the search EditText of the contact list dialog on Add Address Screen
class ContactSearchWatcher constructor(
    private val contacts: Ref.ObjectRef<ArrayList<Contact>>,
    private val contactList: ListView,
    private val fragment: AddAddressFragment,
    private val dialog: CustomDialog
): TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        //Filter the contact list with the query text
        if (s.isNotEmpty()) {
            val auxList = ArrayList<Contact>()
            // Case-insensitive substring match: the query "an" keeps "Ana" and "Juan" but drops
            // "Bob".
            val filteredList = contacts.element.filter { it.name.lowercase()
                .contains(s.toString().lowercase())
            }
            auxList.addAll(filteredList)
            contactList.adapter = FilteredContactRowAdapter(auxList, fragment.requireActivity())
            // Indexing auxList, the same list the new adapter shows, keeps click positions aligned
            // with the rows.
            contactList.setOnItemClickListener { _, _, position, _ ->
                val entrada = auxList[position]
                fragment.binding.editPhone.setText(entrada.phone)
                dialog.dismiss()
            }
        } else {
            contactList.adapter = AllContactsRowAdapter(contacts, fragment.requireActivity())
            contactList.setOnItemClickListener { _, _, position, _ ->
                val entrada = contacts.element[position]
                fragment.binding.editPhone.setText(entrada.phone)
                dialog.dismiss()
            }
        }
    }

    /**
     * All the work happens in onTextChanged, so these callbacks are left empty.
     */
    override fun afterTextChanged(s: Editable?) { }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
}
