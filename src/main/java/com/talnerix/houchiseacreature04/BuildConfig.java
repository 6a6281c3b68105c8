package com.talnerix.houchiseacreature04;

public final class BuildConfig {
public static final boolean DEBUG = false;
}
