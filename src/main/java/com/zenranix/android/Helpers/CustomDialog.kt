/*
 * Wraps Dialog so a screen can show its own layout in a frameless, transparent window and then
 * adjust the window's animation and size.
 */
package com.zenranix.android.Helpers

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes

/**
 * A title-less dialog whose content is a layout given by the caller; the caller then finds its
 * views with findViewById. Call setResourceLayout before the size setters: the window takes its
 * floating size when the content is set.
 */
class CustomDialog(activity: Activity) : Dialog(activity) {

    init {
        // Window features must be requested before content is set; init guarantees this by running
        // ahead of setResourceLayout.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setResourceLayout(@LayoutRes layout: Int) {
        setContentView(layout)
    }

    fun setAnimation(@StyleRes animation: Int) {
        window?.attributes?.windowAnimations = animation
    }

    fun setMatchHeight() {
        val window = window ?: return
        // The current width is kept, so calling setMatchWidth and setMatchHeight in either order
        // makes the dialog fill both ways.
        window.setLayout(window.attributes.width, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun setMatchWidth() {
        val window = window ?: return
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, window.attributes.height)
    }
}
