package com.evberel.utils;

import com.evberel.data.model.network.User.User;

/**
 * The signed-in user and its JWT, kept in memory once MainPresenter has loaded the profile.
 */
public class UserInfo {
    public static User user;
    public static String jwtToken;
}
