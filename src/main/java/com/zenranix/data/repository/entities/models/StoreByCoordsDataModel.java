/*
 * Two nested models from one coordinate lookup: a StoreDataModel and a CityDataModel.
 */
package com.zenranix.data.repository.entities.models;

/**
 * Result of a coordinate lookup, pairing the matched store with the matched city.
 */
public interface StoreByCoordsDataModel {
    StoreDataModel getStore();
    CityDataModel getCity();
}
