/*
 * Downloads the PDF named by the "pdf_url" extra into the app's disk cache, then shows it in an
 * embedded TbsReaderView, or hands it to another app through an ACTION_VIEW intent when the reader
 * cannot preOpen its format. initToolBar reads the URL, and initView builds the reader and calls
 * startDownload, so initToolBar has to run first or the download gets an empty URL. startDownload
 * asks for storage permissions, then downLoadFile either opens an already completed file at once
 * or enqueues an okdownload task whose taskEnd opens it. Two flags tie the lifecycle to this flow:
 * isRequestingPermission stops onPause from finishing during the permission dialog, and
 * isNeedOutOpen stops onDestroy from deleting a file handed to another app.
 */
package com.dalmeren.businesstravel.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.BaseActivity
import com.dalmeren.businesstravel.http.api.observer.BaseObjectObserver
import com.dalmeren.businesstravel.utils.FileUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaeger.library.StatusBarUtil
import com.liulishuo.okdownload.DownloadListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.smtt.sdk.TbsReaderView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb

import java.io.File

//下载pdf文件后用TbsReaderView预览，不支持时交给外部应用打开
class NewPDFActivity : BaseActivity(), TbsReaderView.ReaderCallback {

    /**
     * Created once in initView, and every lifecycle hook null-checks it before stopping it.
     */
    private var mTbsReaderView: TbsReaderView? = null
    /**
     * Stays empty when the "pdf_url" extra is absent, and downLoadFile is then called with an
     * empty string.
     */
    private var pdfUrl: String? = ""
    private var pdfTitle: String? = ""
    /**
     * Set only on the external-app path, so onDestroy keeps the downloaded file for the receiving
     * app to read.
     */
    private var isNeedOutOpen = false
    /**
     * True only while the permission dialog is pending, because that dialog pauses this activity.
     */
    private var isRequestingPermission = false

    override fun getContentResId(): Int {
        return R.layout.activity_new_pdf_layout
    }

    override fun initToolBar() {

        if (intent.hasExtra("pdf_url")) {
            pdfUrl = intent.getStringExtra("pdf_url")
        }
        // A null URL gives null rather than true, so only non-null URLs containing
        // "electronic_voucher" get the share button.
        if (pdfUrl?.contains("electronic_voucher") == true) {
            mCommonToolbar.setRightImageview(R.mipmap.share_icon)
            mCommonToolbar.setRightOnClickListener(View.OnClickListener { _ -> toShare() })
        }
        StatusBarUtil.setColor(mContext as Activity, ContextCompat.getColor(this, R.color.color_208cff), 0)
    }

    override fun initView() {

        if (intent.hasExtra("pdf_title")) {
            pdfTitle = intent.getStringExtra("pdf_title")
        }

        if (mTbsReaderView == null) {
            mTbsReaderView = TbsReaderView(this, this)
        }
        // The reader fills rl_root, since both dimensions are MATCH_PARENT.
        findViewById<ConstraintLayout>(R.id.rl_root).addView(
            mTbsReaderView, FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        )

        // The title is null when the "pdf_title" extra is missing.
        mCommonToolbar.setCenterTitle(pdfTitle)
        startDownload()

    }

    /**
     * Shares the remote pdfUrl as a WeChat web link, not the downloaded file.
     */
    private fun toShare() {
        val web = UMWeb(pdfUrl)
        web.title = "电子预订单"//标题
        web.description = " "//描述

        ShareAction(mContext as Activity).setPlatform(SHARE_MEDIA.WEIXIN)
            .withMedia(web)
            .setCallback(shareListener)
            .share()
    }

