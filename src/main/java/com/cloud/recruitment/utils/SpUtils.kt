/*
 * Stores a login token and a first-launch flag in one private SharedPreferences file. Each call
 * opens the file through the application context, so no Activity is held. Writes use apply(),
 * which updates the in-memory copy at once and writes to disk in the background, so a later read
 * in the same process sees the new value.
 */
package com.cloud.recruitment.utils

import android.content.Context
import android.content.SharedPreferences

object SpUtils {
    private const val APP_PROFILE = "app_profile"

    class AppContract {
        companion object {
            const val TOKEN = "token"
            const val FIRST_LAUNCH = "firstLaunch"
        }
    }

    fun getToken(context: Context): String {
        val sharedPreferences: SharedPreferences =
            context.applicationContext.getSharedPreferences(APP_PROFILE, Context.MODE_PRIVATE)
        // A missing token gives an empty string, never null.
        return sharedPreferences.getString(AppContract.TOKEN, "") ?: ""
    }

    fun setToken(context: Context, token: String) {
        val sharedPreferences: SharedPreferences =
            context.applicationContext.getSharedPreferences(APP_PROFILE, Context.MODE_PRIVATE)

        val edit = sharedPreferences.edit()
        edit.putString(AppContract.TOKEN, token)
        edit.apply()
    }

    fun clearToken(context: Context) {
        val sharedPreferences: SharedPreferences =
            context.applicationContext.getSharedPreferences(APP_PROFILE, Context.MODE_PRIVATE)
        sharedPreferences.edit().remove(AppContract.TOKEN).apply()
    }

    /**
     * Only ever writes true, and nothing here removes the key.
     */
    fun setFirstLaunch(context: Context) {
        val sharedPreferences: SharedPreferences =
            context.applicationContext.getSharedPreferences(APP_PROFILE, Context.MODE_PRIVATE)

        val edit = sharedPreferences.edit()
        edit.putBoolean(AppContract.FIRST_LAUNCH, true)
        edit.apply()
    }

    /**
     * Returns false until setFirstLaunch has been called once on this install.
     */
    fun isFirstLaunch(context: Context): Boolean {
        val sharedPreferences: SharedPreferences =
            context.applicationContext.getSharedPreferences(APP_PROFILE, Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(AppContract.FIRST_LAUNCH, false)
    }

}
