// Stand-in for PayU's SDK (in.payu, not served here): the crash logger's log.
package com.payu.crashlogger

import android.util.Log

object CrashLogger {
    @JvmStatic
    fun log(message: String) {
        Log.d("PAYU", message)
    }
}
