/*
 * Shows a modal dialog that can have a title, a plain or clickable spanned message, up to two
 * buttons and a close icon, sized to 80% of the screen width. Builder collects the settings, and
 * build() passes header and message through newInstance into the arguments, then copies every
 * other setting straight onto the fragment's fields. onCreate reads header and message back,
 * onCreateDialog applies cancelability, onCreateView inflates the binding, and onViewCreated calls
 * initInstance, which makes visible only the views whose settings are present and wires their
 * clicks. Only header and message are kept in saved state.
 */
package com.dalmeren.businesstravel.fragment.common

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.CommonDialogBaseLayoutBinding
import com.dalmeren.businesstravel.utils.PixelUtil
import com.jaychang.st.SimpleText

/**
 * These defaults remain only when the fragment is created without arguments; build always goes
 * through newInstance, so its dialogs never show them.
 */
private const val DEFAULT_DIALOG_HEADER = "HelloDialogFragment"
private const val DEFAULT_DIALOG_MESSAGE = "I'm a DialogFragment"

/**
 * The same keys are used both for the arguments bundle and for the saved instance state.
 */
private const val ARGS_HEADER = "dialog_header"
private const val ARGS_MESSAGE = "dialog_message"

/**
 *  Dialog基本类
 */
class CommonDialogFragment : BaseDialogFragment() {

    /**
     * Set in onCreateView; initInstance reads it, so it must run after inflation or the lateinit
     * access throws.
     */
    private lateinit var _binding: CommonDialogBaseLayoutBinding

    private var hasNegativeButton = false

    private var hasPositiveButton = false

    private var hasCloseIcon = false

    /**
     * Read once in onCreateDialog, so changing it after the dialog exists has no effect.
     */
    private var mCancelable: Boolean = true

    /**
     * Applies only to the message view, not to the title.
     */
    private var mGravity: Int = Gravity.CENTER

    /**
     * Drawable resource ids for the title; null means no icon.
     */
    var mHeaderLeftImage: Int? = null

    var mHeaderTopImage: Int? = null

    /**
     * negative button text
     * Negative按钮文字
     */
    private var textNegativeButton: String? = null

    /**
     * positive button text
     * Positive按钮文字
     */
    private var textPositiveButton: String? = null

    /**
     * header text, (如果为空，则header隐藏)
     * 标题文字（如果为空, 标题不显示）
     */
    var header: String? = DEFAULT_DIALOG_HEADER
    /**
     * Null or empty leaves the message view hidden.
     */
    var message: String? = DEFAULT_DIALOG_MESSAGE

    /**
     * When non-empty, this replaces the message text in the same view, because initInstance
     * applies it after message.
     */
    var simpleText: SpannableString? = SimpleText.from("") as SpannableString

    private var mPositiveBackDrawableId: Int? = null

    private var mPositiveTextColor: Int? = null

    private var mNegativeBackDrawableId: Int? = null

    private var mNegativeTextColor: Int? = null

    /**
     * Plain fields, not saved in the instance state, so a recreated fragment has lost them.
     */
    var onPositiveButtonClickListener: () -> Unit = {}

    var onNegativeButtonClickListener: () -> Unit = {}

    var onTextClickListener: () -> Unit = {}

    /**
     * 点击按钮或消息后是否自动关闭对话框
     */
    private var autoDismiss: Boolean = true

    companion object {
        /**
         * Only header and message go into the arguments; the other settings must be set on the
         * returned instance before it is shown.
         */
        fun newInstance(header: String, Msg: String): CommonDialogFragment {
            val frag = CommonDialogFragment()
            val args = Bundle()
            args.putString(ARGS_HEADER, header)
            args.putString(ARGS_MESSAGE, Msg)
            frag.arguments = args
            return frag
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fresh instances take header and message from the arguments; a recreated one takes them
        // from the saved state instead, but has lost its buttons and listeners (plain fields) when
        // the system rebuilt it (rotation, process restore), so it closes rather than show
        // without them.
        if (savedInstanceState == null) {
            arguments?.let(this::onInitInstance)
        } else {
            onRestoreInstanceState(savedInstanceState)
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // DialogFragment creates the dialog before the view, so the window is already present
        // here.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_white_10_shape)//设置背景
        _binding = CommonDialogBaseLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle must come before super.onCreateDialog, because the base call builds the dialog
        // with the theme set here.
        setStyle(STYLE_NO_TITLE, R.style.dialog)//自定义dialog样式和消失效果
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.run {
            setCancelable(mCancelable)
            setCanceledOnTouchOutside(mCancelable)
            // Returning true consumes the back key when the dialog is not cancelable; otherwise
            // false lets the default handling cancel it.
            setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && !mCancelable) true else false
            }
        }
        return dialog
    }

