/*
 * Base for dialog fragments that adds itself through a transaction which allows state loss,
 * removes the saved-fragments entry from its bundle on save and on restore, and styles the system
 * bars once its view exists. Subclasses inherit all three behaviours.
 */
package com.dalmeren.businesstravel.fragment.common

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.gyf.immersionbar.ImmersionBar

open class BaseDialogFragment : DialogFragment() {

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // These private DialogFragment flags are normally set by DialogFragment's own show.
            // Setting them here keeps the fragment's state consistent with a normal show. If
            // reflection fails, the stack trace is printed and the add still runs.
            val dialogFragmentClass = Class.forName("androidx.fragment.app.DialogFragment")
            val dialogFragment = this
            val mDismissed = dialogFragmentClass.getDeclaredField("mDismissed")
            mDismissed.isAccessible = true
            mDismissed[dialogFragment] = false
            val mShownByMe = dialogFragmentClass.getDeclaredField("mShownByMe")
            mShownByMe.isAccessible = true
            mShownByMe[dialogFragment] = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        // Allowing state loss lets show run after the host has saved its state without throwing.
        ft.commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The key is removed before super runs, so fragments saved under it are not restored.
        if (savedInstanceState != null) {
            if (clearFragmentsTag())
                savedInstanceState.remove(BUNDLE_FRAGMENTS_KEY)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        if (clearFragmentsTag())
            outState.remove(BUNDLE_FRAGMENTS_KEY)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dark status and navigation icons are applied, and keyboardEnable makes the bars adjust
        // when the soft keyboard shows.
        ImmersionBar.with(this).navigationBarEnable(true).keyboardEnable(true).navigationBarDarkIcon(true).statusBarDarkFont(true).init()
    }


    /**
     * Always true, so the saved-fragments entry is removed on every save and restore.
     */
    private fun clearFragmentsTag():Boolean = true


    companion object {
        const val BUNDLE_FRAGMENTS_KEY = "android:support:fragments"
    }

}
