package com.zenranix.android.Helpers.photoeditor

/**
 * The photo editor's state for one image: the zoom crop, the total rotation ([finalAngle]), the
 * last rotation step ([angleAdded]) and what the last change was ([type]: 1 rotation, 2 zoom).
 */
class PhotoEditorCacheModel(
    var zoomValuesModel: ZoomValuesModel = ZoomValuesModel(),
    var finalAngle: Int = 0,
    var angleAdded: Int = 0,
    var type: Int = 0
)
