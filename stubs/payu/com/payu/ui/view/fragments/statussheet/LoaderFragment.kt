// Stand-in for PayU's SDK (in.payu, not served here): the loader sheet of the open-loop wallet flow (not offered here).
package com.payu.ui.view.fragments.statussheet

import androidx.fragment.app.Fragment

class LoaderFragment : Fragment()