    /**
     * Every share outcome, including errors, is ignored.
     */
    private val shareListener: UMShareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA?) {
        }

        override fun onResult(platform: SHARE_MEDIA?) {
        }

        override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
        }

        override fun onCancel(platform: SHARE_MEDIA?) {
        }
    }

    /**
     * Callbacks from the reader are ignored.
     */
    override fun onCallBackAction(p0: Int?, p1: Any?, p2: Any?) {

    }

    /**
     * Local path of the file last opened; it stays empty until a download is found or finishes,
     * and onDestroy deletes what it names.
     */
    private var downLoadUrl = ""

    private fun downLoadFile(fileUrl: String) {
        val pathPahter = FileUtils.getDiskCacheDir(this)

        // The local name is FileUtils.getFileName(url) plus ".pdf". One connection, progress
        // callbacks at most every 300 ms, and setPassIfAlreadyCompleted lets a finished file skip
        // refetching.
        val task = DownloadTask.Builder(fileUrl, File(pathPahter))
            .setFilename(FileUtils.getFileName(fileUrl) + ".pdf")
            .setConnectionCount(1)
            .setMinIntervalMillisCallbackProcess(300)
            .setPassIfAlreadyCompleted(true)
            .build()

        if (null == task) {
            ToastUtil.showShort("未知错误")
            return
        }

        // A file okdownload already records as complete opens straight away without enqueueing,
        // using the same open logic as taskEnd.
        if (StatusUtil.isCompleted(task)) {
            val file = File(task.file?.path ?: "")
            downLoadUrl = task.file?.path ?: ""
            if (!pdfUrl.isNullOrEmpty()) {
                //通过mReaderView.preOpen(parseFormat(sExt))判断是否支持打开
                if (mTbsReaderView?.preOpen(parseFormat(parseName(pdfUrl ?: "")), false) == true) {
                    val bundle = Bundle()
                    bundle.putString("filePath", task.file?.path ?: "")
                    bundle.putString("tempPath", task?.file?.path ?: "")
                    mTbsReaderView?.openFile(bundle)
                    dismissProDialog()
                } else {
                    dismissProDialog()
                    // Set before startActivity, because the finish in the finally block leads to
                    // onDestroy, which must keep the file.
                    isNeedOutOpen = true
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    // The MIME type comes from the URL's extension, e.g. "application/pdf".
                    val sType = "application/${parseFormat(parseName(pdfUrl ?: ""))}"
                    val uri = getUriForFile(this, file)
                    intent.setDataAndType(uri, sType)
                    // The read grant lets the receiving app open the content URI produced by
                    // getUriForFile.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        ToastUtil.showShort("不支持的文件格式")
                    } finally {
                        // finish runs whether or not an app was found, so this screen closes after
                        // any hand-off attempt.
                        finish()
                    }
                }
            }
            return
        }
        task.enqueue(object : DownloadListener {
            override fun taskStart(task: DownloadTask) {
                // The progress dialog shows when the task starts, and every branch of taskEnd
                // dismisses it.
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

            override fun fetchProgress(task: DownloadTask, blockIndex: Int, increaseBytes: Long) {
            }

            override fun fetchEnd(task: DownloadTask, blockIndex: Int, contentLength: Long) {
            }

            override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {
                // The task is cancelled before its cause is checked.
                task.cancel()
                // Any cause other than COMPLETED only shows a toast, and the screen stays open
                // with no file.
                if (cause == EndCause.COMPLETED) {
                    val file = File(task.file?.path ?: "")
                    // Recorded here so onDestroy can delete the file later.
                    downLoadUrl = task.file?.path ?: ""
                    if (!pdfUrl.isNullOrEmpty()) {
                        if (mTbsReaderView?.preOpen(parseFormat(parseName(pdfUrl ?: "")), false) == true) {
                            val bundle = Bundle()
                            bundle.putString("filePath", task.file?.path ?: "")
                            bundle.putString("tempPath", task?.file?.path ?: "")
                            mTbsReaderView?.openFile(bundle)
                            dismissProDialog()
                        } else {
                            dismissProDialog()
                            isNeedOutOpen = true
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            val sType = "application/${parseFormat(parseName(pdfUrl ?: ""))}"
                            val uri = getUriForFile(this@NewPDFActivity, file)
                            intent.setDataAndType(uri, sType)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                            try {
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                ToastUtil.showShort("不支持的文件格式")
                            } finally {
                                finish()
                            }
                        }
                    }
                } else {
                    dismissProDialog()
                    ToastUtil.showShort("下载出错")
                }
            }
        })
    }

    private fun getUriForFile(context: Context, file: File): Uri {
        val uri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(
                context.applicationContext,
                "com.changfunfly.businesstravel.fileProvider",
                file
            )
        } else {
            uri = Uri.fromFile(file)
        }

        return uri
    }

    //动态权限
    @SuppressLint("CheckResult")
    private fun startDownload() {
        // Set before the request so the pause caused by the permission dialog does not finish the
        // activity.
        isRequestingPermission = true
        RxPermissions(mContext as Activity).request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
            .subscribe(object : BaseObjectObserver<Boolean>() {
                // The download starts for any Boolean delivered here, whether it is true or false.
                override fun onSuccess(t: Boolean) {
                    isRequestingPermission = false
                    downLoadFile(pdfUrl ?: "")
                }

                // Only the flag is cleared, so no download runs and no dialog is shown.
                override fun onFailure(e: Throwable) {
                    isRequestingPermission = false

                }

            })
    }

    /**
     * Returns the text after the last slash, or the whole string when there is none. An empty
     * result, as from "" or a URL ending in "/", becomes the current time in milliseconds, which
     * has no dot.
     */
    private fun parseName(url: String): String {
        var fileName = ""
        try {
            fileName = url.substring(url.lastIndexOf("/") + 1)
        } finally {
            if (fileName.isEmpty()) {
                fileName = System.currentTimeMillis().toString()
            }
        }
        return fileName
    }

    private fun parseFormat(fileName: String): String {
        // With no dot, lastIndexOf returns -1 and substring(0) returns the whole name, e.g.
        // "report" gives "report".
        return fileName.substring(fileName.lastIndexOf(".") + 1)
    }

    override fun onStop() {
        super.onStop()
        if (null != mTbsReaderView) {
            // The reader is stopped whenever the activity stops.
            mTbsReaderView?.onStop()
        }
    }

    override fun onPause() {
        super.onPause()
        if (null != mTbsReaderView) {
            // The reader is stopped on pause as well, since a pause outside the permission dialog
            // ends the screen.
            mTbsReaderView?.onStop()
        }
        // Any pause outside the permission request closes the screen, so returning here always
        // means opening it again and going through the download check once more.
        if (!isRequestingPermission) {
            finish()
        }
    }

    override fun onDestroy() {
        if (null != mTbsReaderView) {
            // The reader is stopped before the superclass tears the activity down.
            mTbsReaderView?.onStop()
        }
        super.onDestroy()
        // The cached file is deleted unless it was handed to an external app, and any exception
        // from the deletion is swallowed.
        if (!isNeedOutOpen) {
            try {
                val file = File(downLoadUrl)
                if (file.exists()) {
                    file.delete()
                }
            } catch (e: Exception) {

            }
        }
    }


}
