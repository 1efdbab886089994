/*
 * Builds a dialog with an optional title, a plain or spannable message and up to two buttons.
 * Builder gathers the settings; build() calls newInstance, which stores header and message in the
 * arguments bundle, then copies every other setting into plain fields. On first creation onCreate
 * reads header and message from the arguments, onCreateDialog applies cancelability and
 * onCreateView inflates the binding and sizes the content. onViewCreated then calls initInstance,
 * which shows only the views that have settings and wires click handlers. initInstance must run
 * after onCreateView, because it reads _binding.
 */
package com.dalmeren.businesstravel.fragment.common

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.CommonDialogBaseNewNewLayoutBinding
import com.dalmeren.businesstravel.utils.PixelUtil
import com.jaychang.st.SimpleText
import com.jiangquan.gaodeindexscroll.utils.ScreenUtils

private const val ARGS_HEADER = "dialog_header"
private const val ARGS_MESSAGE = "dialog_message"
/**
 * The default header and message only survive when the fragment has no arguments bundle. Otherwise
 * onInitInstance overwrites them, with null if a key is missing.
 */
private const val DEFAULT_DIALOG_HEADER = "HelloDialogFragment"
private const val DEFAULT_DIALOG_MESSAGE = "I'm a DialogFragment"

class CommonDialogNewNewFragment : BaseDialogFragment() {

    //header  传标题
    var mHeaderLeftImage: Int? = null
    var mHeaderTopImage: Int? = null
    private var mPositiveBackDrawableId: Int? = null
    /**
     * Like mNegativeTextColor, this is a color resource id. It is resolved through
     * ContextCompat.getColor, so a raw ARGB color int would fail the resource lookup.
     */
    private var mPositiveTextColor: Int? = null
    private var mNegativeBackDrawableId: Int? = null
    private var mNegativeTextColor: Int? = null


    /**
     * Each click handler calls these no-op defaults before it may dismiss, so a button with no
     * callback still closes the dialog.
     */
    var onPositiveButtonClickListener: () -> Unit = {}
    var onNegativeButtonClickListener: () -> Unit = {}
    var onTextClickListener: () -> Unit = {}
    /**
     * mCancelable is read only in onCreateDialog. Changing it after the dialog exists has no
     * effect on the dialog already shown.
     */
    private var mCancelable = true
    private var mGravity = Gravity.CENTER
    //button  传confirm 和 cancel 文字显示
    private var textNegativeButton: String? = null
    private var hasNegativeButton = false
    private var textPositiveButton: String? = null
    private var hasPositiveButton = false

    //message  传文字内容 显示在dialog 的文字提示位置
    var header: String? = DEFAULT_DIALOG_HEADER
    var message: String? = DEFAULT_DIALOG_MESSAGE

    /**
     * This defaults to an empty spannable, so initInstance skips it. If both message and
     * simpleText have text, simpleText wins because it is applied later.
     */
    var simpleText: SpannableString? = SimpleText.from("") as SpannableString

