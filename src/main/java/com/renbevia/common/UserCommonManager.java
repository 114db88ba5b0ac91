/*
 * Reports a signed-in user only when DataController holds a user whose auth token is non-null.
 */
package com.renbevia.common;

import android.content.Context;

import com.renbevia.common.commonModel.UserCommonType;
import com.renbevia.controllers.data.DataController;

public final class UserCommonManager {

    public static boolean isUserLoggedIn(Context context, UserCommonType type) {
        return DataController.getInstance().getUser() != null && DataController.getInstance().getUser().getUserAuthToken() != null;
    }
}
