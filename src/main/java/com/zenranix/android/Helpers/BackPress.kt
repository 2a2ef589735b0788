package com.zenranix.android.Helpers

import androidx.fragment.app.Fragment

/**
 * Back handling for a fragment that hosts its screens as children: the child on top is asked
 * first, and if it does not consume back, the child back stack is popped. Returns false when the
 * fragment has no child back stack, so the caller handles back itself.
 */
class BackPress(private val fragment: Fragment) {

    fun onBackPressed(): Boolean {
        val childFragmentManager = fragment.childFragmentManager
        if (childFragmentManager.backStackEntryCount == 0) return false

        val child = childFragmentManager.fragments.lastOrNull { it.isVisible && it is Interfaces.OnBackPressListener }
        if (child == null || !(child as Interfaces.OnBackPressListener).onBackPressed()) {
            childFragmentManager.popBackStackImmediate()
        }
        return true
    }
}
