// Stand-in for PayU's SDK (in.payu, not served here): the request for EMI amounts.
package com.payu.base.models.calculateEmi

import com.payu.base.models.PaymentOption

class CalculateEmiRequest(val payModeList: ArrayList<String>, val emiOptions: List<PaymentOption>, val amount: Double)
