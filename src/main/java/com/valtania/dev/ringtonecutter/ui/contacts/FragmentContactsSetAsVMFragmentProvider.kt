/*
 * Makes FragmentContacts the owner of the store that holds its SetAsViewModel.
 */
package com.valtania.dev.ringtonecutter.ui.contacts

import androidx.fragment.app.Fragment

/**
 * Hands back the fragment it was built with on every call.
 */
class FragmentContactsSetAsVMFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
