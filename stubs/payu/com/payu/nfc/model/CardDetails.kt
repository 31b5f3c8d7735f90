// Stand-in for PayU's SDK (in.payu, not served here): a card read over NFC.
package com.payu.nfc.model

class CardDetails(val cardNumber: String?, val expiryMonth: String?, val expiryYear: String?)
