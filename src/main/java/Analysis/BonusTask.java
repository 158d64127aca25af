/*
 * When run, reports a bonus value and count to UMGameAgent.bonus and discards any exception the
 * call throws.
 */
package Analysis;

import com.umeng.analytics.game.UMGameAgent;

final class BonusTask
	implements Runnable
{
    final float value;
    final int count;

	BonusTask(float value, int count) {
	    this.value = value;
	    this.count = count;
	}

    @Override
	public void run() {
        try { UMGameAgent.bonus(value, count); } catch(Exception e1) {}
	}
}
