/*
 * When run, reports income and cash to UMGameAgent.pay with a fixed last argument of 1 and ignores
 * exceptions.
 */
package Analysis;

import com.umeng.analytics.game.UMGameAgent;

final class PayTask
	implements Runnable
{

	PayTask(float income, float cash) {
		this.income = income;
		this.cash = cash;
	}

    @Override
	public void run() {
        try { UMGameAgent.pay(income, cash, 1); } catch(Exception e1) {}
	}

	final float income;
	final float cash;
}