    private fun initInstance() {

        // A null or empty header leaves the title view as the layout defines it.
        if (!header.isNullOrEmpty()) {
            _binding.titleTv.run {
                visibility = View.VISIBLE
                text = header
            }
        }
        if (mHeaderLeftImage != null) {
            _binding.titleTv.run {
                // Inside run the receiver is the TextView, so the fragment's field needs the
                // qualified this; the elvis supplies 0 (no drawable) because a mutable nullable
                // property cannot be smart-cast.
                setCompoundDrawablesRelativeWithIntrinsicBounds(this@CommonDialogFragment.mHeaderLeftImage
                    ?: 0, 0, 0, 0)
                compoundDrawablePadding = PixelUtil.dip2px(activity, 3f)
            }
        }
        // Each call sets all four compound drawables, so when both images are set, this top image
        // clears the left one.
        if (mHeaderTopImage != null) {
            _binding.titleTv.run {
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, mHeaderTopImage ?: 0, 0, 0)
                compoundDrawablePadding = PixelUtil.dip2px(activity, 3f)
            }
        }
        if (!message.isNullOrEmpty()) {
            _binding.alertMessage.run {
                visibility = View.VISIBLE
                text = message
                gravity = mGravity
            }
        }
        // Only this spanned text makes the message clickable; a plain message set without it gets
        // no click listener.
        if (!simpleText.isNullOrEmpty()) {
            _binding.alertMessage.run {
                visibility = View.VISIBLE
                text = simpleText
                gravity = mGravity
                setOnClickListener() {
                    onTextClickListener()
                    if (autoDismiss) {
                        dismiss()
                    }
                }
            }
        }

        if (hasNegativeButton) {
            _binding.btnNegative.run {
                visibility = View.VISIBLE
                text = textNegativeButton
                // Both values are resource ids: the background is applied directly, and the color
                // is resolved through ContextCompat only while an activity is attached, otherwise
                // it is skipped.
                mNegativeBackDrawableId?.let { setBackgroundResource(it) }
                mNegativeTextColor?.let { colorId -> activity?.let { activity -> setTextColor(ContextCompat.getColor(activity, colorId)) } }
                setOnClickListener {
                    onNegativeButtonClickListener()
                    if (autoDismiss) {
                        dismiss()
                    }
                }
            }
        }

        if (hasPositiveButton) {
            _binding.btnPositive.run {
                visibility = View.VISIBLE
                text = textPositiveButton
                mPositiveBackDrawableId?.let { setBackgroundResource(it) }
                mPositiveTextColor?.let { colorId -> activity?.let { activity -> setTextColor(ContextCompat.getColor(activity, colorId)) } }
                setOnClickListener {
                    // The caller's listener runs before dismiss, so it still sees the dialog open.
                    onPositiveButtonClickListener()
                    if (autoDismiss) {
                        dismiss()
                    }
                }
            }
        }

