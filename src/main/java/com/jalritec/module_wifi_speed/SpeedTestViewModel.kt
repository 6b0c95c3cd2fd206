/*
 * Runs a network speed test and publishes results through LiveData: ping delay, download speed,
 * upload speed, and a flag for missing URLs. loadUrls stores the test URLs in private fields, so
 * it must run before doDownload and doUpload. Those two return a default SpeedBean when their URL
 * is empty. Each test runs in a GlobalScope coroutine on AppBase's common threads and counts bytes
 * and time through a progress listener that wraps the OkHttp body. It posts a SpeedBean whose
 * cancelFlag is 1 on success, or 2, 3 or 4 after an IOException.
 */
package com.jalritec.module_wifi_speed

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.policy2.PolicyManager
import app.policy.client.PolicyPreferences as ClientPolicyPreferences
import app.policy.AppBase
import app.speed.upload.SpeedModule
import app.speed.upload.SpeedBean
import app.speed.upload.UploadProgress
import app.speed.upload.UploadTimeoutProgress
import app.module.speed.progress.AbstractProgressListener
import app.module.speed.progress.ProgressRequestBody
import app.module.speed.progress.ProgressResponseBody
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.internal.closeQuietly

import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink

internal class SpeedTestViewModel : ViewModel() {

    /**
     * Receives the text after the first "time=" in ping output, or an empty string when the ping
     * fails or prints no time.
     */
    val pingDelay = MutableLiveData<String>()
    val uploadSpeed = MutableLiveData<SpeedBean>()
    val downloadSpeed = MutableLiveData<SpeedBean>()
    /**
     * Only ever posted false, by loadUrls when either URL is empty; nothing in this class posts
     * true.
     */
    val urlsValid = MutableLiveData<Boolean>()

    /**
     * Empty until loadUrls runs; while empty, doUpload skips its network call and posts its
     * default bean.
     */
    private var uploadUrl = ""
    private var downloadUrl = ""

    /**
     * Also sets SpeedModule.application, which doDownload reads to find filesDir, so this must be
     * called before the tests.
     */
    fun loadUrls() {
        SpeedModule.application = AppBase.getContext()
        val prefs = PolicyManager.getInstance().getPreferences("page_default") as ClientPolicyPreferences

        val downloadAddressArr = prefs.getStringArray("key_download_list", arrayOf(""))
        var backDownloadUrl = prefs.getString("key_backup_download_url", "")
        uploadUrl = prefs.getString("key_upload_url", "") as String
        // A list with a non-empty entry overrides the backup URL.
        if (downloadAddressArr.any { it.isNotEmpty() }) {
            val nonEmptyAddressArr = downloadAddressArr.filter { it.isNotEmpty() }
            // With several non-empty entries one is picked at random; for three entries nextInt(0,
            // 3) gives 0, 1 or 2, since the upper bound is exclusive.
            backDownloadUrl = if (nonEmptyAddressArr.size == 1) {
                nonEmptyAddressArr[0]
            } else {
                val random = Random.nextInt(0, nonEmptyAddressArr.size)
                nonEmptyAddressArr[random]
            }
        }
        // The elvis operator turns a null backup value into an empty string so downloadUrl stays
        // non-null.
        downloadUrl = backDownloadUrl ?: ""
        if (uploadUrl.isEmpty() || downloadUrl.isEmpty()) {
            urlsValid.postValue(false)
        }

    }

