/*
 * Shows a modal dialog whose positive button stays grey and disabled while it shows a seconds
 * countdown, then turns enabled once the timer ends. Callers build it with newInstance, which sets
 * the public fields before any view exists. onViewCreated reads those fields, binds the views and
 * starts the timer. The tick handler and onFinish change only the button and close icon references
 * kept by onViewCreated. The positive button runs onFinishOperation and then dismisses, while the
 * close icon only dismisses.
 */
package com.dalmeren.businesstravel.fragment.train

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.CommonDialogBaseLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment
import com.dalmeren.businesstravel.utils.LogUtil
import com.jaychang.st.SimpleText

class CountDownDialogFragment : BaseDialogFragment() {

    private var _binding: CommonDialogBaseLayoutBinding? = null

    var title:String = ""
    var alertMessage: SpannableString = SimpleText.from("")
    var millis:Long = 1000
    var onFinishOperation: () -> Unit = { }
    var btnText:String = ""
    var btnPositive: TextView? = null
    var mCloseIv: ImageView? = null
    /**
     * Nullable, but only an exact true shows the close icon, so null hides it just like false.
     */
    var isShowCloseImage:Boolean? = false
    private var mMyCountDownTimer: CountDownTimer? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog builds the dialog, or it will not
        // apply.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)//用户不能取消
        dialog.setCanceledOnTouchOutside(false) // 点击外部不能取消
        // Returning true for the back key consumes it, so the dialog cannot be closed with the
        // back key either.
        dialog.setOnKeyListener { _, keyCode, _ ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK ->                        // 拦截返回事件
                    true

                else -> false
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {


        // When the fragment has no dialog, the safe calls skip this step.
        getDialog()?.getWindow()?.setBackgroundDrawableResource(R.drawable.bg_white_10_shape)

        _binding = CommonDialogBaseLayoutBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the positive button is used here, so the negative one is hidden.
        _binding?.btnNegative?.visibility = View.GONE
        _binding?.titleTv?.text = title
        _binding?.alertMessage?.text = alertMessage

        // The timer is created anew each time the view is created and stops only in onDestroy.
        mMyCountDownTimer = MyCountDownTimer(millis)
        mMyCountDownTimer?.start()
        btnPositive = _binding?.btnPositive
        mCloseIv = _binding?.closeIv
        btnPositive?.setOnClickListener {
            onFinishOperation()
            dismiss()
        }
        _binding?.btnPositive?.visibility = View.VISIBLE
        _binding?.alertMessage?.gravity = Gravity.START
        if (isShowCloseImage == true){
            _binding?.closeIv?.visibility = View.VISIBLE
        }else{
            _binding?.closeIv?.visibility = View.GONE
        }
        _binding?.closeIv?.setOnClickListener{
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()

        if (dialog != null) {
            val metrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
            // The width is 80% of the screen; for example, 1080 px gives 864 px, and the height
            // follows the content.
            dialog?.window?.setLayout((metrics.widthPixels * 0.8).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    companion object{
        /**
         * btnText is the label used once the countdown ends, and isShowCloseImage defaults to
         * false.
         */
        fun newInstance( title:String, alert_message: SpannableString, millis: Long, onFinishOperation: () -> Unit, btnText:String, isShowCloseImage:Boolean? = false):CountDownDialogFragment{
            return CountDownDialogFragment().apply {
                this.title = title
                this.alertMessage = alert_message
                this.millis = millis
                this.onFinishOperation = onFinishOperation
                this.btnText = btnText
                this.isShowCloseImage = isShowCloseImage
            }
        }
    }

    /**
     * The tick interval is 1000 ms. For example, with millis 5000 the seconds value drops from 5
     * toward 0, and the label reads "5s " followed by btnText.
     */
    inner class MyCountDownTimer(millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            try {
                val second: Long = millisUntilFinished / 1000
                // Integer division turns any remainder under 1000 ms into 0. In that case the else
                // branch enables the controls before onFinish runs.
                if (second > 0) {
                    btnPositive?.text = "${second}s $btnText"
                    btnPositive?.setBackgroundResource(R.drawable.bg_c7c7c7_6_shape)
                    btnPositive?.isEnabled = false
                    mCloseIv?.isEnabled = false
                } else {
                    btnPositive?.setBackgroundResource(R.drawable.bg_208cff_6_shape)
                    btnPositive?.text = btnText
                    btnPositive?.isEnabled = true
                    mCloseIv?.isEnabled = true
                }
            }catch (e :Exception){
                LogUtil.e(e.message)
            }
        }

        /**
         * This repeats the enabled state so that the button ends usable even if the last tick
         * still had seconds above 0.
         */
        override fun onFinish() {
            btnPositive?.setBackgroundResource(R.drawable.bg_208cff_6_shape)
            btnPositive?.text = btnText
            btnPositive?.isEnabled = true
            mCloseIv?.isEnabled = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops any further ticks from touching the views after the fragment is
        // destroyed.
        mMyCountDownTimer?.cancel()
    }
}
