/*
 * Abstract RecyclerView.ViewHolder base extended by the bonus, menu, likes and settings holders.
 */
package com.sylanex.mobile.refinst.ui.viewholder

import android.support.v7.widget.RecyclerView
import android.view.View

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
