package com.nortetec.android.miamicondo.activities;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