    fun pingNetDelay() {
        GlobalScope.launch(AppBase.getCommonThreads()) {
            var pingDelay = ""

            var pingIp = ""
            val runtime = Runtime.getRuntime()
            var process: Process
            var bufferedReader: BufferedReader? = null
            try {
                // The -c 3 option sends three echo requests, but only the first reply's time is
                // kept below.
                process = runtime.exec("/system/bin/ping -c 3 " + SpeedModule.pingHost)
                bufferedReader = BufferedReader(InputStreamReader(process.inputStream))
                val stringBuffer = StringBuilder()
                var content: String?
                while ((bufferedReader.readLine().also { content = it }) != null) {
                    stringBuffer.append(
                        """
                $content
                """.trimIndent()
                    )
                }
                if (stringBuffer.contains("time=")) {
                    val indexOf = stringBuffer.indexOf("time=")
                    // Takes the value after the first "time=", e.g. "time=12.3 ms" gives "12.3".
                    pingIp = stringBuffer.substring(indexOf + "time=".length).substringBefore(" ")

                }
            } catch (e: IOException) {
                e.printStackTrace()
                Log.d("SpeedModuleTAG", " e :" + e.localizedMessage)
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close()

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Stays empty when exec threw or the output had no "time=", and that empty string is
            // still posted.
            pingDelay = pingIp
            withContext(Dispatchers.Main) {
                this@SpeedTestViewModel.pingDelay.postValue(pingDelay)
            }
        }
    }

    fun doDownload() {

        GlobalScope.launch(AppBase.getCommonThreads()) {
            // The same path is cleared before the run and deleted after it, so each download
            // writes into a fresh file.
            val downloadFileLocalPath = SpeedModule.application.filesDir.absolutePath + File.separator + "test_file"
            val file = File(downloadFileLocalPath)
            if (file.exists()) {
                file.delete()
            }
            // Posted unchanged when downloadUrl is empty; its empty speed string also skips the
            // padding delay below.
            var downloadSpeed = SpeedBean("", 1000, 1)
            if (downloadUrl.isNotEmpty()) {
                val call = SpeedModule.client.newCall(Request.Builder().tag("download").url(downloadUrl).get().build())
                val speed = SpeedBean("", 0)
                val file2 = File(downloadFileLocalPath)
                // 进度回调写入的已下载字节数
                val downloadedBytes = Ref.LongRef()
                // 下载进度回调
                val timeoutProgress: AbstractProgressListener = UploadTimeoutProgress(call, downloadedBytes)
                try {
                    // execute blocks this worker thread until the response headers arrive.
                    val response = call.execute()
                    Log.d("SpeedModuleTAG", " exe download response code : " + response.code)
                    // An error status fails the run instead of timing the error page.
                    if (!response.isSuccessful) {
                        response.close()
                        throw IOException("HTTP " + response.code)
                    }
                    //获取到InputStream,为了获取下载的流
                    val body = response.body ?: throw IllegalArgumentException("responseBody == null")

                    // Wrapping the body lets the listener count bytes while readAll pulls them
                    // from the source into the file.
                    val progressBody = ProgressResponseBody(body, timeoutProgress)
                    try {
                        val source: BufferedSource = progressBody.source()
                        val sink: BufferedSink = file2.sink().buffer()

                        try {
                            source.readAll(sink)
                            sink.flush()
                        } finally {
                            sink.closeQuietly()
                        }
                        source.close()
                    } finally {
                        progressBody.closeQuietly()
                        body.closeQuietly()
                    }

                    // On success the listener's own byte total and elapsed time give the speed.
                    // The catch instead reads downloadedBytes, the counter the listener fills,
                    // because the transfer ended early.
                    speed.setSpeed(SpeedModule.INSTANCE.formatSpeed(timeoutProgress.totalBytes, timeoutProgress.getElapsedTime()))
                    speed.spendTime = timeoutProgress.elapsedTime
                    speed.cancelFlag = 1
                } catch (exception: IOException) {
                    Log.e("SpeedModuleTAG", "==IOException== ")
                    Log.e("SpeedModuleTAG", "  downloadedBytes :" + downloadedBytes.element + " ")
                    speed.setSpeed(SpeedModule.INSTANCE.formatSpeed(downloadedBytes.element, timeoutProgress.getElapsedTime()))
                    speed.spendTime = timeoutProgress.elapsedTime
                    // The flag is 3 if the listener never started, 4 if it started with
                    // updateInterval 4, and 2 otherwise.
                    val cancelFlag = if (timeoutProgress.hasStarted) if (timeoutProgress.updateInterval == 4) 4 else 2 else 3
                    speed.cancelFlag = cancelFlag

                }
                downloadSpeed = speed
            }

            // Runs on every path, including an empty URL, and deletes the downloaded test file.
            file.delete()
            Log.d("SpeedModuleTAG", "  doDownload speedBean " + downloadSpeed.toString())
            // 成功且距 8s 还剩 3s 以上时，等待补足后再继续
            if (downloadSpeed.speed.isNotEmpty() && downloadSpeed.spendTime > 0 && downloadSpeed.cancelFlag == 1) {
                // For example, a spendTime of 2000 gives delayTmp 6000, so the result posts about
                // 8 s after the start; a spendTime of 6000 gives 2000, which is not over 3000, so
                // there is no wait.
                val delayTmp = 8000 - downloadSpeed.spendTime
                if (delayTmp > 0 && delayTmp > 3000) {
                    delay(delayTmp)
                }
            }

            withContext(Dispatchers.Main) {
                this@SpeedTestViewModel.downloadSpeed.postValue(downloadSpeed)
            }
        }

    }


    fun doUpload() {
        GlobalScope.launch(AppBase.getCommonThreads()) {
            // Supplies the path of the file to send; if that file does not exist, the default bean
            // below is posted.
            val lastMessage = SpeedModule.prepareUploadFile()
            val file = File(lastMessage)
            var upLoadSpeedBean = SpeedBean("", 1500, 1)
            if (file.exists() && uploadUrl.isNotEmpty()) {
                val speed = SpeedBean("", 0)
                var totalUploadBytes: Long
                // The multipart boundary is a random UUID, and the file is sent in the form field
                // upload_file.
                val requestBody: MultipartBody = MultipartBody.Builder(UUID.randomUUID().toString()).addFormDataPart("upload_file", file.name, file.asRequestBody("multipart/form-data".toMediaTypeOrNull())).build()
                // 进度回调写入的已上传字节数
                val uploadedBytes = Ref.LongRef()
                val uploadProgress: AbstractProgressListener = UploadProgress(uploadedBytes)
                // ProgressRequestBody reports to uploadProgress as OkHttp writes the body, which
                // fills uploadedBytes.
                val progressRequestBody = ProgressRequestBody(requestBody, uploadProgress)
                val call = SpeedModule.client.newCall(Request.Builder().tag("upload").url(uploadUrl).post(progressRequestBody).build())
                try {
                    val response = call.execute()
                    // Any response that returns, successful or not, is scored as a finished run
                    // with cancelFlag 1.
                    if (response.isSuccessful) {
                        Log.d("SpeedModuleTAG", " exe doUpload success")
                    }
                    response.body?.closeQuietly()
                    speed.setSpeed(SpeedModule.INSTANCE.formatSpeed(uploadProgress.totalBytes, uploadProgress.getElapsedTime()))
                    speed.spendTime = uploadProgress.elapsedTime
                    speed.cancelFlag = 1
                } catch (e: IOException) {
                    Log.e("SpeedModuleTAG", "==upload IOException==")
                    totalUploadBytes = uploadedBytes.element
                    Log.e("SpeedModuleTAG", "  uploadedBytes :$totalUploadBytes ")
                    speed.setSpeed(SpeedModule.INSTANCE.formatSpeed(uploadedBytes.element, uploadProgress.getElapsedTime()))
                    speed.spendTime = uploadProgress.elapsedTime
                    // Same rule as the download: 3 if never started, 4 if started with
                    // updateInterval 4, and 2 otherwise.
                    val cancelFlag = if (uploadProgress.hasStarted) if (uploadProgress.updateInterval == 4) 4 else 2 else 3
                    speed.cancelFlag = cancelFlag
                }
                upLoadSpeedBean = speed
            }
            Log.d("SpeedModuleTAG", "  doUpload speedBean ${upLoadSpeedBean.toString()}")
            // 成功且距 8s 还剩 3s 以上时，等待补足后再继续
            if (upLoadSpeedBean.speed.isNotEmpty() && upLoadSpeedBean.spendTime > 0 && upLoadSpeedBean.cancelFlag == 1) {
                // Uses the same padding as the download. A successful upload under 5000 ms is held
                // until about 8000 ms have passed.
                val delayTmp = 8000 - upLoadSpeedBean.spendTime
                if (delayTmp > 0 && delayTmp > 3000) {
                    delay(delayTmp)
                }
            }
            // postValue may be called from any thread; here it runs on the Main dispatcher.
            withContext(Dispatchers.Main) {
                uploadSpeed.postValue(upLoadSpeedBean)
            }
        }
    }
}
