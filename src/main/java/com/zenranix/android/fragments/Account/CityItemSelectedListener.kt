/*
 * Passes each item selection past the first entry to AddAddressFragment, so the fragment can
 * recheck the colour of its next button.
 */
package com.zenranix.android.fragments.Account

import android.view.View
import android.widget.AdapterView

class CityItemSelectedListener constructor(private val fragment: AddAddressFragment): AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 is skipped; only later entries run the next-button color validation.
        if (position > 0) {
            fragment.btnNextColorValidation()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        TODO("not implemented")
    }
}
