package com.dalmeren.businesstravel

/**
 * Marks an activity or fragment that the base classes register with EventBus in onCreate and
 * unregister in onDestroy.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class BindEventBus
