package Analysis;

import com.umeng.analytics.game.UMGameAgent;

/**
 * Records an item purchase. Note the constructor takes count before price.
 */
final class BuyTask
	implements Runnable
{

	BuyTask(String s, int i, float f) {
		itemId = s;
		amount = i;
		price = f;
	}

    @Override
	public void run() {
        try { UMGameAgent.buy(itemId, amount, price); } catch(Exception e1) {}
	}

	final String itemId;
	final int amount;
	final float price;
}
