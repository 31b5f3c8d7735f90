// Stand-in for PayU's SDK (in.payu, not served here): the pre-authorisation notice (not reached here: no SI payments).
package com.payu.ui.view.customViews

import android.content.Context
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class DialogWrapper(val fragmentManager: FragmentManager, val tag: String?) {
    val dialogFragment = DialogFragment()

    fun show() = dialogFragment.show(fragmentManager, tag)

    class Builder(private val fragmentManager: FragmentManager, private val tag: String) {
        fun withLinkListener(listener: () -> Unit) = this
        fun withPrimaryButtonListener(listener: () -> Unit) = this
        fun build() = DialogWrapper(fragmentManager, tag)
    }

    class DialogWrapperBuilder(private val fragmentManager: FragmentManager, private val tag: String) {
        var positiveListener: View.OnClickListener? = null
        var negativeListener: View.OnClickListener? = null
        fun build() = DialogWrapper(fragmentManager, tag)
    }
}

/** An offer's details (no offers are served here). */
class InfoPopup(val context: Context) {
    fun show(content: Any?) {}
}
