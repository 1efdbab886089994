/*
 * Presents a dialog offering two ways to get an invoice image, from the album or from the camera,
 * and runs the caller's callback only after the needed runtime permissions are granted. A caller
 * builds it through newInstance, which stores the two callbacks, and onCreateView inflates the
 * binding that onViewCreated then wires up. For each choice, if a permission is still missing, an
 * explanation panel is shown while the system prompt is pending. Permissions are then requested
 * through RxPermissions, and a grant runs the callback and dismisses the dialog.
 */
package com.dalmeren.businesstravel.fragment.invoice

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.FragmentInvoicePhotoSelectLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment
import com.dalmeren.businesstravel.http.api.observer.BaseObjectObserver
import com.tbruyelle.rxpermissions2.RxPermissions

class InvoicePhotoSelectFragment : BaseDialogFragment() {

    /**
     * Assigned in onCreateView; every click handler reads it, so those handlers rely on the view
     * having been created first.
     */
    private lateinit var _binding: FragmentInvoicePhotoSelectLayoutBinding


    /**
     * No-op defaults that newInstance replaces; each is invoked only after its permissions are
     * granted.
     */
    var onGoAlbum: () -> Unit = {}
    var onGoPhoto: () -> Unit = {}

    companion object {
        fun newInstance(
            onGoAlbum: () -> Unit,
            onGoPhoto: () -> Unit
        ): InvoicePhotoSelectFragment {
            val instance = InvoicePhotoSelectFragment()
            instance.onGoAlbum = onGoAlbum
            instance.onGoPhoto = onGoPhoto
            return instance
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before the superclass builds the dialog, so the untitled dialog style
        // is applied to it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInvoicePhotoSelectLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Apps targeting Android 13+ need the media permission instead of external storage
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && requireActivity().applicationInfo.targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

        // Tapping the outer layout closes the dialog without making a choice.
        _binding.mainLayout.setOnClickListener {
            dismiss()
        }

        // The panel appears only when the permission is missing, so an already granted permission
        // goes straight through without it; the album variant hides the camera-specific desc and
        // descText views.
        _binding.album.setOnClickListener {
            // Explain the permission use while the system prompt is shown
            if (ContextCompat.checkSelfPermission(requireActivity(),permission) != PackageManager.PERMISSION_GRANTED) {
                _binding.photoDescLayout.visibility = View.VISIBLE
                _binding.desc.visibility = View.GONE
                _binding.descText.visibility = View.GONE
                _binding.storeText.text = "相册里的图片存储获取图片功能"
            }
            RxPermissions(requireActivity())
                .request(permission)
                .subscribe(object : BaseObjectObserver<Boolean>() {
                    override fun onSuccess(is_success: Boolean) {
                        // On a denial the dialog stays open so the user can pick again; the panel
                        // is hidden in either case.
                        if (is_success == true) {
                            onGoAlbum()
                            dismiss()
                        }
                        _binding.photoDescLayout.visibility = View.GONE

                    }

                    // A failed request also just hides the panel and leaves the dialog open.
                    override fun onFailure(e: Throwable) {
                        _binding.photoDescLayout.visibility = View.GONE
                    }

                })
        }

        _binding.photo.setOnClickListener {
            // Both the image permission and the camera permission must already be granted to skip
            // the panel; this branch also shows desc and descText.
            if (ContextCompat.checkSelfPermission(requireActivity(),permission) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(requireActivity(),
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                _binding.photoDescLayout.visibility = View.VISIBLE
                _binding.desc.visibility = View.VISIBLE
                _binding.descText.visibility = View.VISIBLE
                _binding.storeText.text = "拍照后的图片存储获取图片功能"
            }
            // With two permissions, RxPermissions emits a single Boolean that is true only when
            // every requested permission is granted.
            RxPermissions(requireActivity())
                .request(permission,
                    Manifest.permission.CAMERA)
                .subscribe(object : BaseObjectObserver<Boolean>() {
                    override fun onSuccess(is_success: Boolean) {
                        if (is_success == true) {
                            onGoPhoto()
                            dismiss()
                        }
                        _binding.photoDescLayout.visibility = View.GONE

                    }

                    override fun onFailure(e: Throwable) {
                        _binding.photoDescLayout.visibility = View.GONE
                    }

                })

        }

        // Cancel closes the dialog without invoking either callback.
        _binding.cancel.setOnClickListener {
            dismiss()
        }
    }



}
