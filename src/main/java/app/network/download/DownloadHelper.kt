/*
 * Downloads a file from a URL and writes it to a given path, reporting progress to a listener. The
 * constructor builds three things in turn: an OkHttp client carrying the progress interceptor, a
 * Retrofit instance on that client, and the download service. download then calls the service on
 * the IO scheduler and maps the response body into a file on disk. Instances come only from
 * create, since the constructor is private.
 */
package app.network.download

import app.network.api.FileDownloadService as DownloadService
import app.network.download.ProgressListener as DownloadListener
import com.facebook.stetho.okhttp3.StethoInterceptor
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.TimeUnit

/**
 * 文件下载接口助手
 */
class DownloadHelper private constructor(downloadListener: DownloadListener) {
    
    private val okHttpClient: OkHttpClient
    
    private val retrofit: Retrofit
    
    private val service: DownloadService
    
    init {
        okHttpClient = OkHttpClient.Builder().apply {
            // Added as an application interceptor, so every response body from this client is
            // wrapped for progress reporting before it is read.
            addInterceptor(DownloadProgressInterceptor.create(downloadListener))
            addNetworkInterceptor(StethoInterceptor())
            retryOnConnectionFailure(true)
            connectTimeout(30, TimeUnit.SECONDS)
        }.build()
        
        retrofit = Retrofit.Builder().apply {
            baseUrl("https://m.loan.example/")
            client(okHttpClient)
            addConverterFactory(MoshiConverterFactory.create(MoshiProvider.moshi))
            addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        }.build()
        
        service = retrofit.create(DownloadService::class.java)
    }
    
    /**
     * 下载文件
     */
    fun download(url: String, targetPath: String): Observable<File> {
        return service.downloadFile(url)
            .subscribeOn(Schedulers.io())
            .map { writeResponseBodyToDisk(it, targetPath) }
    }
    
    /**
     * 保存文件到磁盘
     */
    private fun writeResponseBodyToDisk(body: ResponseBody, targetPath: String): File {
        val file = File(targetPath)
        file.parentFile.mkdirs()
        // An existing file is removed first, so the result holds only this download's bytes.
        if (file.exists()) {
            file.delete()
        }
    
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
    
        try {
            val buffer = ByteArray(4096)
        
            inputStream = body.byteStream()
            outputStream = FileOutputStream(file)
        
            // Copies in 4096-byte chunks until read returns -1 at end of stream; a 10000-byte body
            // is written as 4096, 4096 and 1808 bytes.
            while (true) {
                val read = inputStream.read(buffer)
            
                if (read == -1) {
                    break
                }
            
                outputStream.write(buffer, 0, read)
            }
        
            outputStream.flush()
        
            return file
        } finally {
            inputStream?.close()
            outputStream?.close()
        }
    }
    
    
    companion object {
        
        /**
         * 创建下载助手
         */
        fun create(downloadListener: DownloadListener): DownloadHelper {
            return DownloadHelper(downloadListener)
        }
        
    }
    
}
