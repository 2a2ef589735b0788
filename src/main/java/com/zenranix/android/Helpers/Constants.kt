/*
 * Gathers fixed values used across screens: a retry count, and enums that map each kind of dialog,
 * server colour scheme or outside page to its resources or strings.
 */
package com.zenranix.android.Helpers

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.zenranix.android.R

object Constants {

    /** How many times a failed catalog request is sent again before the error is shown. */
    const val RETRY_ATTEMPTS = 3

    /** The icon of a message dialog and the colour of its icon and accept button. */
    enum class DIALOG_ICONS(@DrawableRes val icon: Int, @ColorRes val color: Int) {
        /**
         * All four kinds share one icon; only the colour tells them apart.
         */
        ERROR(R.drawable.ic_alert_white, R.color.pdlg_color_red),
        WARNING(R.drawable.ic_alert_white, R.color.warning_color),
        INFO(R.drawable.ic_alert_white, R.color.pdlg_color_green),
        INFO_PINK(R.drawable.ic_alert_white, R.color.pink_bis)
    }

    /** The colour schemes the server gives an order's self-service status. */
    enum class SelfServiceColorScheme(val value: String) {
        /**
         * value is the text the server sends, so compare against it rather than against the
         * constant's name.
         */
        Danger("danger"),
        Warning("warning"),
        Primary("primary")
    }

    /** Pages the app opens outside the API, on the shop's host (the base_url setting). */
    enum class Api(private val path: String) {
        TermsAndConditionsLink("files/terms.html"),
        WhatsAppLink("whatsapp");

        /**
         * This is built on every read from the base_url resource, so SessionManager.init must have
         * run. The path is appended with no separator.
         */
        val value: String
            get() = SessionManager.context.getString(R.string.base_url) + path
    }
}
