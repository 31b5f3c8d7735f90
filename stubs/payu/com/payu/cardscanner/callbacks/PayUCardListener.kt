// Stand-in for PayU's SDK (in.payu, not served here): the card scanner's result.
package com.payu.cardscanner.callbacks

import com.payu.cardscanner.model.PUCardRecognizer
import com.payu.cardscanner.model.PUError

interface PayUCardListener {
    fun onSuccess(puCardRecognizer: PUCardRecognizer)
    fun onFailure(puError: PUError)
}
