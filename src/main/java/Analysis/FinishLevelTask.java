/*
 * When run, reports the given level id as finished through UMGameAgent.finishLevel and ignores
 * exceptions.
 */
package Analysis;

import com.umeng.analytics.game.UMGameAgent;

final class FinishLevelTask
	implements Runnable
{

	FinishLevelTask(String levelId) {
		this.levelId = levelId;
	}

    @Override
	public void run() {
        try { UMGameAgent.finishLevel(levelId); } catch(Exception e1) {}
	}

	final String levelId;
}
