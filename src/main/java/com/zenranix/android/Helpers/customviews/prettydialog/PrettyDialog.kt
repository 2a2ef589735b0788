/*
 * Builds a card-shaped alert entirely in code, with no layout file. The constructor assembles a
 * vertical card that holds an icon, title, message and a column of buttons, all hidden until a
 * setter fills them. Callers chain the setters and then call show(). Each addButton appends a
 * full-width button below the earlier ones, so the order of calls is the order on screen. Every
 * size goes through dp(), so the spacing scales with screen density.
 */
package com.zenranix.android.Helpers.customviews.prettydialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import com.zenranix.android.R

/**
 * A message dialog: an icon in a circle, a title, a message and one or more coloured buttons,
 * stacked on a white rounded card. The setters return the dialog so they can be chained. A button
 * runs its callback only; closing the dialog is the callback's choice.
 */
class PrettyDialog(context: Context) : AppCompatDialog(context) {

    private val iconView: ImageView
    private val titleView: TextView
    private val messageView: TextView
    private val buttonsLayout: LinearLayout

    init {
        // The no-title window feature must be requested before any content is set, so it comes
        // first. The transparent window background lets the card's rounded corners show instead of
        // the default dialog frame.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val card = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(dp(20), dp(20), dp(20), dp(16))
            background = GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, R.color.pdlg_color_white))
                cornerRadius = dp(8).toFloat()
            }
        }

        iconView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setPadding(dp(12), dp(12), dp(12), dp(12))
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(ContextCompat.getColor(context, R.color.pdlg_color_white))
                setStroke(dp(2), ContextCompat.getColor(context, R.color.gris))
            }
            // The icon stays hidden until setIcon. Tinting alone does not make it visible.
            visibility = View.GONE
        }
        card.addView(iconView, LinearLayout.LayoutParams(dp(64), dp(64)))

        titleView = TextView(context).apply {
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            setTypeface(typeface, Typeface.BOLD)
            visibility = View.GONE
        }
        card.addView(titleView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = dp(12)
        })

        messageView = TextView(context).apply {
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            visibility = View.GONE
        }
        card.addView(messageView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = dp(8)
        })

        buttonsLayout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        card.addView(buttonsLayout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = dp(8)
        })

        // The card is always 300dp wide whatever the screen width, and its height follows its
        // content.
        setContentView(card, ViewGroup.LayoutParams(dp(300), ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * A String argument selects this overload. A CharSequence or a resource id goes to the
     * platform setTitle instead, whose title bar was removed in init. An empty title hides the
     * view and frees its space.
     */
    fun setTitle(title: String): PrettyDialog {
        titleView.text = title
        titleView.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        return this
    }

    /**
     * The argument is a colour resource id resolved through ContextCompat. A raw ARGB value is not
     * a resource and fails to resolve.
     */
    fun setTitleColor(@ColorRes color: Int): PrettyDialog {
        titleView.setTextColor(ContextCompat.getColor(context, color))
        return this
    }

    fun setMessage(message: String): PrettyDialog {
        messageView.text = message
        messageView.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
        return this
    }

    fun setMessageColor(@ColorRes color: Int): PrettyDialog {
        messageView.setTextColor(ContextCompat.getColor(context, color))
        return this
    }

    /**
     * Showing the icon here is the only thing that makes the circle appear.
     */
    fun setIcon(@DrawableRes icon: Int): PrettyDialog {
        iconView.setImageResource(icon)
        iconView.visibility = View.VISIBLE
        return this
    }

    /**
     * ImageView's colour filter uses SRC_ATOP, so the whole icon becomes one solid colour.
     */
    fun setIconTint(@ColorRes color: Int): PrettyDialog {
        iconView.setColorFilter(ContextCompat.getColor(context, color))
        return this
    }

    /**
     * Buttons are clickable TextViews with their own rounded background. Nothing removes them, so
     * calling this again on the same dialog adds more. A null callback gives a button that does
     * nothing when pressed.
     */
    fun addButton(text: String, @ColorRes textColor: Int, @ColorRes backgroundColor: Int, callback: PrettyDialogCallback?): PrettyDialog {
        val button = TextView(context).apply {
            this.text = text
            gravity = Gravity.CENTER
            isAllCaps = true
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            setTypeface(typeface, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(context, textColor))
            setPadding(dp(12), dp(12), dp(12), dp(12))
            background = GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, backgroundColor))
                cornerRadius = dp(6).toFloat()
            }
            isClickable = true
            setOnClickListener { callback?.onClick() }
        }
        buttonsLayout.addView(button, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = dp(8)
        })
        return this
    }

    /**
     * Converts dp to pixels and drops the fraction: dp(20) at density 2.625 is 52.5, which becomes
     * 52.
     */
    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).toInt()
}