    /**
     * The click handlers check this flag. While it is true, each handler dismisses the dialog
     * after its callback returns.
     */
    private var autoDismiss = true
    /**
     * Reading _binding before onCreateView has run throws UninitializedPropertyAccessException, so
     * every view access must wait until then.
     */
    private lateinit var _binding: CommonDialogBaseNewNewLayoutBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only header and message come back from the saved state. Buttons, listeners, images,
        // gravity, cancelable and simpleText are plain fields, lost when the system rebuilds the
        // dialog (rotation, process restore), so a rebuilt one closes rather than show without
        // them.
        if (savedInstanceState == null) {
            arguments?.let { onInitInstance(it) }
        } else {
            onRestoreInstanceState(savedInstanceState)
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            CommonDialogBaseNewNewLayoutBinding.inflate(
                inflater,
                container,
                false
            )
        // The width goes through a read, change and set of layoutParams. Assigning the params back
        // makes the view lay out again. For example, a 1080 px screen gives (1080 * 0.8).toInt() =
        // 864 px.
        var layoutParams = _binding.contextLayout.layoutParams
        // The dialog content takes 80% of the screen width
        layoutParams.width =
            (ScreenUtils.getScreenWidth(activity) * 0.8).toInt()
        _binding.contextLayout.layoutParams = layoutParams
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initInstance()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle must come before super.onCreateDialog, because the theme is read while the
        // Dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(mCancelable)
        dialog.setCanceledOnTouchOutside(mCancelable)
        // A non-cancelable dialog returns true for the back key, which consumes it. In every other
        // case the listener returns false, so the default back handling closes the dialog.
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK && !mCancelable) {
                return@setOnKeyListener true
            } else
                return@setOnKeyListener false
        }
        return dialog
    }

    private fun initInstance() {
        // The title view changes only when header has text. The Builder turns a null header into
        // its default title, so a built dialog always shows one.
        if (!header.isNullOrEmpty()) {
            _binding.titleTv.visibility = View.VISIBLE
            _binding.titleTv.text = header
        }
        if (mHeaderLeftImage != null) {
            // 0 is the "no drawable" value for each of the four sides. The left icon gets 3 dp of
            // padding from the text.
            _binding.titleTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                mHeaderLeftImage ?: 0,
                0,
                0,
                0
            )
            _binding.titleTv.compoundDrawablePadding =
                PixelUtil.dip2px(activity, 3f)
        }
        if (mHeaderTopImage != null) {
            // This call sets all four sides at once. When both images are given, the top image
            // replaces the left one set just above.
            _binding.titleTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                mHeaderTopImage ?: 0,
                0,
                0
            )
            _binding.titleTv.compoundDrawablePadding =
                PixelUtil.dip2px(activity, 3f)
        }
        if (!message.isNullOrEmpty()) {
            _binding.alertMessage.visibility = View.VISIBLE
            _binding.alertMessage.text = message
            _binding.alertMessage.gravity = mGravity
        }
        // Only spannable text makes the message clickable. Its listener runs onTextClickListener
        // and then, while autoDismiss is true, dismisses.
        if (!simpleText.isNullOrEmpty()) {
            _binding.alertMessage.visibility = View.VISIBLE
            _binding.alertMessage.text = simpleText
            _binding.alertMessage.gravity = mGravity
            _binding.alertMessage.setOnClickListener {
                onTextClickListener()
                if (autoDismiss) {
                    dismiss()
                }
            }
        }
        if (hasNegativeButton) {
            _binding.btnNegative.visibility = View.VISIBLE
            _binding.btnNegative.text = textNegativeButton
            if (mNegativeBackDrawableId != null) {
                _binding.btnNegative.setBackgroundResource(mNegativeBackDrawableId!!)
            }
            if (mNegativeTextColor != null) {
                // Color lookup needs a context. When the fragment is not attached, the custom text
                // color is skipped and the layout's color stays.
                if (activity != null) {
                    _binding.btnNegative.setTextColor(
                        ContextCompat.getColor(
                            activity!!,
                            mNegativeTextColor!!
                        )
                    )
                }
            }
            _binding.btnNegative.setOnClickListener {
                onNegativeButtonClickListener()
                if (autoDismiss) {
                    dismiss()
                }
            }

        }
        if (hasPositiveButton) {
            _binding.btnPositive.visibility = View.VISIBLE
            _binding.btnPositive.text = textPositiveButton
            if (mPositiveBackDrawableId != null) {
                _binding.btnPositive.setBackgroundResource(mPositiveBackDrawableId!!)
            }
            if (mPositiveTextColor != null) {
                if (activity != null) {
                    _binding.btnPositive.setTextColor(
                        ContextCompat.getColor(
                            activity!!,
                            mPositiveTextColor!!
                        )
                    )
                }
            }
            _binding.btnPositive.setOnClickListener {
                onPositiveButtonClickListener()
                if (autoDismiss) {
                    dismiss()
                }
            }

        }
        // The spacer between the buttons is visible only when both buttons exist. With one button
        // or none, it is set to GONE.
        if (hasPositiveButton && hasNegativeButton) {
            _binding.buttonSpace.visibility = View.VISIBLE
        } else {
            _binding.buttonSpace.visibility = View.GONE

        }

    }

    /**
     * Bundle.getString returns null for a missing key. The matching view then stays untouched in
     * initInstance.
     */
    private fun onInitInstance(arguments: Bundle) {
        header = arguments.getString(ARGS_HEADER)
        message = arguments.getString(ARGS_MESSAGE)
    }

    /**
     * Only header and message are saved. The other fields cannot be restored, which is why
     * onCreate dismisses a rebuilt dialog.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ARGS_HEADER, header)
        outState.putString(ARGS_MESSAGE, message)
    }

    private fun onRestoreInstanceState(bundle: Bundle) {
        header = bundle.getString(ARGS_HEADER)
        message = bundle.getString(ARGS_MESSAGE)
    }


    /**
     * Each setter returns the Builder through apply, so calls can be chained. Nothing is created
     * until build().
     */
    class Builder {
        private var header: String? = null
        private var message: String? = null
        private var headerLeftImage: Int? = null
        private var headerTopImage: Int? = null
        private var mPositiveBgId: Int? = null
        private var mPositiveTtColor: Int? = null
        private var mNegativeBgId: Int? = null
        private var mNegativeTtColor: Int? = null
        /**
         * An empty spannable is always passed to the fragment. It counts as "no spannable
         * message".
         */
        private var simpleTextString: SpannableString = SimpleText.from("") as SpannableString
        private var onPositiveClickListener: () -> Unit = {}
        private var onNegativeClickListener: () -> Unit = {}
        private var onTextContextClickListener: () -> Unit = {}
        private var gravityWay = Gravity.CENTER
        private var positiveTxt: String? = null
        private var negativeTxt: String? = null
        private var hasNegativeBtn = false;
        private var hasPositiveBtn = false;
        private var hasClose = false;
        private var cancelable = true

        fun header(header: String) = apply { this.header = header }
        fun message(message: String) = apply { this.message = message }
        fun simpleTextMessage(simpleText: SpannableString) =
            apply { this.simpleTextString = simpleText }

        /**
         * backId is a drawable resource and textColor is a color resource id. Calling this setter
         * is the only way to turn the positive button on.
         */
        fun setPositiveButton(
            text: String,
            backId: Int? = null,
            textColor: Int? = null,
            onClick: () -> Unit
        ) = apply {
            this.positiveTxt = text
            this.onPositiveClickListener = onClick
            this.mPositiveBgId = backId
            this.mPositiveTtColor = textColor
            this.hasPositiveBtn = true

        }

        fun setCancelable(cancel: Boolean) = apply {
            this.cancelable = cancel
        }

        /**
         * The gravity is applied to the message text, not to the dialog window.
         */
        fun setGravity(gravity: Int) = apply {
            this.gravityWay = gravity

        }

        fun showCloseIcon(close: Boolean) = apply {
            this.hasClose = close
        }

        /**
         * This mirrors setPositiveButton for the negative button. Calling it twice keeps the last
         * text, callback and styling.
         */
        fun setNegativeButton(
            text: String,
            backId: Int? = null,
            textColor: Int? = null,
            onClick: () -> Unit
        ) = apply {
            this.negativeTxt = text
            this.onNegativeClickListener = onClick
            this.mNegativeBgId = backId
            this.mNegativeTtColor = textColor
            this.hasNegativeBtn = true
        }

        /**
         * The click callback fires only when a non-empty simpleTextMessage was also set. A plain
         * message never gets a listener.
         */
        fun setTextOnclick(
            onClick: () -> Unit
        ) = apply {
            this.onTextContextClickListener = onClick
        }

        /**
         * A null header becomes the default title and a null message becomes "", which leaves the
         * message view unchanged. Every setting other than header and message is copied as a field
         * inside apply.
         */
        fun build(): CommonDialogNewNewFragment = newInstance(
            header ?: "温馨提示",
            message ?: ""
        ).apply {

            textPositiveButton = positiveTxt
            hasPositiveButton = hasPositiveBtn
            mHeaderLeftImage = headerLeftImage
            mHeaderTopImage = headerTopImage
            mPositiveBackDrawableId = mPositiveBgId
            mPositiveTextColor = mPositiveTtColor
            onPositiveButtonClickListener = onPositiveClickListener

            textNegativeButton = negativeTxt
            hasNegativeButton = hasNegativeBtn
            mNegativeBackDrawableId = mNegativeBgId
            mNegativeTextColor = mNegativeTtColor
            onNegativeButtonClickListener = onNegativeClickListener

            onTextClickListener = onTextContextClickListener

            mCancelable = cancelable

            simpleText = simpleTextString
            mGravity = gravityWay

        }
    }

    companion object {
        /**
         * A fragment made here directly has header and message but no buttons, so it closes only
         * by back press or an outside touch while cancelable.
         */
        fun newInstance(header: String, Msg: String): CommonDialogNewNewFragment {
            val fragment = CommonDialogNewNewFragment()
            val bundle = Bundle()
            bundle.putString(ARGS_HEADER, header)
            bundle.putString(ARGS_MESSAGE, Msg)
            fragment.arguments = bundle
            return fragment
        }
    }


}
