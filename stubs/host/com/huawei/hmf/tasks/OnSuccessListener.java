package com.huawei.hmf.tasks;

/** Stand-in for HMS's task listener (part of the HMS IAP stand-in). */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
