/*
 * Builds a transition set that animates a shared view's bounds, transform and image matrix.
 */
package com.zenranix.android.Helpers

import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.ChangeTransform
import android.transition.TransitionSet

/**
 * Shared element transition: the shared view moves, resizes and changes its image matrix
 * together while the screens fade.
 */
class FadeTransition : TransitionSet() {
    init {
        // With ORDERING_TOGETHER the three run in parallel; with sequential ordering the move
        // would finish before the image began to change.
        ordering = ORDERING_TOGETHER
        addTransition(ChangeBounds())
            .addTransition(ChangeTransform())
            .addTransition(ChangeImageTransform())
    }
}
