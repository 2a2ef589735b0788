/*
 * Nests two lists: SelfServiceOrderStatusDataModel steps, each with an id, name and description,
 * and SelfServiceActionDataModel entries. The status and color scheme are plain strings.
 */
package com.zenranix.data.repository.entities.models;

import java.util.List;

/**
 * Self-service view of an order. The track list holds the status steps, and action holds the
 * choices offered to the user.
 */
public interface SelfServiceDataModel {
    String getId();
    String getDescription();
    String getStatus();
    List<SelfServiceOrderStatusDataModel> getTrack();
    List<SelfServiceActionDataModel> getAction();
    String getColorScheme();
}
