/*
 * Queued success and failure actions; two entries are equal only if they are the same object.
 */
package IAP;

public class PendingResolution {

    public Runnable successAction = null;
    public Runnable failureAction = null;

    @Override
    public boolean equals(Object other) {
        return this == other;
    }
}
