/*
 * Binds each Contact to a row_contact row by filling its name and phone text views. The list is
 * read from the reference's element once, at construction, so reassigning that element later does
 * not change what this adapter shows.
 */
package com.zenranix.android.fragments.Account

import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.zenranix.android.Adapters.ListAdapter
import com.zenranix.android.R
import com.zenranix.android.entities.Contact

import java.util.ArrayList

import kotlin.jvm.internal.Ref

//Shows the contacts in the contact list dialog on Add Address Screen
class ContactRowAdapter constructor(
    private val  contacts: Ref.ObjectRef<ArrayList<Contact>>,
    activity: FragmentActivity) :
    ListAdapter(activity, R.layout.row_contact, contacts.element) {
    override fun onEntrada(entrada: Any, view: View) {
        val txtNombre = view.findViewById<TextView>(R.id.rowContact_name)
        val txtPhone = view.findViewById<TextView>(R.id.rowContact_phone)
        // Any item that is not a Contact makes this cast throw ClassCastException.
        val contact = entrada as Contact
        txtNombre.text = contact.name
        txtPhone.text = contact.phone
    }
}
