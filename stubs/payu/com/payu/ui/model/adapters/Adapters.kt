// Stand-in for PayU's SDK (in.payu, not served here): the checkout's lists: tiles, saved options, tenures and handles.
package com.payu.ui.model.adapters

import android.view.View
import androidx.fragment.app.FragmentManager
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentOption
import com.payu.ui.model.listeners.BottomSheetValidateApiListener
import com.payu.ui.model.listeners.OfferApplyListener
import com.payu.ui.model.listeners.OnOtherPaymentOptionsAdapterListener
import com.payu.ui.view.fragments.CheckoutPaymentOptionsFragment
import com.payu.ui.view.fragments.EmiTenureSelectionListener
import com.payu.ui.view.fragments.TilesClickHandler

/** The payment tiles; a click goes to TilesClickHandler. */
class OtherPaymentOptionsAdapter(
    private val listener: OnOtherPaymentOptionsAdapterListener, validateListener: BottomSheetValidateApiListener,
    private val modes: ArrayList<PaymentMode>, fragmentManager: FragmentManager, offerListener: OfferApplyListener
) : TextRowAdapter() {
    override fun getItemCount() = modes.size
    override fun text(position: Int) = modes[position].name + (modes[position].l1OptionSubText?.let { "\n$it" } ?: "")
    override fun onClick(view: View, position: Int) {
        TilesClickHandler(listener as CheckoutPaymentOptionsFragment)(view, modes[position], position)
    }
}

class QuickOptionsAdapter(private var modes: ArrayList<PaymentMode>, private val listener: OnQuickOptionAdapterListener) :
    TextRowAdapter() {
    interface OnQuickOptionAdapterListener {
        fun setSelectedPaymentMode(paymentMode: PaymentMode)
        fun onItemClick(paymentMode: PaymentMode)
    }

    fun setQuickOptionList(list: ArrayList<PaymentMode>) {
        modes = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = modes.size
    override fun text(position: Int) = describe(modes[position].optionDetail?.firstOrNull())
    override fun onClick(view: View, position: Int) {
        listener.setSelectedPaymentMode(modes[position])
        listener.onItemClick(modes[position])
    }
}

class RecommendedOptionAdapter(private val modes: ArrayList<PaymentMode>) : TextRowAdapter() {
    private var onItemClick: ((PaymentMode) -> Unit)? = null

    fun setOnItemClickListener(listener: (PaymentMode) -> Unit) {
        onItemClick = listener
    }

    override fun getItemCount() = modes.size
    override fun text(position: Int) = modes[position].name
    override fun onClick(view: View, position: Int) {
        onItemClick?.invoke(modes[position])
    }
}

class HorizontalTilesAdapter(private val tiles: ArrayList<PaymentMode>) : TextRowAdapter() {
    override fun getItemCount() = tiles.size
    override fun text(position: Int) = tiles[position].name
}

class HorizontalAdapter(private val items: ArrayList<String>, private val onClick: (String) -> Unit) : TextRowAdapter() {
    override fun getItemCount() = items.size
    override fun text(position: Int) = items[position]
    override fun onClick(view: View, position: Int) = onClick(items[position])
}

class EmiTenuresAdapter(private var options: ArrayList<PaymentOption>?, listener: EmiTenureSelectionListener) :
    TextRowAdapter() {
    private var selected = -1

    fun setList(list: ArrayList<PaymentOption>) {
        options = list
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        selected = position
        notifyDataSetChanged()
    }

    override fun getItemCount() = options?.size ?: 0
    override fun text(position: Int) = options?.get(position)?.bankName
}
