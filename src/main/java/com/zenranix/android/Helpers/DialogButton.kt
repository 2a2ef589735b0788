/*
 * Pairs a kind of dialog button with the action the dialog runs when that button is pressed. Each
 * enum entry holds the button's label, text colour and background colour as resource ids.
 */
package com.zenranix.android.Helpers

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.zenranix.android.R

/**
 * An extra button of a message dialog: its kind gives the label and colours, and the callback
 * runs when it is pressed (no callback: the button only closes the dialog).
 */
class DialogButton(val type: Types, val callback: Interfaces.DialogButtonCallback?) {

    enum class Types(@StringRes val text: Int, @ColorRes val textColor: Int, @ColorRes val backgroundColor: Int) {
        /**
         * Text is white for every kind. Backgrounds are pink except for CustomizeContinue (gray)
         * and Negative (gris).
         */
        ChangeDeliveryCity(R.string.item_address_change_delivery_city, R.color.pdlg_color_white, R.color.pink),
        ChangeSchedule(R.string.dialog_button_change_schedule, R.color.pdlg_color_white, R.color.pink),
        Customize(R.string.dialog_button_customize, R.color.pdlg_color_white, R.color.pink),
        CustomizeContinue(R.string.dialog_button_customize_continue, R.color.pdlg_color_white, R.color.gray),
        Negative(R.string.base_activity_cancel, R.color.pdlg_color_white, R.color.gris),
        /**
         * TryAgain borrows a label string named for another screen, so editing that string changes
         * this button too.
         */
        TryAgain(R.string.home_activity_second_payment_intent_label_button, R.color.pdlg_color_white, R.color.pink)
    }
}
