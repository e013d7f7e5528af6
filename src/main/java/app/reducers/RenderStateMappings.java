/*
 * Builds a table indexed by RenderState ordinal that gives dataLoaded 1, loadError 2 and
 * loadingData 3; any other constant stays 0.
 */
package app.reducers;

import com.zallanex.jmb.RenderState;

// Maps RenderState constants to the case numbers used in switch statements.
public abstract class RenderStateMappings {
    public static final int[] $SwitchMap$com$nous$jmb$RenderState;

    static {
        // Sized by the number of constants at run time, so every ordinal is a valid index.
        int[] mapping = new int[RenderState.values().length];
        // Each entry is guarded on its own: if one constant is absent at run time, only that entry
        // stays 0 and the rest are still filled.
        try {
            mapping[RenderState.dataLoaded.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RenderState.loadError.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RenderState.loadingData.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$nous$jmb$RenderState = mapping;
    }
}
