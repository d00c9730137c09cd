/*
 * Holds a user's profile fields, each defaulting to an empty string, zero or false, and makes them
 * Parcelable so a UserInfo can be passed between Android components. writeToParcel writes the
 * fields one by one in declaration order. CREATOR rebuilds the object by reading them back in that
 * same order, so the two lists must change together.
 */
package com.cloud.recruitment.model

import android.os.Parcel
import android.os.Parcelable

data class UserInfo(val address: String = "",
                    val age: String = "",
                    val companyId: Int = 0,
                    val companyIntro: String = "",
                    val companyLogo: String = "",
                    val image: String = "",
                    val companyName: String = "",
                    val drawNumber: Int = 0,
                    val experience: String = "",
                    val headImg: String = "",
                    val id: Int = 0,
                    val integral: Int = 0,
                    val invitationCode: String = "",
                    val isChange: Int = 0,
                    val isCompany: Int = 0,
                    val isMember: Int = 0,
                    val isReferrer: Int = 0,
                    val nickName: String = "",
                    val openingDate: String = "",
                    val phone: String = "",
                    val selfEvaluation: String = "",
                    val sex: Int = 0,
                    val userName: String = "",
                    val isApply: Boolean = false): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = object : Parcelable.Creator<UserInfo> {
            // Reads values by position only, so adding, removing or reordering a write in
            // writeToParcel without the same change here shifts every later value. readString()!!
            // throws if a null string comes back.
            override fun createFromParcel(parcel: Parcel): UserInfo = UserInfo(parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString()!!,  parcel.readInt() != 0)
            override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)
        }
    }
    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = with (out) {
        writeString(address)
        writeString(age)
        writeInt(companyId)
        writeString(companyIntro)
        writeString(companyLogo)
        writeString(image)
        writeString(companyName)
        writeInt(drawNumber)
        writeString(experience)
        writeString(headImg)
        writeInt(id)
        writeInt(integral)
        writeString(invitationCode)
        writeInt(isChange)
        writeInt(isCompany)
        writeInt(isMember)
        writeInt(isReferrer)
        writeString(nickName)
        writeString(openingDate)
        writeString(phone)
        writeString(selfEvaluation)
        writeInt(sex)
        writeString(userName)
        // isApply is written as 1 or 0, and CREATOR turns it back with readInt() != 0.
        writeInt(if (isApply) 1 else 0)
        Unit
    }
}
