/*
 * Task run on the GL thread that tells native code the app has gone inactive.
 */
package Sound;

final class ResignActiveTask implements Runnable{
    ResignActiveTask(){

    }

    @Override
    public void run(){
        SoundEngine.jniResignActive();
    }
}
