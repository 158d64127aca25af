/*
 * Converts a product-information result into a map from product ID to price string and passes it
 * to the owner's listener. Any exception, including from a null result or list, reports a price
 * failure instead.
 */
package IAP;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.iap.entity.ProductInfo;
import com.huawei.hms.iap.entity.ProductInfoResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ProductInfoSuccessCallback implements OnSuccessListener<ProductInfoResult> {

    final QueryProductInfoTask task;

    ProductInfoSuccessCallback(QueryProductInfoTask t) {
        task = t;
    }

    @Override
    public void onSuccess(ProductInfoResult result) {
        try {
            List<ProductInfo> productList = result.getProductInfoList();
            Map<String, String> priceMap = new HashMap<String, String>();
            for (ProductInfo info : productList) {
                String productId = info.getProductId();
                String productPrice = info.getPrice();

                // Products lacking an ID or price are skipped, and a repeated ID keeps the last
                // price. An empty list still sends an empty map to onPricesReceived.
                if (productId != null && productPrice != null) {
                    priceMap.put(productId, productPrice);
                }
            }

            if (task.owner.listener != null) {
                task.owner.listener.onPricesReceived(priceMap);
            }
        } catch (Exception e) {
            if (task.owner.listener != null) {
                task.owner.listener.onPricesFailed();
            }
        }

    }
}
