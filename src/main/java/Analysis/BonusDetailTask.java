package Analysis;

import com.umeng.analytics.game.UMGameAgent;

/**
 * Named-item bonus. The last field goes to the SDK unchanged.
 */
final class BonusDetailTask implements Runnable {
	final String name;
	final int counter;
	final float amount;
	final int offset;

	BonusDetailTask(String n, int i1, float f1, int i2) {
		name = n;
		counter = i1;
		amount = f1;
		offset = i2;
	}

    @Override
	public void run() { try { UMGameAgent.bonus(name, counter, amount, offset); } catch(Exception e1) {} } }
