/*
 * Builds once, at class load, a table from each RenderState ordinal to a case number from 1 to 6.
 * A constant missing from RenderState at runtime raises NoSuchFieldError, which is caught so the
 * table still builds; any constant not listed keeps 0.
 */
package app.admin;

import com.zallanex.jmb.RenderState;

// Maps RenderState ordinals to switch case indexes.
public abstract class RenderStateMap {
  public static final int[] $SwitchMap$com$nous$jmb$RenderState;

  static {
    int[] ordinals = new int[RenderState.values().length];
    try {
      ordinals[RenderState.dataLoaded.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[RenderState.loadingData.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[RenderState.loadError.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[RenderState.dataDeleted.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[RenderState.dataDeleteError.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[RenderState.upToDate.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$nous$jmb$RenderState = ordinals;
  }
}
