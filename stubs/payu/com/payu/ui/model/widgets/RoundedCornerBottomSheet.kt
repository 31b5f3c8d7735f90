// Stand-in for PayU's SDK (in.payu, not served here): a bottom sheet showing one layout and handing its views to a listener.
package com.payu.ui.model.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RoundedCornerBottomSheet : BottomSheetDialogFragment() {
    interface OnBottomSheetListener {
        fun getInflatedView(view: View, roundedCornerBottomSheet: RoundedCornerBottomSheet)
        fun handleBottomSheetClose()
        fun bottomSheetAttach()
        fun bottomSheetDetach()
    }

    private var listener: OnBottomSheetListener? = null

    fun setListener(listener: OnBottomSheetListener) {
        this.listener = listener
        view?.let { listener.getInflatedView(it, this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(requireArguments().getInt("layout"), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        listener?.getInflatedView(view, this)
    }

    companion object {
        fun newInstance(layoutRes: Int, listener: OnBottomSheetListener? = null): RoundedCornerBottomSheet? =
            RoundedCornerBottomSheet().apply {
                arguments = Bundle().apply { putInt("layout", layoutRes) }
                this.listener = listener
            }
    }
}
