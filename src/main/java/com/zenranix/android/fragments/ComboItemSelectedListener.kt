package com.zenranix.android.fragments

import android.view.View
import android.widget.AdapterView

import com.zenranix.android.entities.ComboCustomizationParam
import com.zenranix.android.entities.ShoppingCartComboItem

/**
 * @class ComboItemSelectedListener
 *
 * @brief Spinner listener, every time that item is selected, need to
 * save the personalization in combo item in case user was customizing
 * a product in order to show that personalization as default when user
 * went back to a combo item with personalization.
 **/
class ComboItemSelectedListener(private val fragment: DetailProductFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position indexes shoppingCartComboItemArray directly, and the element there must be a
        // ShoppingCartComboItem.
        val comboCustomizationParam = (
                fragment.shoppingCartComboItemArray[position]
                        as ShoppingCartComboItem
                ).comboCustomizationParam

        // A non-empty id means a product is mid-personalization. Its state is saved first, and
        // ComboItemPersonalizationPreparation then shows the new item.
        if (fragment.currentProductInPersonalization.id.isNotEmpty()) {
            fragment.showLoading()
            // Since current combo item was personalizing we need to complete it.
            fragment.comboItemForPersonalizationCompleted()

            // Save personalization.
            fragment.savePersonalizationBeforeChangeComboItem(
                    ComboItemPersonalizationPreparation(fragment, comboCustomizationParam, position)
            )
        } else {
            // Nothing to save, so the new item is shown at once without the extra flag.
            fragment.setupComboItemInfo(comboCustomizationParam, position)
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
}
