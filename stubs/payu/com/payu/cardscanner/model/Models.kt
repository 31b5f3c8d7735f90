// Stand-in for PayU's SDK (in.payu, not served here): what the card scanner read.
package com.payu.cardscanner.model

class PUText(val text: String?)

class PUCardRecognizer(val number: PUText?, val expiryMonth: PUText?, val expiryYear: PUText?)

class PUError(val errorDescription: Any?)
