// Stand-in for PayU's SDK (in.payu, not served here): reports what is typed in a card form field, with the field's id.
package com.payu.ui.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.payu.ui.view.fragments.CardInputListener

class CardTextWatcher(
    private val editText: EditText, private val groupSize: Int, private val separator: Char,
    private val listener: CardInputListener
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        listener.onInputChanged(s.toString(), editText.id)
    }
}
