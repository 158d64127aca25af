/*
 * When run, starts the level whose id native getLevelExitID returns.
 */
package Analysis;

final class ExitLevelTask implements Runnable
{
    @Override
	public void run() {
        try { UmengManager.startLevel(UmengManager.getLevelExitID()); } catch(Exception e) {}
	}
}