        // The close icon always dismisses, without calling any listener and regardless of
        // autoDismiss.
        if (hasCloseIcon) {
            _binding.closeIv.run {
                visibility = View.VISIBLE
                setOnClickListener { dismiss() }
            }
        }
        //按钮间空白区
        _binding.buttonSpace.visibility = if (hasNegativeButton && hasPositiveButton) View.VISIBLE else View.GONE

    }

    /**
     * getString returns null for a missing key, which hides the corresponding view.
     */
    private fun onInitInstance(arguments: Bundle) {
        header = arguments.getString(ARGS_HEADER)
        message = arguments.getString(ARGS_MESSAGE)
    }

    /**
     * Only header and message are saved; a restored instance is dismissed in onCreate anyway.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ARGS_HEADER, header)
        outState.putString(ARGS_MESSAGE, message)
    }

    private fun onRestoreInstanceState(savedInstanceState: Bundle) {
        header = savedInstanceState.getString(ARGS_HEADER)
        message = savedInstanceState.getString(ARGS_MESSAGE)
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val dm = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(dm)//获取屏幕宽高
            // Width is 80% of the display width truncated to an int, for example 1080 px gives 864
            // px; height wraps the content.
            dialog?.window?.setLayout((dm.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)//设置对话框宽度为屏幕宽度的4/5
        }
    }

    /*和Alertdialog一样Builder模式进行参数构建*/
    class Builder {

        /**
         * A null header is replaced by a fixed default title in build, and a null message by an
         * empty string.
         */
        private var header: String? = null
        private var message: String? = null

        private var headerLeftImage: Int? = null

        private var headerTopImage: Int? = null

        /**
         * Empty by default, so the fragment's non-empty check skips the spanned message unless
         * simpleTextMessage is called.
         */
        private var simpleTextString: SpannableString = SimpleText.from("") as SpannableString

        private var onPositiveClickListener: () -> Unit = {}
        private var positiveTxt: String? = null
        private var hasPositiveBtn: Boolean = false

        private var onNegativeClickListener: () -> Unit = {}
        private var negativeTxt: String? = null
        private var hasNegativeBtn: Boolean = false
        private var cancelable: Boolean = true
        private var gravityWay: Int = Gravity.CENTER

        private var hasClose: Boolean = false

        private var mPositiveBgId: Int? = null
        private var mPositiveTtColor: Int? = null
        private var mNegativeBgId: Int? = null
        private var mNegativeTtColor: Int? = null

        private var onTextContextClickListener: () -> Unit = {}


        fun header(header: String): Builder {
            this.header = header
            return this
        }

        fun headerLeftImage(headerImage: Int): Builder {
            this.headerLeftImage = headerImage
            return this
        }

        fun headerTopImage(headerImage: Int): Builder {
            this.headerTopImage = headerImage
            return this
        }

        fun message(message: String): Builder {
            this.message = message
            return this
        }

        fun simpleTextMessage(simpleText: SpannableString): Builder {
            this.simpleTextString = simpleText
            return this
        }

        /**
         * backId is a drawable resource and textColor a color resource id. Calling this again
         * replaces the earlier values, and once set the button cannot be turned off.
         */
        fun setPositiveButton(text: String, backId: Int? = null, textColor: Int? = null, onClick: () -> Unit): Builder {
            this.positiveTxt = text
            this.onPositiveClickListener = onClick
            this.mPositiveBgId = backId
            this.mPositiveTtColor = textColor
            this.hasPositiveBtn = true
            return this
        }

        /**设置对话框能否通过屏幕或者返回键取消 */
        fun setCancelable(cancel: Boolean): Builder {
            this.cancelable = cancel
            return this
        }

        /**设置消息文字排版方式 */
        fun setGravity(gravity: Int): Builder {
            this.gravityWay = gravity
            return this
        }

        /**是否显示头部关闭图标 */
        fun showCloseIcon(close: Boolean): Builder {
            this.hasClose = close
            return this
        }

        /**
         * Mirrors setPositiveButton; when both buttons are set, the fragment also shows the spacer
         * between them.
         */
        fun setNegativeButton(text: String, backId: Int? = null, textColor: Int? = null, onClick: () -> Unit): Builder {
            this.negativeTxt = text
            this.onNegativeClickListener = onClick
            this.mNegativeBgId = backId
            this.mNegativeTtColor = textColor
            this.hasNegativeBtn = true
            return this
        }

        /**
         * Takes effect only if simpleTextMessage supplies non-empty text, since the click is wired
         * only on that path.
         */
        fun setTextOnclick(onClick: () -> Unit): Builder {
            this.onTextContextClickListener = onClick
            return this
        }

        fun build(): CommonDialogFragment {
            // Example: without header() the title shows the default text; without message() the
            // message becomes "" and its view stays hidden.
            val header = header
                ?: "温馨提示"
            val message = message
                ?: ""


            // The fields below are assigned on the instance itself, so they must be set before
            // show for onCreateDialog and initInstance to see them.
            val dialog = newInstance(header, message)

            //标题居中居左上助功能
            dialog.mHeaderLeftImage = headerLeftImage
            dialog.mHeaderTopImage = headerTopImage
            //关闭按钮
            dialog.hasCloseIcon = hasClose

            //设置正按钮功能
            dialog.textPositiveButton = positiveTxt
            dialog.hasPositiveButton = hasPositiveBtn
            dialog.mPositiveBackDrawableId = mPositiveBgId
            dialog.mPositiveTextColor = mPositiveTtColor
            dialog.onPositiveButtonClickListener = onPositiveClickListener
            //设置负按钮功能
            dialog.textNegativeButton = negativeTxt
            dialog.hasNegativeButton = hasNegativeBtn
            dialog.mNegativeBackDrawableId = mNegativeBgId
            dialog.mNegativeTextColor = mNegativeTtColor
            dialog.onNegativeButtonClickListener = onNegativeClickListener
            //设置消息点击功能
            dialog.onTextClickListener = onTextContextClickListener
            //设置能否取消
            dialog.mCancelable = cancelable

            // Assigned directly, not through the arguments, so it is not restored after
            // recreation.
            dialog.simpleText = simpleTextString

            // Gravity constant from android.view.Gravity, applied to the message view only.
            dialog.mGravity = gravityWay

            return dialog
        }
    }
}
