package com.zenranix.android.Helpers

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode

object BottomNavigationViewHelper {

    /**
     * Every tab keeps its label and its place: items do not shift or hide their titles when
     * another tab is selected.
     */
    fun removeShiftMode(view: BottomNavigationView) {
        view.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        view.isItemHorizontalTranslationEnabled = false
    }
}
