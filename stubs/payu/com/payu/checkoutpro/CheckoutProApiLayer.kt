// Stand-in for PayU's SDK (in.payu, not served here): the payment layer: hashes through the merchant, the merchant's options from PayU (the setting
// payu.base names PayU's host) and the payment result, which here is always unpaid.
package com.payu.checkoutpro

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.payu.base.listeners.OnFetchImageListener
import com.payu.base.models.BaseApiLayer
import com.payu.base.models.BaseConfig
import com.payu.base.models.ErrorResponse
import com.payu.base.models.ImageParam
import com.payu.base.models.OlwPaymentOption
import com.payu.base.models.PayUPaymentParams
import com.payu.base.models.PaymentModel
import com.payu.base.models.PaymentOption
import com.payu.checkoutpro.factory.PayuHashGenerator
import com.payu.checkoutpro.utils.CheckoutProState
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.listeners.PayUCheckoutProListener
import com.payu.ui.view.activities.CheckoutActivity
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

class CheckoutProApiLayer(params: PayUPaymentParams, config: BaseConfig, val listener: PayUCheckoutProListener) : BaseApiLayer() {
    init {
        payUPaymentParams = params
        this.config = config
    }

    /** Gets the payment hash, then the merchant's options, then shows the checkout screen. */
    fun open(activity: Activity) {
        SdkUiInitializer.apiLayer = this
        CheckoutProState.baseApiLayer = this
        requestHash(null) {
            val main = Handler(Looper.getMainLooper())
            Thread {
                val options = try {
                    fetchOptions()
                } catch (e: Exception) {
                    null
                }
                main.post {
                    if (options == null) {
                        listener.onError(ErrorResponse().apply { errorMessage = "PayU checkout is not available." })
                    } else {
                        CheckoutProState.load(options)
                        activity.startActivity(Intent(activity, CheckoutActivity::class.java))
                    }
                }
            }.start()
        }
    }

    private fun fetchOptions(): CheckoutProState.Options {
        val base = System.getProperty("payu.base") ?: throw IllegalStateException("payu.base is not set")
        val connection = URL(base + "payment-options?key=" + URLEncoder.encode(payUPaymentParams.key, "UTF-8"))
            .openConnection() as HttpURLConnection
        try {
            val body = connection.inputStream.bufferedReader().readText()
            return Gson().fromJson(body, CheckoutProState.Options::class.java)
        } finally {
            connection.disconnect()
        }
    }

    /** Asks the merchant for the payment_source hash that PayuHashGenerator builds, then runs [then]. */
    fun requestHash(option: PaymentOption?, then: () -> Unit) {
        listener.generateHash(PayuHashGenerator(payUPaymentParams, option).generateHash("payment_source")) { hashes ->
            if (!hashes["payment_source"].isNullOrEmpty()) then()
        }
    }

    fun reportFailure() {
        val response = JSONObject().put("status", "failure").put("txnid", payUPaymentParams.transactionId)
        listener.onPaymentFailure(hashMapOf("payuResponse" to response.toString(), "merchantResponse" to null))
    }

    override fun updatePaymentState(paymentModel: PaymentModel, toolbar: Any?) {
        CheckoutProState.viewModel?.onPaymentState(paymentModel)
    }

    /**
     * Empty here, so the listener is never called and no option gets an image, unlike PayU's
     * layer, which fetches one.
     */
    override fun getImageForPaymentOption(imageParam: ImageParam, listener: OnFetchImageListener) {}

    /**
     * Empty here: the callback never receives a balance.
     */
    override fun fetchBalanceForOlw(option: OlwPaymentOption?, userIdentifier: String, bankCode: String?, callback: Any?) {}
}
