package com.cynonor.filinovel;

public final class BuildConfig {
}
