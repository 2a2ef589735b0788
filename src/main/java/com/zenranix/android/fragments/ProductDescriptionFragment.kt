/*
 * Renders an HTML product description as styled text and draws list items as bullet lines. The
 * caller sets description before the view is created. onViewCreated renames its list tags, parses
 * the text with a custom tag handler and then binds the toolbar actions of the hosting
 * HomeActivity.
 */
package com.zenranix.android.fragments

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenranix.android.Activities.Main.HomeActivity
import com.zenranix.android.databinding.FragmentProductDescriptionBinding

class ProductDescriptionFragment : RootFragment() {
    private lateinit var binding: FragmentProductDescriptionBinding
    var description: String = ""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        binding = FragmentProductDescriptionBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // list items are renamed to <cli> so the tag handler draws the bullets
        description = description.replace("<li>", "<cli>").replace("</li>", "</cli>")
        // Html passes only the tags it does not handle itself to this handler, which is why list
        // items are renamed first. Each opening cli starts a new line with a tab, a bullet and a
        // tab, so "<cli>A</cli>" becomes a line reading "\t●\tA".
        val listTagHandler: Html.TagHandler = Html.TagHandler { opening, tag, output, _ ->
            if (tag == "ul" && !opening) output.append("")

            if (tag == "cli" && opening) {
                output.append("\n\t●\t")
            }

        }
        // The fromHtml overload that takes flags exists only from API 24 (N), so older versions
        // use the overload without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.fragmentProductDescriptionDescription.text = Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY,
                null, listTagHandler)
        } else {
            binding.fragmentProductDescriptionDescription.text = Html.fromHtml(description, null, listTagHandler)
        }
        (activity as HomeActivity).bindToolbarActions(this)
    }
}
