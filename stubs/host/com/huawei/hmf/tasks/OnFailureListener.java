package com.huawei.hmf.tasks;

/** Stand-in for HMS's task listener (part of the HMS IAP stand-in). */
public interface OnFailureListener {
    void onFailure(Exception e);
}
