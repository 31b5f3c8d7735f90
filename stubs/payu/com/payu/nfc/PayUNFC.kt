// Stand-in for PayU's SDK (in.payu, not served here): reading a card over NFC (no NFC here).
package com.payu.nfc

import android.app.Activity
import com.payu.nfc.interfaces.PayUNFCCallback

object PayUNFC {
    fun isNFCEnabled(activity: Activity?) = false
    fun enableNFC(activity: Activity?) {}
    fun isNfcSupportedAndReady(activity: Activity?) = false
    fun startNFCReading(activity: Activity?, callback: PayUNFCCallback) {
        callback.onNFCReadFailure(0, "NFC is not available")
    }
}
