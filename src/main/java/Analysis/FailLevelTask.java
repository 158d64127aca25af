/*
 * When run, reports the given level id as failed through UMGameAgent.failLevel and ignores
 * exceptions.
 */
package Analysis;

import com.umeng.analytics.game.UMGameAgent;

final class FailLevelTask
	implements Runnable
{

	FailLevelTask(String levelId) {
		this.levelId = levelId;
	}

    @Override
	public void run() {
        try { UMGameAgent.failLevel(levelId); } catch(Exception e1) {}
	}

	final String levelId;
}
