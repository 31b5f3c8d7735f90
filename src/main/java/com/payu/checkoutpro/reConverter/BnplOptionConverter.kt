/*
 * Turns one saved buy-now-pay-later option into a list holding at most one BnplOption. The list is
 * filled only when the shared CheckoutProState already holds a BNPL option under the same ibibo
 * code, and is empty otherwise. The new option takes its name, status and phone number from the
 * saved option, then gets its charges from PaymentModeBuilder.applyTypeCharges.
 */
package com.payu.checkoutpro.reConverter

import com.payu.base.models.BnplOption
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.checkoutpro.utils.CheckoutProState
import com.payu.checkoutpro.utils.PaymentParamsHelper
import com.payu.india.Model.QuickPay.QuickPaySavedOption

internal object BnplOptionConverter {

    fun buildBnplOptions(option: QuickPaySavedOption): ArrayList<PaymentOption> {
        val bnplOption = BnplOption()
        val paymentOptionList = ArrayList<PaymentOption>()
        val rawOption =
            CheckoutProState.paymentOptionsByType[PaymentType.BNPL]?.get(option.ibiboCode)
        (rawOption as? BnplOption)?.let {
            // "Bank-Card" gives bank name "Bank", but a title with no dash, or with two or more
            // dashes, is kept whole.
            val titleSplit = option.pgTitle?.split("-")
            if (titleSplit?.size == 2) {
                bnplOption.bankName = titleSplit[0]
            } else {
                bnplOption.bankName = option.pgTitle
            }
            // Negated from isPgUP, as on the net banking path.
            bnplOption.bankDown = !option.isPgUP
            bnplOption.paymentType = PaymentType.BNPL
            // Here phoneNumber is filled from pgDetails, whereas the net banking path fills it
            // from phoneNumber.
            bnplOption.phoneNumber = option.pgDetails
            bnplOption.otherParams =
                PaymentParamsHelper.buildOtherParams("bankcode", option.ibiboCode)
            bnplOption.bankCode = option.ibiboCode
            PaymentModeBuilder.applyTypeCharges(bnplOption, PaymentType.BNPL)
            paymentOptionList.add(bnplOption)
        }
        return paymentOptionList
    }

}
