package com.huawei.hms.support.api.client;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for HMS's Status (part of the HMS IAP stand-in): a status code and, where the user must
 * act, the screen that resolves it.
 */
public class Status {

    private final int statusCode;
    private final Intent resolution;

    public Status(int statusCode, Intent resolution) {
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean hasResolution() {
        return resolution != null;
    }

    public void startResolutionForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(resolution, requestCode);
    }
}
