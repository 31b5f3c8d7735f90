// Stand-in for PayU's SDK (in.payu, not served here): the rows of the option lists and the sheets' data.
package com.payu.ui.model.models

import androidx.fragment.app.FragmentManager
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentState
import com.payu.base.models.PaymentType
import com.payu.ui.model.listeners.OnBankAdapterListener
import com.payu.ui.model.listeners.OnNetBankingAdapterListener

sealed class AdapterViewSections {
    class LoginSection(val userIdentifier: String) : AdapterViewSections()
    class AddNewCard(
        val title: String?, val subTitle: String?, val showIcon: Boolean, val isUpiCollect: Boolean, val iconRes: Int?,
        val imageRes: Int, val isClickable: Boolean, val isCurrency: Boolean, val isSelected: Boolean
    ) : AdapterViewSections()
    class TopBanks(
        val paymentType: PaymentType, val banks: ArrayList<PaymentOption>, val paymentState: PaymentState?,
        val fragmentManager: FragmentManager, val bankListener: OnBankAdapterListener, val listener: OnNetBankingAdapterListener
    ) : AdapterViewSections()
    class SearchSection : AdapterViewSections()
    class Summary(val text: String) : AdapterViewSections()
    class OTMMessageView(val title: String, val message: String) : AdapterViewSections()
    class Offer : AdapterViewSections()
    class TpvAccountView(val accounts: ArrayList<PaymentMode>) : AdapterViewSections()
}

class BottomSheetLoaderData(val text: String)

class ToolTipModel(val text: String?)
