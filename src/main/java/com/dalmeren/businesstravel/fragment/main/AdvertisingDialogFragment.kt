/*
 * Shows the first advertisement of a list as an image in a dialog that neither the back key nor an
 * outside tap can close. newInstance hands over the list and two callbacks through setters.
 * onViewCreated dismisses at once when the list is null or empty. Otherwise it loads the first
 * item's image_url with Glide and wires the image to onclickLook and the close button to
 * closeAdvertising. Each handler passes that same first item and then dismisses.
 */
package com.dalmeren.businesstravel.fragment.main

import android.app.Dialog
import android.content.DialogInterface.OnKeyListener
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.hotel.AdvertListInfo
import com.dalmeren.businesstravel.databinding.FragmentAdvertisingDialogLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class AdvertisingDialogFragment : BaseDialogFragment() {

    companion object{

        fun newInstance(
            list: ArrayList<AdvertListInfo>?,
            onclickLook: (AdvertListInfo?) -> Unit,
            closeAdvertising: (AdvertListInfo?) -> Unit
        ): AdvertisingDialogFragment {
            val advertisingDialogFragment = AdvertisingDialogFragment()
            advertisingDialogFragment.setList(list)
            advertisingDialogFragment.setOnclickLook(onclickLook)
            advertisingDialogFragment.setCloseAdvertising(closeAdvertising)
            return advertisingDialogFragment
        }
    }

    private var _binding: FragmentAdvertisingDialogLayoutBinding? = null
    private val binding get() = _binding!!

    /**
     * Only index 0 is ever shown or passed to the callbacks; later entries are ignored here.
     */
    private var list: ArrayList<AdvertListInfo>? = ArrayList()

    fun getList(): ArrayList<AdvertListInfo>? {
        return list
    }

    fun setList(list: ArrayList<AdvertListInfo>?) {
        this.list = list
    }

    /**
     * Default no-op callbacks keep the click handlers callable when no setter ran.
     */
    private var onclickLook: (AdvertListInfo?) -> Unit = {}

    fun getOnclickLook(): (AdvertListInfo?) -> Unit {
        return onclickLook
    }

    fun setOnclickLook(onclickLook: (AdvertListInfo?) -> Unit) {
        this.onclickLook = onclickLook
    }

    private var closeAdvertising: (AdvertListInfo?) -> Unit = {}

    fun getCloseAdvertising(): (AdvertListInfo?) -> Unit {
        return closeAdvertising
    }

    fun setCloseAdvertising(closeAdvertising: (AdvertListInfo?) -> Unit) {
        this.closeAdvertising = closeAdvertising
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        // Together with the key listener below, whose lambda returns true only for the back key
        // and so consumes it, the image tap and the close button are the only ways out.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // 屏蔽返回键
        dialog.setOnKeyListener(OnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        })
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAdvertisingDialogLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // When the activity is gone or finishing, no image is loaded and no listener is set, so
        // the dialog keeps its blank layout.
        if (activity != null && !requireActivity().isFinishing) {
            // Both null and zero size lead to dismissing before any view is touched.
            if (list == null || list?.size == 0) {
                dismiss()
                return
            } else {
                // Skips Glide's memory cache and keeps only the decoded resource on disk, so each
                // show reads from disk or network rather than memory.
                val options = RequestOptions().skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                Glide.with(requireActivity()).load(
                    list?.get(0)?.image_url
                ).apply(options).into(binding.showImage)


                binding.showImage.setOnClickListener {
                    // The callback runs before dismiss, while the fragment is still attached.
                    onclickLook(list?.get(0))
                    dismiss()
                }



                binding.close.setOnClickListener {
                    // Passes the same first item as the image tap, so the caller can tell which
                    // advertisement was closed.
                    closeAdvertising(list?.get(0))
                    dismiss()
                }

            }
        }

    }

}
