/*
 * Decides, from personalization flags for a combo cart item, whether to warn the user and whether
 * personalization is still pending. A required case shows a dialog with only a Customize button.
 * An optional-only case offers Customize or continuing without personalization. Either dialog is
 * skipped when an alert-first flag is set. The listener always gets the outcome right after any
 * dialog is requested, before the user answers.
 */
package com.zenranix.android.fragments

import android.app.Activity
import com.zenranix.android.Helpers.Constants
import com.zenranix.android.Helpers.DialogButton
import com.zenranix.android.R
import com.zenranix.android.entities.ShoppingCartComboItem

class ComboPersonalizeValidationCallback internal constructor(
    private val shoppingCartComboItem: ShoppingCartComboItem,
    private val needed: Boolean,
    private val extraAlertFirst: Boolean,
    private val fragment: DetailProductFragment,
    private val listener: DetailProductFragment.IsPersonalizeWarningNeededListener) :
    DetailProductFragment.IsPersonalizeWarningNededValidationForComboProducts {
    override fun onResult(forceNedded: Boolean,
                          optionalNeeded: Boolean,
                          optionalExtraAlertFirst: Boolean,
                          objectsRequiredText: String,
                          objectOptionalsText: String) {
        // The required branch runs when this item demands customization data and needed is set, or
        // when forceNedded and optionalNeeded are both set.
        if (shoppingCartComboItem.comboCustomizationParam.customizableDataRequired && needed || forceNedded && optionalNeeded) {
            // No prompt is built when every pending case is deferred to an extra alert, unless
            // forceNedded overrides that.
            if (needed && !extraAlertFirst || optionalNeeded && !optionalExtraAlertFirst || forceNedded) {
                var formatedCombosToPersonalize = ""
                // Example: needed true, extraAlertFirst false, data required, title T and required
                // text R give "-T", a newline, then R; every other combination uses R alone.
                formatedCombosToPersonalize += if (!needed || extraAlertFirst || !shoppingCartComboItem.comboCustomizationParam.customizableDataRequired
                ) {
                    objectsRequiredText
                } else {
                    ("-" + shoppingCartComboItem.comboCustomizationParam.customizableOptionsTitle
                            + "\n"
                            + objectsRequiredText)
                }
                // Even with the text built, the dialog appears only when neither alert-first flag
                // is set.
                if (!extraAlertFirst && !optionalExtraAlertFirst) {
                    fragment.showDialogAddButtons(fragment.listener.provideHomeActivity() as Activity,
                        fragment.getString(R.string.action_required_string),
                        ((fragment.getString(R.string.next_products_require_personalization_string)
                                + "\n"
                                + formatedCombosToPersonalize)),
                        Constants.DIALOG_ICONS.INFO_PINK,
                        arrayOf(DialogButton(
                            DialogButton.Types.Customize,
                            ComboPersonalizeScrollCallback(fragment))))
                }
            }
        } else if (needed && !extraAlertFirst || optionalNeeded && !optionalExtraAlertFirst) {
            var formatedCombosToPersonalize = ""
            // The item's own title prefixes the optional text only when needed is set and not
            // deferred.
            formatedCombosToPersonalize += if (needed && !extraAlertFirst) {
                ("-"
                        + shoppingCartComboItem.comboCustomizationParam.customizableOptionsTitle
                        + "\n"
                        + objectOptionalsText)
            } else {
                objectOptionalsText
            }
            if (!extraAlertFirst && !optionalExtraAlertFirst) {
                fragment.showDialogAddButtons(fragment.listener.provideHomeActivity() as Activity,
                    fragment.getString(R.string.confirm_purchase_with_no_personalization_title),
                    (fragment.getString(R.string.confirm_purchase_with_no_personalization)
                            + "\n"
                            + formatedCombosToPersonalize),
                    Constants.DIALOG_ICONS.INFO_PINK,
                    arrayOf(
                        DialogButton(
                            DialogButton.Types.Customize,
                            ComboPersonalizeScrollAltCallback(fragment)),
                        DialogButton(
                            DialogButton.Types.CustomizeContinue,
                            ComboPersonalizeContinueCallback(fragment, needed))))
            }
        }
        // The listener gets false only when forceNedded, needed and optionalNeeded are all false;
        // the alert-first flags and the dialog choice don't change it.
        if (!forceNedded && !needed && !optionalNeeded) {
            listener.onResult(false)
        } else {
            listener.onResult(true)
        }
    }
}
