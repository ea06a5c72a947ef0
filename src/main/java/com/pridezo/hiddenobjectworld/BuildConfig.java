package com.pridezo.hiddenobjectworld;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
