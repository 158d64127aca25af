package com.huawei.hms.iap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the store's pay screen (billing, not rebuilt here). It answers at once with what
 * the store decides for the product (IapClient.answerPayScreen) and closes.
 */
public class PayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent answer = IapClient.answerPayScreen(getIntent().getStringExtra(IapClient.EXTRA_PRODUCT_ID));
        int returnCode = answer.getIntExtra(IapClient.EXTRA_RETURN_CODE, IapClient.ORDER_STATE_CANCEL);
        setResult(returnCode == IapClient.ORDER_STATE_SUCCESS ? RESULT_OK : RESULT_CANCELED, answer);
        finish();
    }
}
