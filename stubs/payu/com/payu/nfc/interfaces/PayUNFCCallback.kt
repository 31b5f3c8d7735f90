// Stand-in for PayU's SDK (in.payu, not served here): the NFC read's result.
package com.payu.nfc.interfaces

interface PayUNFCCallback {
    fun onNFCReadSuccess(response: Any)
    fun onNFCReadFailure(errorCode: Int, message: String)
}
