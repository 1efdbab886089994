/*
 * Shows a web page inside a dialog fragment. newInstance puts the url into the arguments,
 * onCreateView inflates the binding, and onViewCreated reads the url back, configures the WebView
 * and loads the page. The binding is lateinit, so it must be set in onCreateView before
 * onViewCreated touches it.
 */
package com.dalmeren.businesstravel.fragment.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.FragmentHomeLuckyDrawNewLayoutBinding

/**
 * Home-page lucky-draw activity: the activity page at url, shown in a dialog over the home screen.
 */
class HomeLuckyDrawNewFragment : BaseDialogFragment() {

    private lateinit var _binding: FragmentHomeLuckyDrawNewLayoutBinding
    private var url = ""

    companion object {
        fun newInstance(url: String): HomeLuckyDrawNewFragment {
            val fragment = HomeLuckyDrawNewFragment()
            // In the arguments, which the system hands back to the fragment it rebuilds.
            fragment.arguments = Bundle().apply { putString("url", url) }
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHomeLuckyDrawNewLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read from the arguments here, so a recreated fragment gets the same url; an absent value
        // becomes an empty string.
        url = arguments?.getString("url") ?: ""
        _binding.webView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
        _binding.webView.settings.javaScriptEnabled = true
        _binding.webView.settings.domStorageEnabled = true
        // A wide viewport with overview mode lets the page's viewport settings apply and zooms the
        // page out to fit the WebView's width.
        _binding.webView.settings.useWideViewPort = true
        _binding.webView.settings.loadWithOverviewMode = true
        // A plain WebViewClient keeps navigations inside this WebView instead of handing links to
        // another app.
        _binding.webView.webViewClient = WebViewClient()
        _binding.webView.loadUrl(url)
    }
}
