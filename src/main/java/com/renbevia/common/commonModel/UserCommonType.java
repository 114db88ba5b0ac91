/*
 * User kinds passed to isUserLoggedIn; the single constant is Casino.
 */
package com.renbevia.common.commonModel;

public enum UserCommonType {
    Casino
}
