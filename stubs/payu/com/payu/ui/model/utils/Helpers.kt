// Stand-in for PayU's SDK (in.payu, not served here): analytics (not sent anywhere here), images and the double-tap guard.
package com.payu.ui.model.utils

import android.content.Context
import android.os.SystemClock
import android.widget.ImageView
import com.payu.base.models.ImageDetails
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import org.json.JSONObject

object AnalyticsUtils {
    fun getCTANameValueForPaymentType(type: PaymentType): String? = type.name
    fun logCheckoutL1CTAClickEvent(context: Context, cta: String, section: String) {}
    fun logCheckoutScreenLoadedEvent(context: Context, startTime: Long?) {}
    fun logL2ClickEvents(context: Context, type: PaymentType, name: String) {}
    fun logData(context: Context, event: String, properties: HashMap<String, Any>) {}
    fun logKibanaInfoEvent(context: Context, event: String, data: JSONObject) {}
    fun logGvDataShown(context: Context, event: String, lastIndex: Int, shown: Boolean, hidden: Boolean, count: Int) {}
    fun logGVDataForKibana(context: Context, event: String, lastIndex: Int, count: Int, hidden: Boolean, shown: Boolean) {}
    fun logMakePaymentEvent(context: Context, option: PaymentOption?) {}
    fun logMakePaymentEvent(context: Context, option: PaymentOption, screen: String, name: String) {}
    fun logSaveCard(context: Context, screen: String) {}
    fun logNFCImpression(context: Context, event: String) {}
    fun logTilesData(context: Context, cta: String, event: String, gvShown: Boolean, index: Int) {}
    fun logTilesDataForKibana(context: Context, cta: String, event: String, index: Int, gvShown: Boolean) {}
}

object ImageViewUtils {
    fun setImage(imageView: ImageView?, imageDetails: ImageDetails?) {
        imageDetails?.let { imageView?.setImageResource(it.drawable) }
    }
}

object MultipleClickHandler {
    private var lastClick = Long.MIN_VALUE / 2

    /** False for a click within half a second of the last one taken. */
    fun isSafeOnClickListener(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick < 500) return false
        lastClick = now
        return true
    }
}
