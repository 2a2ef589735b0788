/*
 * A product filter group with a header and slug, holding the attribute values a user can pick.
 */
package com.zenranix.data.repository.entities.models;

import java.util.List;

/**
 * Interface for ProductFilter class
 */
public interface ProductFilterDataModel {
    /**
     * Attributes nest under this filter as a list.
     */
    String getId();
    String getHeader();
    String getSlug();
    List<ProductFilterAttributeDataModel> getProductFilterAttributes();
}
