/*
 * Shows the help screen, which has two call buttons. Each button opens the phone dialer on a fixed
 * number, using a slide-up enter animation. The animation options are built once the view exists,
 * and both buttons reuse them. If the dialer cannot be started, a long toast is shown instead of
 * crashing. On back, the parent NewAccountFragment's blockEvents is cleared.
 */
package com.zenranix.android.fragments.Account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import com.zenranix.android.Activities.Main.HomeActivity
import com.zenranix.android.Helpers.ClickGuard
import com.zenranix.android.R
import com.zenranix.android.fragments.NewAccountFragment
import com.zenranix.android.fragments.RootFragment

class HelpFragment : RootFragment() {
    /**
     * Built in onViewCreated, so it is null until the view exists.
     */
    var bundleMainTransition: Bundle? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_help, container, false)
    }


    override fun onBackPressed(): Boolean {
        if (parentFragment is NewAccountFragment) {
            val parent = parentFragment as NewAccountFragment?
            parent!!.blockEvents = false
        }
        return super.onBackPressed()
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as HomeActivity).bindToolbarActions(this)
        bundleMainTransition = ActivityOptionsCompat.makeCustomAnimation(
            requireActivity(),
            R.anim.enter_from_bottom,
            R.anim.no_animation
        ).toBundle()
        val btnLLamaMx = view.findViewById<Button>(R.id.btn_call_mex)
        val btnLLamaUs = view.findViewById<Button>(R.id.btn_call_eua)
        btnLLamaMx.setOnClickListener(View.OnClickListener {
            try {
                // ACTION_DIAL only fills in the dialer and does not place the call. startActivity
                // throws when no app can handle the intent, and that case lands in the catch.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + "800-555-0100")
                startActivity(intent, bundleMainTransition)
            } catch (err: Exception) {
                Toast.makeText(
                    activity,
                    getString(R.string.help_fragment_cant_call),
                    Toast.LENGTH_LONG
                ).show()
            }
        })
        // Same flow as the other button. Only the number differs.
        btnLLamaUs.setOnClickListener(View.OnClickListener {
            try {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + "1-866-555-0199")
                startActivity(intent, bundleMainTransition)
            } catch (err: Exception) {
                Toast.makeText(
                    activity,
                    getString(R.string.help_fragment_cant_call),
                    Toast.LENGTH_LONG
                ).show()
            }
        })
        // Applied to both buttons after their click listeners are set.
        ClickGuard.guard(btnLLamaUs)
        ClickGuard.guard(btnLLamaMx)
    }

}
