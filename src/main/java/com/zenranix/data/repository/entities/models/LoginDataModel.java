/*
 * Read-only contract for a client's profile, login fields and device and channel tokens, almost
 * all as strings.
 */
package com.zenranix.data.repository.entities.models;

/**
 * Interface for Login class
 */
public interface LoginDataModel {
    String getId();
    String getZenvotoId();
    String getZenvotoSyncedOn();
    String getName();
    String getLastName();
    /**
     * Holds the password and several push tokens as plain strings in this model.
     */
    String getPassword();
    String getCellPhone();
    String getMailFlag();
    String getAddress1();
    String getAddress2();
    String getBirthDate();
    String getCity();
    String getCountry();
    String getCP();
    String getEmail();
    String getFacebookId();
    String getFacebookToken();
    String getChannelName();
    String getState();
    String getAndroidToken();
    String getHuaweiToken();
    String getFCMToken();
    /**
     * The only numeric member; it is a primitive int, so it is never null.
     */
    int getRewardPoints();
    String getPusherChannelName();
    String getPasswordEncryption();
}
