/*
 * Downloads a PDF whose URL comes in the intent into the app's disk cache with OkDownload, then
 * shows each page as a zoomable bitmap in a RecyclerView. The flow is initView, then
 * startDownload, then downLoadFile. downLoadFile either reuses a file that is already complete or
 * enqueues a task whose taskEnd passes the file to showPdfPreview. PdfPageAdapter owns a
 * PdfRenderer and its file descriptor, renders pages on IO coroutines under one lock, and caches
 * the bitmaps. Its close must run before it is replaced and in onDestroy. For voucher URLs, the
 * share button sends the downloaded file, whose path is kept in downLoadUrl, to one app package,
 * or offers to copy the link.
 */
package com.dalmeren.businesstravel.activity.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.LruCache
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.chrisbanes.photoview.PhotoView
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.databinding.ActivityNewPdf1LayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.utils.FileUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText
import com.liulishuo.okdownload.DownloadListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause

import java.io.File

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewPDFActivity1 : NewBaseBindingActivity() {
    private lateinit var _binding: ActivityNewPdf1LayoutBinding
    private var pdfPageAdapter: PdfPageAdapter? = null
    /**
     * Full URL, including any query string; used for the download and for the copy-link dialog.
     */
    private var pdfUrl: String? = ""
    private var tempPdfUrl: String? = ""
    private var pdfTitle: String? = ""
    /**
     * Local path of the downloaded file, despite the name. It stays empty until a download
     * completes, and shareToWechat builds its File from it.
     */
    private var downLoadUrl: String = ""
    private var fileName: String = ""
    /**
     * Set only when a task is enqueued, so onDestroy can cancel a download still running.
     */
    private var pdfDownloadTask: DownloadTask? = null
    
    override fun getContentView(): View {
        _binding = ActivityNewPdf1LayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Reads the extras before startDownload runs last, because downLoadFile and the share check
     * depend on pdfUrl.
     */
    override fun initView() {
        _binding.pdfRecyclerView.layoutManager = LinearLayoutManager(this)
        _binding.commonToolbar.setLeftOnClickListener {
            finish()
        }

        if (intent.hasExtra("pdf_url")) {
            pdfUrl = intent.getStringExtra("pdf_url") ?: ""
            tempPdfUrl = intent.getStringExtra("pdf_url") ?: ""
            tempPdfUrl = if (tempPdfUrl!!.contains("?")) {
                tempPdfUrl?.substring(0, tempPdfUrl!!.indexOf("?"))
            } else {
                tempPdfUrl
            }
        }

        // The check runs on the full URL, so a match inside the query string also shows the share
        // button.
        if (pdfUrl?.contains("electronic_voucher") == true) {
            _binding.commonToolbar.setRightImageview(R.mipmap.share_icon)
            _binding.commonToolbar.setRightOnClickListener {
                toShare()
            }
        }

        if (intent.hasExtra("pdf_title")) {
            pdfTitle = intent.getStringExtra("pdf_title")
        }
        // When the title extra is absent, a null title is passed.
        _binding.commonToolbar.setCenterTitle(pdfTitle)
        startDownload()
    }

    private fun toShare() {
        shareToWechat(mContext)
    }

    /**
     * The file name comes from FileUtils.getFileName(fileUrl) plus ".pdf", so the same URL maps to
     * the same cached file. Together with setPassIfAlreadyCompleted and StatusUtil.isCompleted,
     * this lets a reopened document skip the network.
     */
    private fun downLoadFile(fileUrl: String) {
        val desDir = FileUtils.getDiskCacheDir(this)
        val file = File(desDir)
        fileName = FileUtils.getFileName(fileUrl) + ".pdf"
        val downloadTask =
            DownloadTask.Builder(fileUrl, file)
                .setFilename(fileName)
                .setConnectionCount(1)
                .setMinIntervalMillisCallbackProcess(300)
                .setPassIfAlreadyCompleted(true)
                .build()
        if (downloadTask == null) {
            ToastUtil.showShort("未知错误")
            return
        }
        // A finished file is shown at once, on the calling thread, and no progress dialog is
        // shown.
        if (StatusUtil.isCompleted(downloadTask)) {
            val file = File(downloadTask.file?.path ?: "")
            downLoadUrl = downloadTask.file?.path ?: ""
            if (!pdfUrl.isNullOrEmpty()) {
                showPdfPreview(file)
            }
        } else {
            pdfDownloadTask = downloadTask
            // Only taskStart and taskEnd do work; the other callbacks are left empty.
            downloadTask.enqueue(object : DownloadListener {
                override fun taskStart(task: DownloadTask) {
                    showProDialog()
                }

                override fun connectTrialStart(
                    task: DownloadTask,
                    requestHeaderFields: MutableMap<String, MutableList<String>>
                ) {
                }

                override fun connectTrialEnd(
                    task: DownloadTask,
                    responseCode: Int,
                    responseHeaderFields: MutableMap<String, MutableList<String>>
                ) {
                }

                override fun downloadFromBeginning(
                    task: DownloadTask,
                    info: BreakpointInfo,
                    cause: ResumeFailedCause
                ) {
                }

                override fun downloadFromBreakpoint(task: DownloadTask, info: BreakpointInfo) {
                }

                override fun connectStart(
                    task: DownloadTask,
                    blockIndex: Int,
                    requestHeaderFields: MutableMap<String, MutableList<String>>
                ) {
                }

                override fun connectEnd(
                    task: DownloadTask,
                    blockIndex: Int,
                    responseCode: Int,
                    responseHeaderFields: MutableMap<String, MutableList<String>>
                ) {
                }

                override fun fetchStart(task: DownloadTask, blockIndex: Int, contentLength: Long) {
                }

                override fun fetchProgress(
                    task: DownloadTask,
                    blockIndex: Int,
                    increaseBytes: Long
                ) {
                }

                override fun fetchEnd(task: DownloadTask, blockIndex: Int, contentLength: Long) {
                }

                override fun taskEnd(
                    task: DownloadTask,
                    cause: EndCause,
                    realCause: java.lang.Exception?
                ) {
                    task.cancel()
                    dismissProDialog()
                    // The dialog is dismissed first, but views are not touched once the activity
                    // is destroyed.
                    if (isDestroyed) return
                    // Every cause other than COMPLETED, including a cancel, shows the error toast.
                    if (cause == EndCause.COMPLETED) {
                        val file = File(task.file?.path ?: "")
                        downLoadUrl = task.file?.path ?: ""
                        if (!pdfUrl.isNullOrEmpty()) {
                            showPdfPreview(file)
                        }
                    } else {
                        ToastUtil.showShort("下载出错")
                    }
                }

            })
        }
    }

    private fun startDownload() {
        downLoadFile(pdfUrl ?: "")
    }

    /**
     * Closes the previous adapter before building a new one, so its renderer, descriptor and
     * bitmaps are released. If the constructor throws, for example because the file is not a valid
     * PDF, the toast is shown and the field keeps the old, already closed adapter. A later close
     * on it returns early.
     */
    private fun showPdfPreview(pdfFile: File) {
        if (!pdfFile.exists()) {
            ToastUtil.showShort("PDF文件不存在")
            return
        }

        try {
            pdfPageAdapter?.close()
            pdfPageAdapter = PdfPageAdapter(pdfFile)
            _binding.pdfRecyclerView.adapter = pdfPageAdapter
        } catch (_: Exception) {
            ToastUtil.showShort("PDF预览失败")
        }
    }

    /**
     * Shows one RecyclerView item per PDF page. Each page is rendered lazily when its holder is
     * bound.
     */
    inner class PdfPageAdapter(
        private val pdfFile: File
    ) : RecyclerView.Adapter<PdfPageAdapter.PdfPageViewHolder>() {
        /**
         * SupervisorJob keeps one failed render from cancelling the others. Main lets results be
         * set on the views directly.
         */
        private val adapterScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        private val fileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
        /**
         * If the renderer cannot be created, the descriptor is closed before the exception is
         * rethrown, so it does not stay open.
         */
        private val pdfRenderer = try {
            PdfRenderer(fileDescriptor)
        } catch (e: Exception) {
            fileDescriptor.close()
            throw e
        }

        // Rendered pages, sized in kilobytes
        private val pageBitmapCache = object : LruCache<Int, Bitmap>(calculateCacheSizeKb()) {
            override fun sizeOf(key: Int, value: Bitmap): Int = value.byteCount / 1024
        }
        private val renderLock = Any()
        private var isClosed = false

        inner class PdfPageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val pageImageView: PhotoView = itemView.findViewById(R.id.pdfPageImageView)
            private var renderJob: Job? = null

            init {
                pageImageView.minimumScale = 1f
                pageImageView.mediumScale = 2f
                pageImageView.maximumScale = 4f
            }

            /**
             * Holders are reused, so the previous page's job is cancelled and the scale and image
             * are reset before the new page loads.
             */
            fun bind(pageIndex: Int) {
                renderJob?.cancel()
                pageImageView.setScale(1f)
                pageImageView.setImageDrawable(null)
                renderJob = adapterScope.launch {
                    // Before layout the view has no width, so fall back to the screen width
                    val width = pageImageView.width.takeIf { it > 0 }
                        ?: this@NewPDFActivity1.resources.displayMetrics.widthPixels
                    // renderPage throws IllegalStateException once the adapter is closed; that
                    // case just leaves the view empty.
                    val bitmap = try {
                        withContext(Dispatchers.IO) {
                            renderPage(pageIndex, width)
                        }
                    } catch (_: IllegalStateException) {
                        return@launch
                    }
                    // If the job was cancelled while rendering, withContext throws
                    // CancellationException, so a recycled holder never receives an old page.
                    pageImageView.setImageBitmap(bitmap)
                }
            }

            fun clear() {
                renderJob?.cancel()
                renderJob = null
                pageImageView.setScale(1f)
                pageImageView.setImageDrawable(null)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfPageViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pdf_page, parent, false)
            return PdfPageViewHolder(view)
        }

        override fun onBindViewHolder(holder: PdfPageViewHolder, position: Int) {
            holder.bind(position)
        }

        /**
         * Stops pending work and drops the image when a row leaves the screen.
         */
        override fun onViewRecycled(holder: PdfPageViewHolder) {
            holder.clear()
            super.onViewRecycled(holder)
        }

        override fun getItemCount(): Int = pdfRenderer.pageCount

        /**
         * The isClosed flag makes repeated calls harmless. The scope is cancelled first, so no new
         * coroutine work is applied to the views.
         */
        fun close() {
            if (isClosed) { return }
            isClosed = true
            adapterScope.cancel()
            // The values are copied to a list before evictAll, so every bitmap the cache held can
            // still be recycled afterwards.
            pageBitmapCache.snapshot().values.toList().apply {
                pageBitmapCache.evictAll()
                forEach { bitmap ->
                    if (!bitmap.isRecycled) {
                        bitmap.recycle()
                    }
                }
            }
            // Wait for a render in progress before closing the renderer
            synchronized(renderLock) {
                pdfRenderer.close()
                fileDescriptor.close()
            }
        }

        /**
         * The cache is checked once without the lock as a fast path, and again inside it, because
         * another thread may have rendered the same page while this one waited. PdfRenderer allows
         * only one open page at a time, so the lock serializes openPage and render. Pages are
         * rendered at twice the view width so zooming stays sharp. Example: targetWidth 1080 gives
         * renderWidth 2160; a 595 by 842 page gives scale 3.63 and renderHeight 3057.
         */
        internal fun renderPage(pageIndex: Int, targetWidth: Int): Bitmap {
            if (isClosed) { throw IllegalStateException("PdfPageAdapter already closed") }
            pageBitmapCache.get(pageIndex)?.let { return it }
            synchronized(renderLock) {
                if (isClosed) { throw IllegalStateException("PdfPageAdapter already closed") }
                pageBitmapCache.get(pageIndex)?.let { return it }
                pdfRenderer.openPage(pageIndex).use { page ->
                    val renderWidth = (targetWidth * 2).coerceAtLeast(1)
                    val scale = renderWidth.toFloat() / page.width.toFloat()
                    val renderHeight = (page.height * scale).roundToInt().coerceAtLeast(1)
                    val bitmap = Bitmap.createBitmap(renderWidth, renderHeight, Bitmap.Config.ARGB_8888)
                    // The bitmap is filled white first, because render draws only the page content
                    // onto the ARGB bitmap.
                    bitmap.eraseColor(Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    pageBitmapCache.put(pageIndex, bitmap)
                    return bitmap
                }
            }
        }

        /**
         * Gives one eighth of the maximum heap in KB, with a floor of 1024 KB. Example: a 256 MB
         * heap gives 262144 / 8 = 32768 KB, which holds one 2160 by 3057 page of about 25793 KB.
         */
        private fun calculateCacheSizeKb(): Int {
            val maxMemoryKb = (Runtime.getRuntime().maxMemory() / 1024L).toInt()
            return maxOf(maxMemoryKb / 8, 1024)
        }
    }

    /**
     * ACTION_SEND carries the PDF as EXTRA_STREAM and is limited to one package by setPackage. If
     * no activity in that package resolves, a dialog offers to copy pdfUrl instead.
     */
    private fun shareToWechat(context: Context) {
        val file = File(downLoadUrl)
        val fileUri = getFileUri(context, file)
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, fileUri)
        intent.type = "application/pdf"
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.setPackage("com.tencent.mm")
        // resolveActivity returns null when no activity of that package can handle the intent.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            val simpleTextDialog =
                CommonDialogFragment.Builder()
                    .header(pdfTitle ?: "")
                    .simpleTextMessage(
                        SimpleText.from(
                            "文件地址：\n" + (pdfUrl ?: "") + "\n请点击下方“复制链接”按钮，复制文件的链接后，用浏览器打开进行下载。"
                        ).all("复制链接").textColor(R.color.color_ff6739)
                    )
                    .setCancelable(false)
                    .setGravity(Gravity.START)
                    .setNegativeButton("取消") { }
                    .setPositiveButton("复制链接") {
                        // Copies the full pdfUrl, including its query string, to the clipboard.
                        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        val labelMessage = "Label"
                        val clip = ClipData.newPlainText(labelMessage, pdfUrl)
                        clipboard.setPrimaryClip(clip)
                        ToastUtil.showShort("文件链接已复制")
                    }.build()
            simpleTextDialog.show(supportFragmentManager, "")
        }
    }

    /**
     * Returns null when the file does not exist, for example when downLoadUrl is still empty.
     * FileProvider.getUriForFile throws IllegalArgumentException if the authority or the file's
     * directory is not configured for a provider. Read permission is granted to the target package
     * explicitly.
     */
    private fun getFileUri(context: Context, file: File): Uri? {
        if (!file.exists()) {
            return null
        }
        val authority = "com.changfunfly.businesstravel.fileprovider"
        val authorizedPackageName = "com.tencent.mm"
        val fileUri = FileProvider.getUriForFile(context, authority, file)
        context.grantUriPermission(authorizedPackageName, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return fileUri
    }

    /**
     * Cancels the download first, so its taskEnd finds the activity destroyed. Then the adapter is
     * closed to free the renderer, descriptor and cached bitmaps before the superclass call.
     */
    override fun onDestroy() {
        pdfDownloadTask?.cancel()
        pdfDownloadTask = null
        pdfPageAdapter?.close()
        pdfPageAdapter = null
        super.onDestroy()
    }

}
