// Stand-in for PayU's SDK (in.payu, not served here): the list of banks, wallets or UPI apps, with its search row and sections.
package com.payu.ui.model.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.models.OfferInfo
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentState
import com.payu.ui.model.listeners.OnBankAdapterListener
import com.payu.ui.model.listeners.OnNetBankingAdapterListener
import com.payu.ui.model.listeners.OnOfferDetailsListener
import com.payu.ui.model.models.AdapterViewSections

class NetBankingAdapter(
    paymentState: PaymentState?, private val bankListener: OnBankAdapterListener,
    offerListener: OnOfferDetailsListener, private val listener: OnNetBankingAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val sections = ArrayList<AdapterViewSections>()
    private var banks = ArrayList<PaymentOption>()
    private var searchText = ""
    private var hideSearch = false

    private val rows: List<Any>
        get() = sections.filter { it !is AdapterViewSections.SearchSection || !hideSearch } +
                banks.filter { it.bankName.contains(searchText, ignoreCase = true) }

    fun addSection(section: AdapterViewSections) {
        sections.add(section)
        notifyDataSetChanged()
    }

    fun removeSections(section: AdapterViewSections) {
        sections.remove(section)
        notifyDataSetChanged()
    }

    fun setBankListData(list: ArrayList<PaymentOption>) {
        banks = list
        notifyDataSetChanged()
    }

    fun setUpiCollectView(section: AdapterViewSections.AddNewCard) = addSection(section)
    fun updateTopBanks(section: AdapterViewSections.TopBanks) = addSection(section)
    fun setHideSearchView(hide: Boolean) {
        hideSearch = hide
        notifyDataSetChanged()
    }
    fun setClearBankAdapter() = setBankListData(ArrayList())
    fun setTpvAccountInfoView(section: AdapterViewSections.TpvAccountView, isUpi: Boolean, showAll: Boolean) = addSection(section)
    fun setResetBankSelection() {}
    fun setAllBanksText(text: String) {}
    fun setAllBanksIcon(icon: Int) {}
    fun setShowTezOmniView(show: Boolean) {}
    fun setShowOfferViewInUPICollect(show: Boolean) {}
    fun setOfferListData(offers: ArrayList<OfferInfo>) {}
    fun setSkuOfferListData(offers: ArrayList<OfferInfo>) {}
    fun setOfferUpdated(updated: Boolean) {}
    fun setDisplayTopBanks(display: Boolean) {}
    fun setErrorOnBankListItem(option: PaymentOption) {}

    override fun getItemCount() = rows.size

    override fun getItemViewType(position: Int) = if (rows[position] is AdapterViewSections.SearchSection) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = if (viewType == 1) SearchView(parent.context).apply {
            setIconifiedByDefault(false)
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(text: String?) = true
                override fun onQueryTextChange(text: String?): Boolean {
                    searchText = text ?: ""
                    notifyDataSetChanged()
                    return true
                }
            })
        } else TextView(parent.context).apply { setPadding(32, 24, 32, 24) }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        val view = holder.itemView as? TextView ?: return
        view.text = when (row) {
            is PaymentOption -> row.bankName
            is AdapterViewSections.AddNewCard -> "${row.title}\n${row.subTitle}"
            is AdapterViewSections.TopBanks -> row.banks.joinToString { it.bankName }
            is AdapterViewSections.Summary -> row.text
            is AdapterViewSections.OTMMessageView -> "${row.title}\n${row.message}"
            is AdapterViewSections.LoginSection -> row.userIdentifier
            else -> ""
        }
        view.setOnClickListener {
            when (row) {
                is PaymentOption -> {
                    bankListener.itemSelected(row, false, false)
                    listener.validateOffer(row) {}
                }
                is AdapterViewSections.AddNewCard -> bankListener.addNewCard()
            }
        }
    }
}
