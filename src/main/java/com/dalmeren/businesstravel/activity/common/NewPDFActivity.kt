/*
 * Shows a PDF whose URL arrives in an intent extra. initView reads the URL and title, may add a
 * share button, and then starts the download. downLoadFile either reuses a completed copy in the
 * cache directory or enqueues an okdownload task. On success, that task's taskEnd loads the saved
 * file into the PDF view and stores its path in downLoadUrl. Sharing turns that path into a
 * FileProvider URI for one fixed app package, or offers to copy the original URL when that app
 * cannot take the intent.
 */
package com.dalmeren.businesstravel.activity.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import androidx.core.content.FileProvider
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.databinding.ActivityNewPdfLayoutBinding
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

class NewPDFActivity : NewBaseBindingActivity() {

    private lateinit var _binding: ActivityNewPdfLayoutBinding

    /**
     * Source URL of the PDF; it stays "" when the extra is absent, and loading is skipped when it
     * is empty.
     */
    private var pdfUrl: String? = ""

    private var tempPdfUrl: String? = ""

    private var pdfTitle: String? = ""

    /**
     * Local path of the downloaded file, empty until a download completes or a completed cached
     * copy is found; shareToWechat builds the shared file from it.
     */
    private var downLoadUrl: String = ""

    private var fileName: String = ""

    /**
     * Kept only for enqueued downloads so onDestroy can cancel them; it stays null when the cached
     * copy is used.
     */
    private var downloadTask: DownloadTask? = null

    override fun getContentView(): View {
        _binding = ActivityNewPdfLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        _binding.commonToolbar.setLeftOnClickListener { view: View ->
            finish()
        }

        // Both fields read the same extra, so they start out equal.
        if (intent.hasExtra("pdf_url")) {
            pdfUrl = intent.getStringExtra("pdf_url") ?: ""

            tempPdfUrl = intent.getStringExtra("pdf_url") ?: ""

        }

        // Drops the query part, e.g. "a/b.pdf?t=1" becomes "a/b.pdf"; indexOf cannot return -1
        // here because the contains check passed.
        if (tempPdfUrl?.contains("?") == true) {
            tempPdfUrl =
                tempPdfUrl?.substring(0, tempPdfUrl?.indexOf("?") ?: 0)
        }

        if (intent.hasExtra("pdf_title")) {
            pdfTitle = intent.getStringExtra("pdf_title")
        }

        // The share button appears only for URLs containing that path segment or for that exact
        // title; otherwise the right side of the toolbar is left unset.
        if (pdfUrl?.contains("electronic_voucher") == true ||

            pdfTitle == "国际机票出行单") {
            _binding.commonToolbar.setRightImageview(R.mipmap.share_icon)
            _binding.commonToolbar.setRightOnClickListener { view: View ->
                toShare()
            }
        }

        _binding.commonToolbar.setCenterTitle(pdfTitle)

        startDownload()
    }

    private fun toShare() {
        shareToWechat(mContext)
    }

