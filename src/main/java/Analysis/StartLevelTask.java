/*
 * When run, marks the given level id as started through UMGameAgent.startLevel and ignores
 * exceptions.
 */
package Analysis;

import com.umeng.analytics.game.UMGameAgent;

final class StartLevelTask
	implements Runnable
{

	StartLevelTask(String levelId) {
		this.levelId = levelId;
	}

    @Override
	public void run() {
        try { UMGameAgent.startLevel(levelId); } catch(Exception e1) {}
	}

	final String levelId;
}
