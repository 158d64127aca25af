package Analysis;

import com.umeng.analytics.game.UMGameAgent;

/**
 * Detailed payment. The constructor's parameter order differs from the order passed to the SDK.
 */
final class PayDetailTask implements Runnable {

    PayDetailTask(float r, String c, int a, float p)
	{
		revenue = r;
		currency = c;
		amount = a;
		price = p;
	}

    @Override
	public void run() {
        try { UMGameAgent.pay(revenue, currency, amount, price, 1); } catch(Exception e1) {} }

	final float revenue;
	final String currency;
	final int amount;
	final float price;
}
