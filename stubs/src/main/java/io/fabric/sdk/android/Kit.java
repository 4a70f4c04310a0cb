// Stand-in for io.fabric.sdk.android.Kit (Fabric): the base of a kit handed to Fabric.
package io.fabric.sdk.android;

public abstract class Kit<Result> {
}
