/*
 * An empty abstract base type with no members or behaviour.
 */
package Ads.callback;

public abstract class AdBase {
}
