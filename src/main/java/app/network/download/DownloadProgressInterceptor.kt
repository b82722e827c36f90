/*
 * Wraps each response body in a progress-reporting body tied to the given listener and leaves the
 * rest of the response unchanged. The body is asserted non-null, so a response without one throws
 * here.
 */
package app.network.download

import app.network.download.ProgressListener as DownloadListener
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 下载进度拦截器
 */
class DownloadProgressInterceptor private constructor(private val downloadListener: DownloadListener): Interceptor {
    
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        return originalResponse.newBuilder().body(ProgressResponseBody.wrap(originalResponse.body()!!, downloadListener)).build()
    }
    
    companion object {
        
        /**
         * 创建拦截器
         */
        fun create(downloadListener: DownloadListener): DownloadProgressInterceptor {
            return DownloadProgressInterceptor(downloadListener)
        }
        
    }
    
}
