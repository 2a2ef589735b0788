/*
 * One cart line with unit, full and subtotal prices, a discount, quantity, currency and picture.
 * It also holds nested add-on lines of the same type, combo parts and personalization parameters.
 */
package com.zenranix.data.repository.entities.models;

import java.util.List;

import com.zenranix.data.repository.net.entities.PersonalizationProductParams;

/**
 * One cart line. The additionals and combo fields are nullable, so callers must handle null as
 * well as an empty list.
 */
public interface ShoppingCartProductDataModel {
    String getId();
    String getSku();
    double getPrice();
    double getFullPrice();
    double getDiscount();
    double getSubtotal();
    String getName();
    String getPicture();
    int getQuantity();
    /**
     * The add-on, customizable and combo flags are methods rather than properties, so every
     * implementer supplies them.
     */
    boolean getIsAdditional();
    boolean getIsCustomizable();
    /**
     * Personalization comes as the network entity PersonalizationProductParams rather than a model
     * interface, so this contract depends on the net layer.
     */
    PersonalizationProductParams getPersonalizationProductParams();
    /**
     * Add-ons reuse this type, so walking every line means recursing into this list.
     */
    List<ShoppingCartProductDataModel> getAdditionals();
    String getCurrency();
    boolean getIsCombo();
    /**
     * Combo items and combo customization params appear together on combo lines. Both are mutable
     * and both can be null.
     */
    List<ShoppingCartComboItemDataModel> getShoppingCartComboItems();
    List<ComboCustomizationParamDataModel> getComboCustomizationParams();
    RestrictedMessageDataModel getRestrictedMessage();
    /**
     * Availability is exposed per line, so one cart can hold both available and unavailable lines.
     */
    boolean isAvailable();
}
