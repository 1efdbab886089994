/*
 * Marks when a load starts and when it completes.
 */
package com.dalmeren.businesstravel.base

/**
 * 加载状态
 */
enum class LoadingStatus {
    START, COMPLETED
}
