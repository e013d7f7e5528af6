package com.zallanex.jmb.headphones

import com.zallanex.jmb.mode.ModeDestination

/** The headphones screen's one argument: where to go once the headphones are confirmed. */
data class HeadphonesFragmentArgs(val destination: ModeDestination)
