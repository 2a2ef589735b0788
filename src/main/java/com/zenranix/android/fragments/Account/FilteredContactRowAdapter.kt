package com.zenranix.android.fragments.Account

import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.zenranix.android.Adapters.ListAdapter
import com.zenranix.android.R
import com.zenranix.android.entities.Contact

import java.util.ArrayList

//Shows the contacts that match the search text of the contact list dialog on Add Address Screen
class FilteredContactRowAdapter constructor(
    private val auxList: ArrayList<Contact>,
    activity: FragmentActivity, ) :
    ListAdapter(activity, R.layout.row_contact, auxList) {
    override fun onEntrada(entrada: Any, view: View) {
        val txtNombre = view.findViewById<TextView>(R.id.rowContact_name)
        val txtPhone = view.findViewById<TextView>(R.id.rowContact_phone)
        // Rows come from auxList, the filtered copy. The watcher's click handler indexes that same
        // list, so row positions line up.
        val contact = entrada as Contact
        txtNombre.text = contact.name
        txtPhone.text = contact.phone
    }
}
