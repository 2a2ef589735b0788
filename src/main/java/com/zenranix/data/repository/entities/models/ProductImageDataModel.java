/*
 * Consumers pick whichever of the three image strings fits the view size, and the boolean is the
 * only value guaranteed to be non-null.
 */
package com.zenranix.data.repository.entities.models;

/**
 * Image set for one product, held as strings in three sizes. Customization is read through a
 * method, not a property, so implementers compute or map it themselves.
 */
public interface ProductImageDataModel {
    String getStoreImage();
    String getThumbImage();
    String getFullSizeImage();
    boolean getIsCustomization();
}
