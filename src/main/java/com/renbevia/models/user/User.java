/*
 * User holding only the auth token, which the sign-in check tests for non-null.
 */
package com.renbevia.models.user;

public class User {

    private String userAuthToken;

    public String getUserAuthToken() {
        return userAuthToken;
    }
}
