/*
 * Shows a full-screen list of identity document types loaded from a JSON asset and hands the
 * tapped entry back to the caller. newInstance stores the source tag and the callback.
 * onViewCreated picks the asset by source, parses it with Gson into UserCardInfo items and feeds
 * them to the adapter. Tapping the title closes the dialog without a choice.
 */
package com.dalmeren.businesstravel.fragment.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.common.UserCardTypeAdapter
import com.dalmeren.businesstravel.bean.common.UserCardInfo
import com.dalmeren.businesstravel.databinding.FragmentUserCardTypeLayoutBinding
import com.dalmeren.businesstravel.utils.ReadAssetsFileUtil

/**
 * 证件信息
 */
class UserCardTypeFragment : BaseDialogFragment() {
    private lateinit var _binding: FragmentUserCardTypeLayoutBinding

    private var source = ""
    /**
     * Defaults to a no-op, so a fragment made without newInstance ignores taps and just closes.
     */
    var onclick: (UserCardInfo) -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * super.onStart has already shown the dialog, so its window exists here and the size set below
     * takes effect.
     */
    override fun onStart() {
        super.onStart()
        // A floating window is as wide as the system lets a dialog be; the sheet spans the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserCardTypeLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.recycleView.layoutManager = LinearLayoutManager(activity)
        // Any source other than "train", including the empty default, falls back to
        // user_card_type.json.
        val result = if (source == "train") {
            ReadAssetsFileUtil.getJson(activity, "train_user_card_type.json")
        } else {
            ReadAssetsFileUtil.getJson(activity, "user_card_type.json")
        }
        // The TypeToken carries the List<UserCardInfo> element type, which generic erasure would
        // otherwise hide from Gson at runtime.
        val list = Gson().fromJson<List<UserCardInfo>>(
            result,
            object : TypeToken<List<UserCardInfo>>() {}.type
        ) as ArrayList<UserCardInfo>
        val adapter = UserCardTypeAdapter(list) {
            // The callback runs before dismiss, so the caller gets the chosen item while the
            // dialog is still attached.
            onclick.invoke(it!!)
            dismiss()
        }
        _binding.recycleView.adapter = adapter

        _binding.titleTv.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * source selects the asset file; onclick replaces the default no-op.
         */
        fun newInstance(source: String, onclick: (UserCardInfo) -> Unit): UserCardTypeFragment {
            val fragment = UserCardTypeFragment()
            fragment.source = source
            fragment.onclick = onclick
            return fragment
        }
    }
}
