// Stand-in for PayU's SDK (in.payu, not served here): the card scanner (not installed here: it reports failure).
package com.payu.cardscanner

import android.content.Context
import com.payu.cardscanner.callbacks.PayUCardListener
import com.payu.cardscanner.model.PUError

object PayU {
    fun openScanner(context: Context, listener: PayUCardListener) {
        listener.onFailure(PUError("Card scanner is not available"))
    }
}
