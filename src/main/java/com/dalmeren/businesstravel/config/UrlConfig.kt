package com.dalmeren.businesstravel.config

/**
 * Server addresses read by the older screens and Retrofit clients. They start as the addresses of
 * Global.Common (string resources baseUrl and UseCarUrl); the H5 pages are served by the same
 * host. The about page may switch them at runtime.
 */
object UrlConfig {
    @JvmField var BaseHostUrl: String = Global.Common.BaseHostUrl
    @JvmField var UseCarUrl: String = Global.Common.UseCarUrl
    @JvmField var H5HostUrl: String = Global.Common.BaseHostUrl
}
