package com.huawei.hms.iap;

import com.huawei.hms.support.api.client.Status;

/** Stand-in for HMS IAP's failure (billing, not rebuilt here): a call that failed with a Status. */
public class IapApiException extends Exception {

    private final Status status;

    public IapApiException(Status status) {
        super("IAP status " + status.getStatusCode());
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
