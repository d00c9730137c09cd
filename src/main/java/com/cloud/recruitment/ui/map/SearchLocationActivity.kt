/*
 * Lets the user pick an address by keyword search on a Baidu map and returns it to the caller as
 * the activity result. onCreate builds the view binding, sets up the suggestion list adapter and
 * the back button, and then setupMark reads the incoming coordinate, drops a marker, centres the
 * map and wires the search inputs. Each search replaces the previous SuggestionSearch, and its
 * callback refills mSuggestionList, which the adapter shows. Tapping a row reads that same list by
 * position, builds a full address string and finishes with RESULT_OK. The map view receives the
 * activity's resume, pause, save and destroy calls.
 */
package com.cloud.recruitment.ui.map

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.cloud.kit.extension.toast
import com.cloud.recruitment.App
import com.cloud.recruitment.R
import com.cloud.recruitment.databinding.ActivitySearchLocationBinding
import com.cloud.recruitment.enterprise.post.SelectLocationResult
import com.cloud.recruitment.model.AddressLatLng

class SearchLocationActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySearchLocationBinding
    private var mSuggestionSearch: SuggestionSearch? = null
    /**
     * Holds the uid-filtered suggestions. The adapter is given this same list, so a clicked
     * adapter position indexes straight into it.
     */
    private var mSuggestionList: MutableList<SuggestionResult.SuggestionInfo> = mutableListOf()
    private lateinit var mAdapter: PoiItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        initView()
        setEvent()
        // initView must run before any search result arrives, because the result callback uses the
        // lateinit mAdapter.
        setupMark()
    }

    /**
     * Search listeners are attached only when the caller passes a non-null KEY_LAT_LNG extra; without
     * it typing and the search button do nothing.
     */
    private fun setupMark(){
        if(intent.hasExtra(SelectLocationResult.KEY_LAT_LNG)){
            val latLng: LatLng? = intent.getParcelableExtra(SelectLocationResult.KEY_LAT_LNG)
            if (latLng != null) {
                setMarker(latLng)
                setMapCenter(latLng)
                binding.btnSearch.setOnClickListener {
                    hideSoftKey(binding.keyWord)
                    search()
                }
                binding.keyWord.setOnEditorActionListener { textView, actionId, keyEvent ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH){
                        hideSoftKey(textView)
                        search()
                    }
                    // Returning false leaves the editor action unconsumed, so the default handling
                    // for the action still runs.
                    false
                }

                binding.keyWord.addTextChangedListener(object : TextWatcher{
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                        // Every text change starts a fresh request, so typing triggers one search
                        // per change.
                        search()
                    }

                    override fun afterTextChanged(text: Editable?) {}
                })
            }
        }
    }


    private fun setMarker(point: LatLng){
        val bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_location_marker)
        val option: OverlayOptions = MarkerOptions().position(point).icon(bitmap)
        binding.mapView.map.addOverlay(option)
    }

    private fun setMapCenter(point: LatLng){
        val builder = MapStatus.Builder()
        builder.target(point)
        // Zoom is fixed at 18 whatever the current zoom is, and animateMapStatus moves the camera
        // there with animation.
        builder.zoom(18.0f)
        val mapStatusUpdate: MapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build())
        binding.mapView.map.animateMapStatus(mapStatusUpdate)
    }

    private fun setEvent (){
        binding.titleBar.setOnBackClickListener {
            finish()
        }
    }

    private fun search(){
        // Destroying the previous instance before creating a new one means at most one
        // SuggestionSearch is held at a time. onDestroy releases the last one.
        mSuggestionSearch?.destroy()
        mSuggestionSearch = SuggestionSearch.newInstance()
        mSuggestionSearch?.setOnGetSuggestionResultListener { res ->
            val list = res?.allSuggestions
            // A null or empty result leaves the list, the adapter and the list's visibility as
            // they were.
            if (!list.isNullOrEmpty()) {
                // Suggestions without a uid are dropped here, so every row the user can tap has a
                // non-blank uid.
                val filterList = list.filter { it.uid.isNullOrBlank().not() }
                binding.poiList.visibility = View.VISIBLE
                mSuggestionList.clear()
                mSuggestionList.addAll(filterList)
                mAdapter.updateData(mSuggestionList)
            }
        }
        mSuggestionSearch?.requestSuggestion(
            SuggestionSearchOption().city("成都")
            .keyword(binding.keyWord.text.toString())
            .citylimit(false)
        )
    }


    private fun initView(){
        mAdapter = PoiItemAdapter()
        binding.poiList.layoutManager = LinearLayoutManager(this)
        binding.poiList.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position, _ ->
            binding.poiList.visibility = View.GONE
            val itemInfo = mSuggestionList[position]
            if(itemInfo.uid.isNullOrBlank().not()) {
                // With a blank address, the text is city, district and key joined with no
                // separators. Otherwise it is the address followed by the key.
                val address: String = itemInfo.address.isNullOrBlank().let {
                    if (it)
                        itemInfo.city.plus(itemInfo.district).plus(itemInfo.key)
                    else
                        itemInfo.address.plus(itemInfo.key)
                }
                // If the text lacks the province character, the province found by cityFindProvince
                // is put in front of it. When no province matches, that prefix is empty and the
                // address stays as it was.
                val fullAddress = if (address.contains("省")) address else {
                    StringBuffer().append(cityFindProvince(itemInfo.city)).append(address).toString()
                }

                val addressLatLng = AddressLatLng(fullAddress, itemInfo.pt)
                val result = Intent()
                // The result uses the same KEY_LAT_LNG extra key as the input, but carries an
                // AddressLatLng instead of a LatLng.
                result.putExtra(SelectLocationResult.KEY_LAT_LNG, addressLatLng)
                setResult(Activity.RESULT_OK, result)
                finish()
            } else {
                toast("未搜索到该地址!")
            }
        }
    }

    /**
     * Returns the name of the first province, in list order, whose city list has an entry whose
     * name contains the given city. Returns an empty string when provinces is null or nothing
     * matches.
     */
    private fun cityFindProvince(city: String): String{
        App.getInstance().provinces?.forEach {
            it.city.forEach { c ->
                if(c.name.contains(city)) return it.name
            }
        }
        return ""
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    /**
     * The last SuggestionSearch created by search is released here together with the map view.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
        mSuggestionSearch?.destroy()
    }

    private fun hideSoftKey(view: View){
        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
        imm.hideSoftInputFromWindow(view.windowToken,0)
    }

    private fun init(){

    }
    private fun setUpMap(){

    }
}
