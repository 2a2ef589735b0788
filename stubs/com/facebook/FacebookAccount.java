// Part of the stand-in for the Facebook SDK (com.facebook), a sign-in service that is not rebuilt here: the
// account that the login stand-in signs in, handed to it by a run or a test. Not a class of the real SDK.
package com.facebook;

/** The Facebook account that a login will sign in; none unless a run or a test sets one. */
public final class FacebookAccount {

    private static FacebookAccount current;

    private final String id;
    private final String name;
    private final String email;

    private FacebookAccount(String id, String name, String email) {
        this.id = id;
        this.name = name;
        this.email = email;
    }

    /** Sets the account that the next logins sign in; {@code email} may be null (not shared). */
    public static synchronized void set(String id, String name, String email) {
        current = new FacebookAccount(id, name, email);
    }

    /** Removes the account: logins then report cancel. */
    public static synchronized void clear() {
        current = null;
    }

    /** The account set, or null. */
    public static synchronized FacebookAccount get() {
        return current;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }
}
