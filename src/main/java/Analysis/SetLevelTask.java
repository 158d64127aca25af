/*
 * When run, sets the player's level through UMGameAgent.setPlayerLevel and discards any thrown
 * exception.
 */
package Analysis;

import com.umeng.analytics.game.UMGameAgent;

final class SetLevelTask
	implements Runnable
{

	SetLevelTask(int level) {
		this.level = level;
	}

    @Override
	public void run() {
        try { UMGameAgent.setPlayerLevel(level); } catch(Exception e1) {}
	}

	final int level;
}
