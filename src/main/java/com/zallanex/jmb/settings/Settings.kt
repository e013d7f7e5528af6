package com.zallanex.jmb.settings

/** The runtime roles a device can have when devices are paired. */
object Settings {
    const val RUNTIME_ROLE_MASTER = 1
    const val RUNTIME_ROLE_SLAVE = 2
}
