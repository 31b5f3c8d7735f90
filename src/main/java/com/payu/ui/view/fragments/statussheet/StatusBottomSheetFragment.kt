/*
 * Shows a bottom sheet with a status built from statusData: a title, a message, an icon and a
 * tinted background. It gets the activity-scoped CheckoutViewModel and asks it to start a dismiss
 * timer. When the timer fires, the sheet dismisses itself and hands the shown data back through
 * onStatusSheetDismissed. statusData must be assigned before the view is created; if it is null,
 * the views stay unconfigured, no timer starts and the sheet remains cancelable.
 */
package com.payu.ui.view.fragments.statussheet

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.payu.ui.R
import com.payu.ui.model.models.SimpleStatusBottomSheetData
import com.payu.ui.viewmodel.CheckoutViewModel

class StatusBottomSheetFragment : BottomSheetDialogFragment() {
    private var viewModel: CheckoutViewModel? = null
    /**
     * Set by the caller before onViewCreated runs, which is the only place it is read.
     */
    var statusData: SimpleStatusBottomSheetData? = null
    private var headerIcon: ImageView? = null
    private var headerText: TextView? = null
    private var subheaderText: TextView? = null
    private var statusInfoContainer: LinearLayout? = null
    override fun getTheme(): Int = R.style.PayU_BottomSheetDialogTheme

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.PayU_BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.payu_layout_mpin_set_status_bottomsheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the host activity, so the sheet shares the instance the activity holds; it
        // throws if the fragment is not attached.
        val viewModel: CheckoutViewModel =
            activity?.let { ViewModelProvider(it)[CheckoutViewModel::class.java] }
                ?: throw Exception("Invalid Activity")
        this.viewModel = viewModel
        statusData?.run {
            // Configure views here
            headerIcon = this@StatusBottomSheetFragment.view?.findViewById(R.id.ivHeaderIcon)
            headerText = this@StatusBottomSheetFragment.view?.findViewById(R.id.tvHeader)
            subheaderText = this@StatusBottomSheetFragment.view?.findViewById(R.id.tvSubheader)
            statusInfoContainer = this@StatusBottomSheetFragment.view?.findViewById(R.id.llStatusInfoContainer)
            headerText?.text = title
            subheaderText?.text = message
            // statusIcon is a drawable resource id, applied as the icon's background rather than
            // its image.
            headerIcon?.background = run {
                ContextCompat.getDrawable(requireContext(), statusIcon)
            }
            val color = ContextCompat.getColor(requireContext(), bgColor)
            // Tints the container's existing background with the resolved color instead of
            // replacing it.
            statusInfoContainer?.backgroundTintList = ColorStateList.valueOf(color)
            // Dismiss automatically after the interval and report the shown status
            this@StatusBottomSheetFragment.viewModel?.startDismissTimer(dismissInterval) {
                dismiss()
                this@StatusBottomSheetFragment.viewModel?.onStatusSheetDismissed(this)
            }
            // Back presses and outside taps no longer close the sheet, leaving the timer to close
            // it.
            this@StatusBottomSheetFragment.isCancelable = false
        }
    }

    companion object
}
