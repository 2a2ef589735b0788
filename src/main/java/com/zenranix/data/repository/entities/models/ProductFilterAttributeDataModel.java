/*
 * One selectable value inside a product filter, listing the products that match it by their ids.
 */
package com.zenranix.data.repository.entities.models;

import java.util.List;

/**
 * Interface for ProductFilterAttribute class
 */
public interface ProductFilterAttributeDataModel {
    /**
     * Products holds ids as strings, not product objects.
     */
    String getId();
    String getName();
    String getSlug();
    List<String> getProducts();
}
