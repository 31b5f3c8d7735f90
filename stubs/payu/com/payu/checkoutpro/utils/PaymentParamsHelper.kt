// Stand-in for PayU's SDK (in.payu, not served here): maps PayU's codes to the SDK's types.
package com.payu.checkoutpro.utils

import com.payu.base.models.CardScheme
import com.payu.base.models.CardType
import com.payu.base.models.PaymentType

object PaymentParamsHelper {
    fun buildOtherParams(pg: String, bankCode: String?): Any? = hashMapOf<String, Any?>("pg" to pg, "bankCode" to bankCode)

    fun getCardScheme(code: String?): CardScheme? = CardScheme.values().firstOrNull { it.name.equals(code, true) }

    fun toCardType(category: String): CardType = if (category.equals("DC", true)) CardType.DC else CardType.CC

    fun toPaymentType(type: String?): PaymentType? = when (type?.uppercase()) {
        "CC", "DC", "CARD" -> PaymentType.CARD
        null -> null
        else -> PaymentType.values().firstOrNull { it.name == type.uppercase() }
    }
}
