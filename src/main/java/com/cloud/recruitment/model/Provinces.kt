package com.cloud.recruitment.model

import com.contrarywind.interfaces.IPickerViewData

/**省市区三级联动数据*/
data class Provinces(var name:String="",var city: List<City> = emptyList()) : IPickerViewData{

    /**
     * Supplies the province name as this entry's display text for the picker.
     */
    override fun getPickerViewText(): String {
        return this.name
    }
    /**
     * Cities form the second level and area names, as plain strings, the third.
     */
    data class City(var name: String="",var area: List<String> = emptyList())

}
