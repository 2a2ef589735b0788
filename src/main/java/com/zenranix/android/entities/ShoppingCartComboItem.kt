/*
 * Personalization state of one combo item: product params, balloon font, the required and
 * low-quality markers, orientation, aspect ratio, the source photo path and the photo editor's
 * cached state.
 */
package com.zenranix.android.entities

import android.graphics.Bitmap
import android.net.Uri
import com.zenranix.android.Helpers.photoeditor.PhotoEditorCacheModel

/**
 * One item of a combo in the cart, with the editor state of its personalization. The bitmap and
 * its uri live only while the editor is open, so they are left out of the cart's JSON.
 */
class ShoppingCartComboItem(
    var id: String = "",
    var personalizeProductParams: PersonalizeProductParams = PersonalizeProductParams()
) {
    var comboCustomizationParam: ComboCustomizationParam = ComboCustomizationParam()
    var personalizedBallonFont: PersonalizeFont? = null
    var customizationRequired: Int = 0
    var lowQualityAccepted: Int = 0
    @Transient
    var bitmapToSave: Bitmap? = null
    var orientationMode: Int = 0
    /**
     * Defaults to an AspectRatioModel with all three values at 1.0 instead of null, so readers
     * need no null check before the editor sets one.
     */
    var aspectRatio: AspectRatioModel = AspectRatioModel(1.0, 1.0, 1.0)
    /**
     * Kept as plain text because the Uri below is transient and is lost once the cart goes through
     * JSON.
     */
    var personalizedPhotoSourceFilePath: String = ""
    @Transient
    var personalizedPhotoSourceFilePathUri: Uri? = null
    var currentPhotoEditorCacheModel: PhotoEditorCacheModel = PhotoEditorCacheModel()
}
