/*
 * Fills a RecyclerView with item_settings rows; the adapter presenter supplies the count and binds
 * each holder by position, and each SettingsViewHolder gets the second presenter.
 */
package com.sylanex.mobile.refinst.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.presentation.adapter.SettingsAdapterContracts
import com.sylanex.mobile.refinst.ui.viewholder.settings.SettingsViewHolder

class SettingsRecyclerAdapter(private val adapterPresenter: SettingsAdapterContracts.AdapterPresenter,
                              private val presenter: SettingsAdapterContracts.Presenter) :
        RecyclerView.Adapter<SettingsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_settings, parent, false)
        // All holders share the one presenter instance passed to the constructor.
        return SettingsViewHolder(view, presenter)
    }

    /**
     * The count is read from the presenter on every call; nothing is cached in the adapter.
     */
    override fun getItemCount(): Int = adapterPresenter.getSettingsItemsCount()

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) =
            adapterPresenter.onBindSettingItemView(holder, position)
}
