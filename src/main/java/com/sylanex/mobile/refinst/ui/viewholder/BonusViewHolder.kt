/*
 * Binds one bonus row. The presenter pushes the title, reward, icon, button text and timer state
 * through the BonusView methods, and the consume button reports the row's position back to the
 * presenter. Each setter looks its child view up by id on every call instead of holding a
 * reference. The timer and the button are linked: showing the timer disables the button, and
 * hiding it enables the button again.
 */
package com.sylanex.mobile.refinst.ui.viewholder

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.sylanex.mobile.refinst.R
import com.sylanex.mobile.refinst.presentation.adapter.BonusesAdapterContract
import com.sylanex.mobile.refinst.ui.element.CountDownTextView
import io.reactivex.Observable

class BonusViewHolder(
    itemView: View,
    presenter: BonusesAdapterContract.BonusPresenter
) : BaseViewHolder(itemView), BonusesAdapterContract.BonusView {

    init {
        // adapterPosition is read when the tap happens, not when the row is bound, so a row that
        // has moved reports its current index; while the row is being removed it can be
        // RecyclerView.NO_POSITION (-1).
        itemView.findViewById<Button>(R.id.button_bonus_item_consume).setOnClickListener {
            presenter.onConsumeBonusButtonClicked(adapterPosition)
        }
    }

    override fun setTitle(textId: Int) {
        itemView.findViewById<TextView>(R.id.text_view_bonus_item_title).setText(textId)
    }

    override fun setReward(amount: Int) {
        itemView.findViewById<TextView>(R.id.text_view_bonus_item_reward).text = "+$amount"
    }

    override fun setIcon(iconResId: Int?) {
        // 0 clears the image.
        itemView.findViewById<ImageView>(R.id.image_view_bonus_item_icon).setImageResource(iconResId ?: 0)
    }

    override fun setButtonText(textId: Int) {
        itemView.findViewById<Button>(R.id.button_bonus_item_consume).setText(textId)
    }

    override fun syncTimer(time: Int, sync: Observable<Long>) {
        itemView.findViewById<CountDownTextView>(R.id.count_down_text_view_bonus_item_timer).start(time, sync)
    }

    /**
     * A periodic bonus can be taken only while its timer is hidden.
     */
    override fun setTimerVisibility(isVisible: Boolean) {
        itemView.findViewById<CountDownTextView>(R.id.count_down_text_view_bonus_item_timer).visibility =
            if (isVisible) View.VISIBLE else View.GONE
        setBonusItemEnabled(!isVisible)
    }

    override fun setBonusItemEnabled(isEnabled: Boolean) {
        itemView.findViewById<Button>(R.id.button_bonus_item_consume).isEnabled = isEnabled
    }
}
