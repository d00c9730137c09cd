/*
 * Wraps the platform LocationManager and Geocoder, reached through the application instance.
 * register picks the first enabled provider, hands the listener the last known fix, then replaces
 * any earlier update subscription with a new one kept in listener; unregister removes it. Only one
 * subscription is held, so a second register ends the first listener's updates. getStreet turns a
 * coordinate into a street name.
 */
package com.cloud.recruitment.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import com.cloud.recruitment.App
import java.util.Locale

/**
 * The device's own location (LocationManager) and its street (Geocoder).
 */
object LocationUtils {

    interface OnLocationChangeListener {
        fun getLastKnownLocation(location: Location?)
        fun onLocationChanged(location: Location?)
        fun onStatusChanged(provider: String?, status: Int, extras: Bundle?)
    }

    private var listener: LocationListener? = null

    /**
     * Fetched anew on each access from the application context, so no Activity is held.
     */
    private val locationManager: LocationManager
        get() = App.getInstance().getSystemService(Context.LOCATION_SERVICE) as LocationManager

    fun isGpsEnabled(): Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

    fun openGpsSettings() {
        // NEW_TASK is needed because the settings screen is started from the application context,
        // not from an Activity.
        App.getInstance().startActivity(
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * Hands [l] the last known location at once, then the updates; false without a provider or
     * the location permission.
     */
    @SuppressLint("MissingPermission")
    fun register(minTime: Long, minDistance: Long, l: OnLocationChangeListener): Boolean {
        // Takes the first enabled provider in the order the system lists them; with none enabled
        // nothing is registered.
        val provider = locationManager.getProviders(true).firstOrNull() ?: return false
        return try {
            // Without the permission this throws SecurityException before the old subscription is
            // removed, so the earlier listener keeps receiving updates.
            l.getLastKnownLocation(locationManager.getLastKnownLocation(provider))
            unregister()
            val updates = object : LocationListener {
                override fun onLocationChanged(location: Location) = l.onLocationChanged(location)
                @Deprecated("Deprecated in Java")
                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) =
                    l.onStatusChanged(provider, status, extras)
            }
            // The platform takes the distance in metres as a Float, so the Long is converted here.
            locationManager.requestLocationUpdates(provider, minTime, minDistance.toFloat(), updates)
            listener = updates
            true
        } catch (e: SecurityException) {
            false
        }
    }

    /**
     * The street at the place, "" where the geocoder knows none.
     */
    fun getStreet(lat: Double, lng: Double): String = try {
        // The list form of getFromLocation is deprecated on newer Android; a null or empty list, a
        // missing thoroughfare or a thrown error all give an empty string.
        @Suppress("DEPRECATION")
        Geocoder(App.getInstance(), Locale.getDefault()).getFromLocation(lat, lng, 1)
            ?.firstOrNull()?.thoroughfare ?: ""
    } catch (e: Exception) {
        ""
    }

    fun unregister() {
        listener?.let { locationManager.removeUpdates(it) }
        // Clearing the field makes a second unregister a no-op.
        listener = null
    }
}
