/*
 * Builds a platform Toast, then swaps its view for a custom inflated layout carrying the same
 * text.
 */
package com.sylanex.mobile.refinst.ui.toast

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.sylanex.mobile.refinst.R

class CustomToast(context: Context) : Toast(context) {

    companion object {

        /**
         * Toast that shows the text in a custom layout
         */
        @SuppressLint("InflateParams", "ShowToast")
        fun makeText(context: Context, text: CharSequence, duration: Int): Toast {
            // The standard toast supplies the duration; its default view is replaced below, so the
            // result is a plain Toast, not a CustomToast.
            val toast = Toast.makeText(context, text, duration)
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val toastView = inflater.inflate(R.layout.toast_custom_layout, null)
            val textView = toastView.findViewById(R.id.text_view_custom_toast) as TextView
            textView.text = text
            // The caller still has to call show() on the returned toast.
            toast.view = toastView
            return toast
        }
    }
}
