/*
 * When run, reports a payment to UMGameAgent.pay with the revenue, currency, amount and price,
 * passing a fixed 1 as the last argument; exceptions are swallowed.
 */
package Analysis;

import com.umeng.analytics.game.UMGameAgent;

final class PayDetailTask implements Runnable {

    PayDetailTask(float revenue, String currency, int amount, float price)
	{
		this.revenue = revenue;
		this.currency = currency;
		this.amount = amount;
		this.price = price;
	}

    @Override
	public void run() {
        try { UMGameAgent.pay(revenue, currency, amount, price, 1); } catch(Exception e1) {} }

	final float revenue;
	final String currency;
	final int amount;
	final float price;
}
