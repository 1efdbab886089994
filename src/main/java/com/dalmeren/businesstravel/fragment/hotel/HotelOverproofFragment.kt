/*
 * Shows a title-less dialog with an explanatory text passed in through newInstance. If the text
 * contains "差旅标准", its last occurrence is turned into a colored link that closes the dialog and
 * then runs the caller's callback. Tapping the close button or the outer layout only dismisses the
 * dialog.
 */
package com.dalmeren.businesstravel.fragment.hotel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.HotelDetailBottomRoomOverproofLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment
import com.jaychang.st.SimpleText

class HotelOverproofFragment: BaseDialogFragment()  {
    private lateinit var _binding: HotelDetailBottomRoomOverproofLayoutBinding
    var content: String = ""
    /**
     * The defaults mean a fragment created without newInstance shows empty text and has a link
     * that does nothing.
     */
    var onClickListener: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = HotelDetailBottomRoomOverproofLayoutBinding.inflate(inflater,container,false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.close.setOnClickListener {
            dismiss()
        }
        _binding.mainLayout.setOnClickListener {
            dismiss()
        }

        // Make the last "差旅标准" in the text clickable
        _binding.explain.text = if (content.contains("差旅标准")) {
            // Only the final occurrence becomes a link, so in "A差旅标准B差旅标准" only the second phrase
            // is clickable.
            SimpleText.from(content).last("差旅标准")
                .textColor(R.color.color_208cff)
                .onClick(_binding.explain) { _, _, _ ->
                    dismiss()
                    // The callback runs after dismiss has been requested, so any screen it opens
                    // appears once this dialog is closing.
                    onClickListener()
                }
        }else {
            // Without the phrase, the plain text is shown and the callback can never be triggered.
            content
        }
    }

    companion object {
        fun newInstance(content: String,onClickListener: () -> Unit):HotelOverproofFragment {
            val fragment = HotelOverproofFragment()
            fragment.content = content
            fragment.onClickListener = onClickListener
            return fragment
        }
    }
}
