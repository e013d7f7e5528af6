/*
 * Empty holder whose constructor takes a Kotlin DefaultConstructorMarker and does nothing with it.
 */
package app.data2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ParamsHolder {
    public ParamsHolder(DefaultConstructorMarker defaultConstructorMarker) {

    }
}
