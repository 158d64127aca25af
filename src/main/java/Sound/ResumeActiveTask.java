/*
 * Task run on the GL thread that tells native code the app is active again.
 */
package Sound;

final class ResumeActiveTask implements Runnable{
    ResumeActiveTask(){

    }

    @Override
    public void run(){
        SoundEngine.jniResumeActvie();
    }
}