    private fun downLoadFile(fileUrl: String) {
        val fileDownloadPath = FileUtils.getDiskCacheDir(this)
        val downloadFile = File(fileDownloadPath)
        // The task saves under this name in the cache directory, and StatusUtil.isCompleted below
        // checks that same file.
        fileName = FileUtils.getFileName(fileUrl) + ".pdf"
        val task = DownloadTask.Builder(fileUrl, downloadFile)
            .setFilename(fileName)
            .setConnectionCount(1)
            .setMinIntervalMillisCallbackProcess(300)
            .setPassIfAlreadyCompleted(true)
            .build()
        if (task == null) {
            ToastUtil.showShort("未知错误")
            return
        }
        // A file already fully downloaded is shown at once without enqueueing, so no progress
        // dialog appears and downloadTask stays null.
        if (StatusUtil.isCompleted(task)) {
            val taskPath = task.file?.path ?: ""
            val path = File(taskPath)
            downLoadUrl = task.file?.path ?: ""
            if (!pdfUrl.isNullOrEmpty()) {
                _binding.pdfView.fromFile(path).enableAnnotationRendering(true).load()
            }
            return
        }
        downloadTask = task
        // Of all the listener callbacks, only taskStart and taskEnd do any work; connection, block
        // and progress events are ignored.
        task.enqueue(object : DownloadListener {
            override fun connectTrialStart(task: DownloadTask, requestHeaderFields: Map<String, List<String>>) {}

            override fun connectTrialEnd(
                task: DownloadTask,
                responseCode: Int,
                responseHeaderFields: Map<String, List<String>>
            ) {
            }

            override fun downloadFromBeginning(
                task: DownloadTask,
                info: BreakpointInfo,
                cause: ResumeFailedCause
            ) {
            }

            override fun downloadFromBreakpoint(task: DownloadTask, info: BreakpointInfo) {}

            override fun connectStart(
                task: DownloadTask,
                blockIndex: Int,
                requestHeaderFields: Map<String, List<String>>
            ) {
            }

            override fun connectEnd(
                task: DownloadTask,
                blockIndex: Int,
                responseCode: Int,
                responseHeaderFields: Map<String, List<String>>
            ) {
            }

            override fun fetchStart(task: DownloadTask, blockIndex: Int, contentLength: Long) {}

            override fun fetchProgress(task: DownloadTask, blockIndex: Int, increaseBytes: Long) {}

            override fun fetchEnd(task: DownloadTask, blockIndex: Int, contentLength: Long) {}

            override fun taskStart(task: DownloadTask) {
                // This dialog is dismissed in taskEnd, unless the activity has been destroyed by
                // then.
                showProDialog()
            }

            override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {
                // The task is cancelled before the destroyed check, so it is released on every
                // path.
                task.cancel()
                // The callback can arrive after the activity is gone, and touching the dialog or
                // binding then would act on a destroyed activity.
                if (isDestroyed) {
                    return
                }
                dismissProDialog()
                if (cause === EndCause.COMPLETED) {
                    val taskPath = task.file?.path ?: ""
                    val path = File(taskPath)
                    downLoadUrl = task.file?.path ?: ""
                    if (pdfUrl != null && !pdfUrl.isNullOrEmpty()) {
                        _binding.pdfView.fromFile(path).enableAnnotationRendering(true).load()
                    }
                } else {
                    // Any end cause other than COMPLETED, including cancellation, lands here and
                    // shows an error toast.
                    ToastUtil.showShort("下载出错")
                }
            }

        })
    }

    //开始下载
    private fun startDownload() {
        // A null URL is passed on as an empty string.
        downLoadFile(pdfUrl ?: "")
    }

    override fun onDestroy() {
        // Cancelling here leads to taskEnd, which returns early once isDestroyed is true.
        downloadTask?.cancel()
        downloadTask = null
        super.onDestroy()
    }

    private fun shareToWechat(context: Context) {
        // Before any download completes, downLoadUrl is "", the file does not exist, and
        // getFileUri returns null, so the stream extra is null.
        val uri = getFileUri(context, File(downLoadUrl))
        val share = Intent(Intent.ACTION_SEND)
        share.putExtra(Intent.EXTRA_STREAM, uri)
        share.type = "application/pdf"
        share.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        share.addCategory(Intent.CATEGORY_DEFAULT)
        // setPackage limits resolution to that single app, so resolveActivity returns null when it
        // is not installed or cannot accept the intent.
        share.setPackage("com.tencent.mm")
        // 先判断本机是否安装微信客户端
        if (share.resolveActivity(packageManager) != null) {
            // 调用系统分享
            startActivity(share)
        } else {
            // Fallback dialog that shows the full URL; the "copy link" words in the message are
            // colored to match the positive button.
            CommonDialogFragment.Builder()
                .header(pdfTitle ?: "")
                .simpleTextMessage(SimpleText.from("文件地址：\n${pdfUrl ?: ""}\n请点击下方“复制链接”按钮，复制文件的链接后，用浏览器打开进行下载。").all("复制链接").textColor(R.color.color_ff6739) as SpannableString)
                .setCancelable(false)
                .setGravity(Gravity.START)
                .setNegativeButton("取消") {
                }
                .setPositiveButton("复制链接") {
                    val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    // Copies pdfUrl with its query string intact, not the stripped tempPdfUrl.
                    val mClipData = ClipData.newPlainText("Label", pdfUrl)
                    cm.setPrimaryClip(mClipData)
                    ToastUtil.showShort("文件链接已复制")
                }
                .build()
                .show(supportFragmentManager, "")
        }

    }


    /**
     * 获取文件的URI地址
     */
    private fun getFileUri(context: Context, file: File): Uri? {
        //评估文件是否存在
        if (!file.exists()) {
            // A null return means the share intent carries no stream.
            return null
        }
        //获取URI
        val fileUri =
            FileProvider.getUriForFile(context, "com.changfunfly.businesstravel.fileprovider", file)
        //授权微信读取该文件
        context.grantUriPermission("com.tencent.mm", fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return fileUri
    }
}
