/*
 * Binds one shop offer row: the coin icon, the coin amount, the price text and an optional
 * discount block, and forwards row clicks to the presenter by position. The presenter drives the
 * row through the PurchaseItemView setters. Each setter looks up its child views by id on every
 * call instead of caching them. setCoinsAmount either hides and clears all four discount views or
 * fills all four from the same pair of amounts, so a recycled row never keeps a stale discount.
 */
package com.sylanex.mobile.refinst.ui.viewholder.shop

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.presentation.adapter.ShopAdapterContracts
import com.sylanex.mobile.refinst.ui.utils.toSpacedString
import com.sylanex.mobile.refinst.ui.viewholder.BaseViewHolder

class ShopPurchaseItemViewHolder(
    itemView: View,
    presenter: ShopAdapterContracts.PurchaseItemPresenter
) : BaseViewHolder(itemView), ShopAdapterContracts.PurchaseItemView {

    init {
        // adapterPosition is read when the click happens, not when the holder is built, so a
        // reused holder reports the row it currently shows.
        itemView.setOnClickListener {
            presenter.onShopPurchaseItemClicked(adapterPosition)
        }
    }


    override fun setCoinsImage(imageResId: Int) {
        itemView.findViewById<ImageView>(R.id.image_view_shop_item_coin_icon).setImageResource(imageResId)
    }

    override fun setCoinsAmount(amount: Int, oldAmount: Int) {
        itemView.findViewById<TextView>(R.id.text_view_shop_item_coins_amount).text = amount.toSpacedString()
        // The discount views are shown only when oldAmount lies in 1 until amount
        if (1 > oldAmount || amount - 1 < oldAmount) {
            itemView.findViewById<TextView>(R.id.text_view_shop_item_coins_old_amount).visibility = View.INVISIBLE
            itemView.findViewById<View>(R.id.view_shop_item_discount_line).visibility = View.INVISIBLE
            itemView.findViewById<TextView>(R.id.text_view_shop_item_discount_multiplier).visibility = View.INVISIBLE
            itemView.findViewById<TextView>(R.id.text_view_shop_item_discount).visibility = View.INVISIBLE
            itemView.findViewById<TextView>(R.id.text_view_shop_item_discount_multiplier).text = ""
            itemView.findViewById<TextView>(R.id.text_view_shop_item_coins_old_amount).text = ""
            itemView.findViewById<TextView>(R.id.text_view_shop_item_discount).text = ""
        } else {
            itemView.findViewById<TextView>(R.id.text_view_shop_item_coins_old_amount).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.view_shop_item_discount_line).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.text_view_shop_item_discount_multiplier).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.text_view_shop_item_discount).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.text_view_shop_item_coins_old_amount).text = oldAmount.toSpacedString()
            // Example: amount 1200 and oldAmount 1000 give 1.2, shown as " x1.2 ". String.format
            // uses the default locale, so the decimal separator may be a comma.
            val stringDiscountMultiplier =
                " x${String.format("%.1f", amount.toFloat() / oldAmount)} "
            itemView.findViewById<TextView>(R.id.text_view_shop_item_discount_multiplier).text = stringDiscountMultiplier
            // This is the percentage of the new amount, truncated: (1200 - 1000) / 1200 * 100 =
            // 16.67, shown as "16% OFF".
            val stringDiscount =
                "${((amount - oldAmount) / amount.toFloat() * 100).toInt()}% OFF"
            itemView.findViewById<TextView>(R.id.text_view_shop_item_discount).text = stringDiscount
        }
    }

    override fun setPrice(price: String) {
        itemView.findViewById<TextView>(R.id.text_view_shop_item_price).text = price
    }
}
