/*
 * Parcelable pairing of an address with a Baidu map LatLng, as returned through
 * SelectLocationResult; writeToParcel and this constructor must keep one field order.
 */
package com.cloud.recruitment.model

import android.os.Parcel
import android.os.Parcelable
import com.baidu.mapapi.model.LatLng

data class AddressLatLng(val address: String, val latLng: LatLng) : Parcelable {

    /**
     * The !! throws when either read value is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable(AddressLatLng::class.java.classLoader)!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeParcelable(latLng, flags)
    }

    companion object CREATOR : Parcelable.Creator<AddressLatLng> {
        override fun createFromParcel(parcel: Parcel): AddressLatLng {
            return AddressLatLng(parcel)
        }

        override fun newArray(size: Int): Array<AddressLatLng?> {
            return arrayOfNulls(size)
        }
    }

}
