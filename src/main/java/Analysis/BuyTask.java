/*
 * When run, sends an item purchase to UMGameAgent.buy with the item id, amount and price; any
 * exception from the call is swallowed.
 */
package Analysis;

import com.umeng.analytics.game.UMGameAgent;

final class BuyTask
	implements Runnable
{

	BuyTask(String itemId, int amount, float price) {
		this.itemId = itemId;
		this.amount = amount;
		this.price = price;
	}

    @Override
	public void run() {
        try { UMGameAgent.buy(itemId, amount, price); } catch(Exception e1) {}
	}

	final String itemId;
	final int amount;
	final float price;
}
