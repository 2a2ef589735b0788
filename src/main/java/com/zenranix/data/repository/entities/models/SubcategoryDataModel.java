/*
 * The index, id and name of a subcategory; the int index cannot be null.
 */
package com.zenranix.data.repository.entities.models;

/**
 * A subcategory, with an integer index alongside its string id.
 */
public interface SubcategoryDataModel {
    int getIndex();
    String getId();
    String getName();
}
