/*
 * Inflates a close-button layout into itself and forwards taps on the button to a lambda.
 */
package com.zenranix.android.Helpers

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenranix.android.databinding.ViewImageOverlayCloseBinding

/**
 * The overlay shown above the full-screen image viewer: a close button whose action the caller
 * sets once the viewer exists.
 */
class ImageOverlayClose(context: Context?) : FrameLayout(context!!) {

    /**
     * Inflating with this view as the parent attaches the layout's views as its children during
     * construction.
     */
    private val binding = ViewImageOverlayCloseBinding.inflate(LayoutInflater.from(getContext()), this)

    fun setOnCloseClickListener(onClose: () -> Unit) {
        // Each call replaces the previous listener.
        binding.btnClose.setOnClickListener { onClose() }
    }
}
