package com.calvonor.waterslide;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
