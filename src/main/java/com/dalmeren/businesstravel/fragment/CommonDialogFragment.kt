/*
 * Builds a configurable alert dialog with a header, an optional header image, a message or styled
 * text, up to two buttons and a close icon. Builder gathers the options and build() copies them
 * into the fragment's fields. Only header and message also go into the arguments Bundle. The
 * lifecycle runs in this order: onCreate reads the arguments, onCreateDialog applies
 * cancelability, onCreateView inflates the layout, and onViewCreated calls initInstance, which
 * reveals only the configured views and wires their clicks. onStart then sets the window to three
 * quarters of the screen width, and show adds the fragment with a state-loss-tolerant commit.
 */
package com.dalmeren.businesstravel.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.utils.PixelUtil
import com.jaychang.st.SimpleText

class CommonDialogFragment : DialogFragment() {

    /**
     * These defaults are replaced in onCreate by the argument values, and build() always supplies
     * both.
     */
    var header : String? = "HelloDialogFragment"
    var message : String? = "I'm a DialogFragment"
    /**
     * When non-empty, this replaces message in alert_message because initInstance applies it after
     * message.
     */
    var simpleText: SpannableString = SimpleText.from("")
    private var textPositiveButton: String? = null
    private var textNegativeButton: String? = null
    private var hasPositiveButton: Boolean = false//是否显示确定按钮
    private var hasNegativeButton: Boolean = false//是否显示取消按钮
    private var hasCloseIcon: Boolean = false//是否显示close
    /**
     * This is private and never reassigned, so every button click and styled-text click dismisses
     * the dialog after its listener runs.
     */
    private var autoDismiss: Boolean = true//点击后是否自动消失

    /**
     * A null value keeps the layout's own background, and a non-null value is passed to
     * setBackgroundResource.
     */
    private var mPositiveBackDrawableId: Int? = null
    private var mNegativeBackDrawableId: Int? = null

    /**
     * These are colour resource ids resolved through ContextCompat.getColor, and null keeps the
     * layout's text colour.
     */
    private var mPositiveTextColor: Int? = null
    private var mNegativeTextColor: Int? = null

    /**
     * This drawable id is drawn at the start of title_tv, with padding.
     */
    var mHeaderImage: Int? = null

    var onPositiveButtonClickListener  : () -> Unit = {}

    var onNegativeButtonClickListener  : () -> Unit  = {}
    var onTextClickListener : ()->Unit = {}
    /**
     * Read only in onCreateDialog. When false, it blocks cancelling by touch outside and by back.
     */
    private var mCancelable:Boolean = true


    companion object{
        /**
         * Only header and message are stored, so a dialog made here alone has no buttons, close
         * icon or styled text.
         */
        fun newInstance(header: String, Msg: String): CommonDialogFragment {
            val f = CommonDialogFragment()
            val args = Bundle()

            args.putString("dialog_header", header)
            args.putString("dialog_message", Msg)
            f.arguments = args
            return f
        }
    }


    /**
     * Each setter returns this for chaining. Nothing reaches the fragment until build().
     */
    class Builder {
        private var simpleTextString: SpannableString = SimpleText.from("")
        private var header: String? = null
        private var message: String? = null
        private var headerImage: Int? = null
        private var positiveTxt: String? = null
        private var negativeTxt: String? = null

        private var mPositiveBgId: Int? = null
        private var mNegativeBgId: Int? = null

        private var mPositiveTtColor: Int? = null
        private var mNegativeTtColor: Int? = null

        private var hasPositiveBtn: Boolean = false//是否显示确定按钮
        private var hasNegativeBtn: Boolean = false//是否显示取消按钮
        private var hasClose: Boolean = false//是否显示关闭图标

        fun header(header: String): Builder {
            this.header = header
            return this
        }

