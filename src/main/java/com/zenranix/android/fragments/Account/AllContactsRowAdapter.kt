package com.zenranix.android.fragments.Account

import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.zenranix.android.Adapters.ListAdapter
import com.zenranix.android.R
import com.zenranix.android.entities.Contact

import java.util.ArrayList

import kotlin.jvm.internal.Ref

//Shows ALL the contacts when the search EditText of the contact list dialog on Add Address Screen is empty
class AllContactsRowAdapter constructor(
    private val contacts: Ref.ObjectRef<ArrayList<Contact>>,
    activity: FragmentActivity) :
    ListAdapter(activity, R.layout.row_contact, contacts.element) {
    override fun onEntrada(entrada: Any, view: View) {
        val txtNombre = view.findViewById<TextView>(R.id.rowContact_name)
        val txtPhone = view.findViewById<TextView>(R.id.rowContact_phone)
        // The list is taken from contacts.element at construction. The click handler indexes
        // contacts.element, so rows line up only while the ref keeps that list.
        val contact = entrada as Contact
        txtNombre.text = contact.name
        txtPhone.text = contact.phone
    }
}
