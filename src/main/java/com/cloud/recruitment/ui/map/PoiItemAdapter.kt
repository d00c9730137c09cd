/*
 * A RecyclerView adapter over search suggestions. updateData replaces the whole list,
 * onBindViewHolder writes each suggestion's key and address into its row, and a row click goes to
 * the lambda set by setOnItemClickListener.
 */
package com.cloud.recruitment.ui.map

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.sug.SuggestionResult
import com.cloud.recruitment.databinding.LayoutCityRgcItemBinding

/**
 * The places a search suggests: name and address.
 */
class PoiItemAdapter : RecyclerView.Adapter<PoiItemAdapter.Holder>() {

    class Holder(val binding: LayoutCityRgcItemBinding) : RecyclerView.ViewHolder(binding.root)

    private val items = mutableListOf<SuggestionResult.SuggestionInfo>()
    /**
     * Starts as a no-op, so a click before setOnItemClickListener does nothing.
     */
    private var onItemClick: (parent: Any?, view: View?, position: Int, id: Long) -> Unit = { _, _, _, _ -> }

    fun updateData(list: List<SuggestionResult.SuggestionInfo>) {
        items.clear()
        items.addAll(list)
        // The whole list is swapped, so every row is redrawn instead of reporting changed ranges.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(l: (parent: Any?, view: View?, position: Int, id: Long) -> Unit) {
        onItemClick = l
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutCityRgcItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.poiResultName.text = item.key
        holder.binding.poiAddress.text = item.address
        holder.binding.root.setOnClickListener {
            // The position is read from the holder at click time, because the bound position can
            // be stale after the list changes; parent is this adapter, and getItemId is the
            // default.
            onItemClick(this, it, holder.bindingAdapterPosition, getItemId(position))
        }
    }

    override fun getItemCount() = items.size
}