        fun headerImage(headerImage: Int): Builder {
            this.headerImage = headerImage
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
         * Setting the button also turns on its visibility flag. A null backId or textColor keeps
         * the layout's defaults.
         */
        fun setPositiveButton(text: String, backId: Int? = null, textColor: Int? = null , onClick: () -> Unit): Builder {
            this.positiveTxt = text
            this.onPositiveClickListener = onClick
            this.mPositiveBgId = backId
            this.mPositiveTtColor = textColor
            this.hasPositiveBtn = true
            return this
        }

        private var cancelable:Boolean = true

        fun setCancelable(cancel:Boolean): Builder {
            this.cancelable = cancel
            return this
        }

        fun showCloseIcon(close:Boolean): Builder {
            this.hasClose = close
            return this
        }


        /**
         * Mirrors setPositiveButton for the negative button and its own flag.
         */
        fun setNegativeButton(text: String, backId: Int? = null, textColor: Int? = null ,onClick: () -> Unit): Builder {
            this.negativeTxt = text
            this.onNegativeClickListener = onClick
            this.mNegativeBgId = backId
            this.mNegativeTtColor = textColor
            this.hasNegativeBtn = true
            return this
        }

        /**
         * This listener fires only if a non-empty simpleTextMessage was given, because only that
         * branch attaches the click.
         */
        fun setTextOnclick(onClick: () -> Unit):Builder{
            this.onTextContextClickListener = onClick
            return this
        }


        private var onPositiveClickListener : () -> Unit = {}


        private var onNegativeClickListener : () -> Unit = {}

        private var onTextContextClickListener : () -> Unit = {}

        fun build(): CommonDialogFragment {
            // A missing header falls back to a fixed default title, and a missing message becomes
            // "", which leaves alert_message hidden.
            val fragment = CommonDialogFragment.newInstance(header ?: "温馨提示" , message ?: "")
            fragment.textPositiveButton = positiveTxt
            fragment.hasPositiveButton = hasPositiveBtn
            fragment.mHeaderImage = headerImage
            fragment.hasCloseIcon = hasClose
            fragment.mPositiveBackDrawableId = mPositiveBgId
            fragment.mPositiveTextColor = mPositiveTtColor
            fragment.onPositiveButtonClickListener = onPositiveClickListener
            fragment.textNegativeButton = negativeTxt
            fragment.hasNegativeButton = hasNegativeBtn
            fragment.mNegativeBackDrawableId = mNegativeBgId
            fragment.mNegativeTextColor = mNegativeTtColor
            fragment.onNegativeButtonClickListener = onNegativeClickListener
            fragment.onTextClickListener = onTextContextClickListener
            fragment.mCancelable = cancelable
            fragment.simpleText = simpleTextString
            return fragment
        }
    }

