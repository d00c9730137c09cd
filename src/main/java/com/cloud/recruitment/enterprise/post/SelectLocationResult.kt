/*
 * Activity result contract for picking a location: createIntent opens SearchLocationActivity with
 * the starting LatLng under KEY_LAT_LNG, and parseResult reads an AddressLatLng back from the
 * result intent under that same key.
 */
package com.cloud.recruitment.enterprise.post

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.baidu.mapapi.model.LatLng
import com.cloud.recruitment.model.AddressLatLng
import com.cloud.recruitment.ui.map.SearchLocationActivity

class SelectLocationResult : ActivityResultContract<LatLng, AddressLatLng?>() {

    override fun createIntent(context: Context, input: LatLng?): Intent {
        val intent = Intent(context, SearchLocationActivity::class.java)
        intent.putExtra(KEY_LAT_LNG, input)
        return intent
    }

    /**
     * Returns null when the result isn't RESULT_OK or carries no intent, such as on cancel.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): AddressLatLng? {
        return if(resultCode == Activity.RESULT_OK && intent != null){
            intent.getParcelableExtra(KEY_LAT_LNG)
        }else{
            null
        }
    }

    companion object{
        const val KEY_LAT_LNG = "LatLng"
    }
}
