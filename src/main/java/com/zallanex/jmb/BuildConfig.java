package com.zallanex.jmb;

/**
 * Build values of the app: the product flavor this build is.
 */
public final class BuildConfig {
    public static final String FLAVOR = "inhouse";
}
