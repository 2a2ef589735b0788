/*
 * Each hit is four strings: the sku, a display name, a picture and the product url.
 */
package com.zenranix.data.repository.entities.models;

/**
 * A lightweight search hit with just enough data to list a product and link to it by sku or url.
 */
public interface SearchProductDataModel {
    String getSku();
    String getName();
    String getPicture();
    String getUrl();
}
