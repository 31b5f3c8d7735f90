// Stand-in for PayU's SDK (in.payu, not served here): a list whose rows are plain texts.
package com.payu.ui.model.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

abstract class TextRowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    abstract fun text(position: Int): String?
    open fun onClick(view: View, position: Int) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = text(position)
        holder.itemView.setOnClickListener { onClick(it, holder.bindingAdapterPosition) }
    }
}

/** What a row says about a payment option: its bank or app, and its card number or UPI ID. */
internal fun describe(option: com.payu.base.models.PaymentOption?): String = when (option) {
    is com.payu.base.models.CardOption -> "${option.bankName} ${option.cardNumber}"
    is com.payu.base.models.UPIOption -> "${option.bankName} ${option.vpa}"
    else -> option?.bankName ?: ""
}
