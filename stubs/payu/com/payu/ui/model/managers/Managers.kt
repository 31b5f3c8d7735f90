// Stand-in for PayU's SDK (in.payu, not served here): network watching, offer filtering (no offers here) and the closed-loop wallet sheet.
package com.payu.ui.model.managers

import android.content.Context
import android.view.View
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentOption
import com.payu.ui.model.widgets.RoundedCornerBottomSheet
import com.payu.ui.viewmodel.CheckoutViewModel
import java.util.Stack

object NetworkManager {
    fun registerReceiver(context: Context) {}
}

object OfferFilterManager {
    val paymentStack = Stack<Any>()
    fun filterPaymentMode(offer: Any, modes: ArrayList<PaymentMode>?): ArrayList<PaymentMode> = modes ?: ArrayList()
    fun handlePayUsingEMI(payUsingEmi: Boolean, options: ArrayList<PaymentOption>?, viewModel: CheckoutViewModel) {}
}

class ClwBottomSheetHandler(
    val context: Context?, val onLoad: (Double) -> Unit, val bankName: String, val balance: String, val amount: String
) : RoundedCornerBottomSheet.OnBottomSheetListener {
    override fun getInflatedView(view: View, roundedCornerBottomSheet: RoundedCornerBottomSheet) {}
    override fun handleBottomSheetClose() {}
    override fun bottomSheetAttach() {}
    override fun bottomSheetDetach() {}
}
