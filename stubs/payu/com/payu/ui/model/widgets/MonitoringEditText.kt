// Stand-in for PayU's SDK (in.payu, not served here): an EditText that reports pastes.
package com.payu.ui.model.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class MonitoringEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    interface OnMonitorListener {
        fun onTextPaste()
    }

    private var listener: OnMonitorListener? = null

    fun setOnMonitorListener(listener: OnMonitorListener) {
        this.listener = listener
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        val handled = super.onTextContextMenuItem(id)
        if (id == android.R.id.paste) listener?.onTextPaste()
        return handled
    }
}
