/*
 * Stand-in for the app-store referrer service of one phone maker (not served by Maven Central):
 * the install details that store would report.
 */
package com.miui.referrer.api;

/**
 * Holds the install details given at construction; each server-time getter returns the same
 * seconds as its device-time counterpart.
 */
public class GetAppsReferrerDetails {
    private final String installReferrer;
    private final String installVersion;
    private final long clickSeconds;
    private final long installSeconds;

    public GetAppsReferrerDetails(String installReferrer, String installVersion, long clickSeconds, long installSeconds) {
        this.installReferrer = installReferrer;
        this.installVersion = installVersion;
        this.clickSeconds = clickSeconds;
        this.installSeconds = installSeconds;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }

    public String getInstallVersion() {
        return installVersion;
    }

    public long getReferrerClickTimestampSeconds() {
        return clickSeconds;
    }

    public long getReferrerClickTimestampServerSeconds() {
        return clickSeconds;
    }

    public long getInstallBeginTimestampSeconds() {
        return installSeconds;
    }

    public long getInstallBeginTimestampServerSeconds() {
        return installSeconds;
    }
}
