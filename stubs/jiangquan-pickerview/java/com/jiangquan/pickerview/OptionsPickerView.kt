// Stand-in for the in-house pickerview module (com.jiangquan.pickerview; not served by any
// registry): a one-wheel options picker dialog built through OptionsPickerView.Builder. setPicker
// fills the wheel with the items (shown by toString()); on submit the OnOptionsSelectListener gets
// the chosen position as options1 (options2 and options3 are 0: there is only one level).
// Kotlin, so that T can be declared `in`: Builder.build() knows no item type, and the app keeps
// its result both untyped and as an OptionsPickerView<String>.
package com.jiangquan.pickerview

import android.content.Context
import android.view.View
import com.jiangquan.pickerview.adapter.ArrayWheelAdapter
import com.jiangquan.pickerview.lib.WheelView
import com.jiangquan.pickerview.view.BasePickerView

class OptionsPickerView<in T> private constructor(builder: Builder) :
    BasePickerView(builder.context, builder.params) {

    fun interface OnOptionsSelectListener {
        fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?)
    }

    class Builder(internal val context: Context, internal val listener: OnOptionsSelectListener) {
        internal val params = Params()
        internal var selectOption = 0

        fun setSubmitText(text: String?) = apply { params.submitText = text }

        fun setCancelText(text: String?) = apply { params.cancelText = text }

        fun setTitleText(text: String?) = apply { params.titleText = text }

        /** Text size of the submit and cancel buttons, in sp. */
        fun setSubCalSize(size: Int) = apply { params.subCalSize = size }

        fun setSubmitColor(color: Int) = apply { params.submitColor = color }

        fun setCancelColor(color: Int) = apply { params.cancelColor = color }

        fun setTextColorCenter(color: Int) = apply { params.textColorCenter = color }

        /** Position the wheel opens on. */
        fun setSelectOptions(option: Int) = apply { selectOption = option }

        fun build(): OptionsPickerView<Any?> = OptionsPickerView(this)
    }

    private val listener = builder.listener
    private val selectOption = builder.selectOption
    private val wheel: WheelView = addWheel(null)

    fun setPicker(options: List<T>?) {
        wheel.adapter = ArrayWheelAdapter(options ?: emptyList())
        wheel.currentItem = selectOption
    }

    override fun onSubmit(submitView: View) {
        if ((wheel.adapter?.itemsCount ?: 0) > 0) {
            listener.onOptionsSelect(wheel.currentItem, 0, 0, submitView)
        }
    }
}
