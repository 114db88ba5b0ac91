package com.renbevia.controllers.data;

import com.renbevia.models.user.User;

// Sign-in, a service not rebuilt here, hands the user over to setUser; tests call it to sign in.
public final class DataController {

    /**
     * One shared instance; the signed-in user stays here until setUser replaces it.
     */
    private static final DataController instance = new DataController();
    private User user;

    public static DataController getInstance() {
        return instance;
    }

    public User getUser() {
        return user;
    }

    /**
     * Passing null signs the user out.
     */
    public void setUser(User user) {
        this.user = user;
    }
}
