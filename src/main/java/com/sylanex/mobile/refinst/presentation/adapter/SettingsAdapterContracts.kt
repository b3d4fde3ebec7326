/*
 * Declares the settings list contract: a presenter binds each row's icon, title and top and bottom
 * dividers by position, and handles row clicks.
 */
package com.sylanex.mobile.refinst.presentation.adapter

interface SettingsAdapterContracts {
    interface AdapterPresenter {
        fun onBindSettingItemView(view: View, position: Int)
        fun getSettingsItemsCount(): Int
    }

    interface View {
        fun setIcon(iconResId: Int)
        fun setTitle(name: String)
        fun setTopDividerVisible(visible : Boolean)
        fun setBottomDividerVisible(visible : Boolean)
    }

    interface Presenter {
        fun onItemClick(position: Int)
    }
}
