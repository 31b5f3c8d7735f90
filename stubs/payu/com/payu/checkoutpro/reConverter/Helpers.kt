// Stand-in for PayU's SDK (in.payu, not served here): the saved options' charges and their order.
package com.payu.checkoutpro.reConverter

import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.checkoutpro.utils.PaymentParamsHelper
import com.payu.india.Model.QuickPay.QuickPaySavedOption

internal object ChargesHelper {
    fun applyTypeCharges(option: PaymentOption, type: PaymentType) = PaymentModeBuilder.applyTypeCharges(option, type)
}

/** Cards first, then UPI, net banking, wallets and the rest. */
internal class SavedOptionComparator : Comparator<QuickPaySavedOption> {
    private val order = listOf(PaymentType.CARD, PaymentType.UPI, PaymentType.NB, PaymentType.WALLET)

    override fun compare(a: QuickPaySavedOption, b: QuickPaySavedOption) = rank(a) - rank(b)

    private fun rank(o: QuickPaySavedOption) = order.indexOf(PaymentParamsHelper.toPaymentType(o.paymentType)).let { if (it < 0) order.size else it }
}
