/*
 * A dialog shows the child ticket explanation from a string resource, drawing two section headings
 * in bold dark text. Tapping either the close view or the main layout dismisses it.
 */
package com.dalmeren.businesstravel.fragment.train

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.TrainChildrenExplainLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment
import com.jaychang.st.SimpleText

class ChildrenTrainExplainFragment : BaseDialogFragment()  {

    /**
     * Nullable and set in onCreateView, so every later use goes through safe calls and does
     * nothing while it is null.
     */
    private var _binding: TrainChildrenExplainLayoutBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = TrainChildrenExplainLayoutBinding.inflate(inflater, container, false)

        return _binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 去除 Dialog 默认的标题栏
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        // The style is set before super creates the dialog, so that dialog gets the no-title
        // style.
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each all() call selects every occurrence of its phrase in the text, and the following
        // textColor and bold calls style only those matches. If a phrase is not found, nothing is
        // styled for it.
        _binding?.textChildDesc?.text=SimpleText.from(this.getString(R.string.child_desc))
            .all("按年龄购票（2023 年 1 月 1 日乘车起实施）").textColor(R.color.color_333333).bold()
            .all("其他说明").textColor(R.color.color_333333).bold()

        _binding?.close?.setOnClickListener {
            this.dismiss()
        }
        // Taps on the main layout, the area around the content, close the dialog too.
        _binding?.mainLayout?.setOnClickListener {
            this.dismiss()
        }
    }
}
