/*
 * Full-screen dialog that loads one URL in a WebView with JavaScript on and covers it with a
 * progress bar until the first page finishes. onCreateDialog runs before onCreateView, so the
 * window background set there is replaced in onCreateView by a transparent drawable. onStart then
 * stretches the shown window over the whole screen. The close button dismisses the dialog, and
 * ClickGuard.guard is applied to it after the page load has started.
 */
package com.zenranix.android.fragments.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.R
import com.zenranix.android.databinding.LayoutWebViewBinding

/**
 * Shows one web page (terms and conditions, a banner link, the reset-password link) inside the
 * app. The progress bar stays until the page has finished loading; links followed from the page
 * open in the same view. Constructor arguments are not saved in a Bundle, so the framework cannot
 * re-create this fragment on its own after process death.
 */
class WebViewDialog(val url: String) : DialogFragment() {

    companion object {
        const val TAG = "WebViewDialog"
    }

    // ====================================================================================================
    // Member variables
    // ==================================================================================================== //
    private lateinit var binding: LayoutWebViewBinding


    // ====================================================================================================
    // Override methods
    // ==================================================================================================== //
    override fun onStart() {
        // super.onStart shows the dialog, so the layout is set afterwards to apply to the window
        // as shown; MATCH_PARENT on both sides makes it fill the screen.
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The title feature has to be requested before the dialog gets its content, and the
        // fragment adds that content only after onCreateView returns.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        // attachToRoot is false because the dialog adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_web_view, container, false)

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // Pages such as the reset-password form need scripts to work.
        binding.webview.settings.javaScriptEnabled = true
        // onPageFinished fires for every page the view finishes, including links followed later
        // and pages that failed to load, so the bar is hidden in all those cases. It is made
        // visible only once, before the first load, so later navigations show no bar.
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressbar.visibility = View.GONE
            }
        }
        binding.progressbar.visibility = View.VISIBLE
        binding.webview.loadUrl(url)

        ClickGuard.guard(binding.closeButton)

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(R.color.invisible)
        return dialog
    }
}
