/*
 * Declares the menu list contract: a presenter fills each row's text and icon resources by
 * position and handles row clicks.
 */
package com.sylanex.mobile.refinst.presentation.adapter

interface MenuAdapterContract {
    interface AdapterPresenter {
        fun onBindMenuItemView(view: MenuItemView, position: Int)
        fun getItemsCount(): Int
    }

    interface MenuItemView {
        fun setText(textId: Int)
        fun setIcon(iconId: Int)
    }

    interface MenuItemPresenter {
        fun onMenuItemClicked(position: Int)
    }
}
