package com.zallanex.jmb.poi

import timber.log.Timber

/** Debug log line under the given tag. */
fun logD(tag: String, message: String) {
    Timber.tag(tag).d(message)
}

/** Warning log line under the given tag. */
fun logW(message: String, tagForLog: String) {
    Timber.tag(tagForLog).w(message)
}
