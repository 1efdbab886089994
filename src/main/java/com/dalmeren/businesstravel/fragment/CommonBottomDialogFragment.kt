/*
 * Shows a cancelable dialog with a title and a styled SimpleText body, which closes when the close
 * icon or the main layout is tapped. newInstance writes both values straight into fields, not into
 * arguments. A copy rebuilt by the system therefore shows the empty defaults. onCreateDialog
 * applies the theme and cancel rules, onCreateView inflates the layout, and onViewCreated fills
 * the views and wires the clicks.
 */
package com.dalmeren.businesstravel.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.dalmeren.businesstravel.R
import com.jaychang.st.SimpleText

class CommonBottomDialogFragment :DialogFragment() {

    private var title = ""
    private var context: SimpleText = SimpleText.from("")
    companion object{
        fun newInstance(title: String, context: SimpleText): CommonBottomDialogFragment {
            val f = CommonBottomDialogFragment()

            f.title = title
            f.context = context

            return f
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog so that the dialog built there uses
        // R.style.dialog.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // Returning false leaves every key, back included, to default handling, so back still
        // cancels the dialog.
        dialog.setOnKeyListener { dialog, keyCode, event ->
            return@setOnKeyListener false
        }
        return dialog;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.title_tv).text = title

        requireView().findViewById<TextView>(R.id.context_text).text=context

        requireView().findViewById<ImageView>(R.id.close_iv).setOnClickListener{
            dismiss()
        }

        // A tap anywhere on main_layout also closes the dialog, not only a tap on close_iv.
        requireView().findViewById<ConstraintLayout>(R.id.main_layout).setOnClickListener{
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.common_bottom_dialog_base_layout, container, false)
    }
}
