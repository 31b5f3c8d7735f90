/*
 * Bundles the text, an integer icon and colour, a dismiss interval and a success flag for one
 * status sheet.
 */
package com.payu.ui.model.models

import com.payu.base.models.OlwPaymentOption

/**
 * postDelayAction defaults to null, so it is optional and must be null-checked before calling.
 */
data class SimpleStatusBottomSheetData(var title: String,
                                       var message: String,
                                       var statusIcon: Int,
                                       var bgColor: Int,
                                       var dismissInterval: Long,
                                       var isSetMPinSuccess: Boolean,
                                       var paymentOption: OlwPaymentOption,
                                       var postDelayAction: (()->Unit)? = null
)
