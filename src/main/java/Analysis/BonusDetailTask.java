/*
 * When run, sends a named bonus record to UMGameAgent.bonus with the name, counter, amount and
 * offset, and swallows any exception from the call.
 */
package Analysis;

import com.umeng.analytics.game.UMGameAgent;

final class BonusDetailTask implements Runnable {
	final String name;
	final int counter;
	final float amount;
	final int offset;

	BonusDetailTask(String name, int counter, float amount, int offset) {
		this.name = name;
		this.counter = counter;
		this.amount = amount;
		this.offset = offset;
	}

    @Override
	public void run() { try { UMGameAgent.bonus(name, counter, amount, offset); } catch(Exception e1) {} } }