    /**
     * Only header and message travel through the Bundle. Buttons, listeners, simpleText and
     * mCancelable are lost when the system rebuilds the dialog (rotation, process restore), so a
     * rebuilt one closes rather than show without them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE,R.style.dialog);
        // A fresh creation reads the arguments. A restored one reloads header and message and then
        // closes, as the comment above explains.
        if (savedInstanceState == null) {
           if(arguments != null){
               onInitInstance(arguments!!)
           }
        } else {
            onRestoreInstanceState(savedInstanceState)
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setStyle(DialogFragment.STYLE_NO_TITLE,R.style.dialog);

        // The dialog already exists here because DialogFragment creates it before inflating the
        // view, so its window can take the rounded background.
        dialog?.window
            ?.setBackgroundDrawableResource(R.drawable.bg_white_10_shape)

        return inflater.inflate(R.layout.common_dialog_base_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance()


    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(mCancelable)
        dialog.setCanceledOnTouchOutside(mCancelable)
        // Back is consumed (true) only when the dialog is not cancelable. Every other key returns
        // false and takes the default path.
        dialog.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && !mCancelable) {  // 拦截返回事件
                return@setOnKeyListener true
            } else {
                return@setOnKeyListener false // 默认返回 false
            }
        }
        return dialog;
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // DialogFragment.show normally sets the mDismissed and mShownByMe flags, so they are set
        // here by reflection to keep dismiss working. If reflection fails, the trace is printed
        // and the fragment is still added.
        try {
            var dialogFragmentClass =  Class.forName("androidx.fragment.app.DialogFragment");
            var fragmentInstance = dialogFragmentClass.getConstructor().newInstance();
            var dismissed =  dialogFragmentClass.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            var shown = dialogFragmentClass.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
        } catch ( e:Exception) {
            e.printStackTrace();
        }
        manager?.let {
            it.beginTransaction().apply {
                add(this@CommonDialogFragment, tag)
                // Allowing state loss lets show succeed after the host has saved its state, where
                // a plain commit would throw.
                commitAllowingStateLoss()
            }
        }
    }

    private fun initInstance() {

        // A null or empty header leaves title_tv in its layout state.
        header?.let {
            if (!it.isNullOrEmpty()) requireView().findViewById<TextView>(R.id.title_tv)!!.apply {
             visibility = View.VISIBLE
             text = header
            }
        }

        // The image is applied even when the header is empty. The 3f padding goes through
        // PixelUtil.dip2px with the activity.
        mHeaderImage?.let {
            requireView().findViewById<TextView>(R.id.title_tv).apply {
                setCompoundDrawablesRelativeWithIntrinsicBounds(it,0,0,0)
                setCompoundDrawablePadding(PixelUtil.dip2px(this@CommonDialogFragment.activity, 3f))
            }
        }

        message?.let {
            if (!it.isNullOrEmpty()) requireView().findViewById<TextView>(R.id.alert_message)!!.apply {
                visibility = View.VISIBLE
                text = message
            }
        }


        // The click listener is attached only here, so onTextClickListener never runs for a plain
        // message.
        if (!simpleText.isNullOrEmpty()){
            requireView().findViewById<TextView>(R.id.alert_message)!!.apply {
                visibility = View.VISIBLE
                text = simpleText
                gravity = Gravity.CENTER
                setOnClickListener {
                    onTextClickListener()
                    if (autoDismiss) {
                        dismiss()
                    }
                }
            }
        }


        // Each button is shown only if its has-flag was set by the Builder.
        if (hasNegativeButton) {
            requireView().findViewById<TextView>(R.id.btn_negative)!!.apply {
                visibility = View.VISIBLE
                text = textNegativeButton

                mNegativeBackDrawableId?.let {
                    setBackgroundResource(it)
                }

                // The colour is applied only while the fragment has an activity, because resolving
                // the resource needs a context.
                mNegativeTextColor?.let {
                    activity?.apply {
                        setTextColor(ContextCompat.getColor(this, it))
                    }
                }

                // The listener runs first and the dismiss follows, so the listener still sees the
                // fragment attached.
                setOnClickListener {
                    onNegativeButtonClickListener()
                    if (autoDismiss) {
                        dismiss()
                    }
                }
            }
        }

        if (hasPositiveButton) {
            requireView().findViewById<TextView>(R.id.btn_positive)!!.apply {
                visibility = View.VISIBLE
                text = textPositiveButton

                mPositiveBackDrawableId?.let {
                    setBackgroundResource(it)
                }

                mPositiveTextColor?.let {
                    activity?.apply {

                        setTextColor(ContextCompat.getColor(this, it))
                    }
                }

                setOnClickListener {
                    onPositiveButtonClickListener()
                    if (autoDismiss) {
                        dismiss()
                    }
                }
            }
        }

        // The close icon dismisses the dialog without calling any listener.
        if (hasCloseIcon){
            requireView().findViewById<ImageView>(R.id.close_iv)!!.apply{
                visibility = View.VISIBLE

                setOnClickListener {
                    dismiss()
                }
            }
        }

        // the spacer between the buttons is only shown when both buttons are present
        requireView().findViewById<View>(R.id.button_space).visibility =
            if (hasPositiveButton && hasNegativeButton) View.VISIBLE else View.GONE
    }

    private fun onInitInstance(arguments: Bundle) {
        header = arguments!!.getString("dialog_header")
        message = arguments.getString("dialog_message")

    }

    /**
     * Only header and message are saved. Everything else is lost, which is why onCreate dismisses
     * a restored dialog.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("dialog_header", header)
        outState.putString("dialog_message", message)
    }

    private fun onRestoreInstanceState(bundle: Bundle) {
        header = bundle.getString("dialog_header")
        message = bundle.getString("dialog_message")
    }

    override fun onStart() {
        super.onStart()
        // Width is 75% of the display, so a 1080 px screen gives (1080 * 0.75).toInt() = 810 px.
        // Height wraps the content.
        if (dialog != null) {
            val dm = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(dm)
            dialog?.window?.setLayout((dm.widthPixels * 0.75).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
