/*
 * Reacts to font loading by rebuilding the fragment's personalized balloon list adapter, whether
 * loading succeeds or fails.
 */
package com.zenranix.android.fragments

import com.zenranix.android.managers.PersonalizeFontManager

class PersonalizedBallonFontUpdateListener(private val fragment: DetailProductFragment) : PersonalizeFontManager.FontUpdateListener {
    override fun onProgressUpdate(progress: Int) {
        //Not needed
    }

    /**
     * The adapter is built even when the font fails, so the list is still shown.
     */
    override fun onError() {
        fragment.initPersonalizedBallonListAdapter()
    }

    override fun onSuccess() {
        fragment.initPersonalizedBallonListAdapter()
    }

}
