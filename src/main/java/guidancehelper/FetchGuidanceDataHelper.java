package guidancehelper;

/**
 * Holds the subscription of one guidance look-up, so the listener can end it once a guidance
 * station has arrived.
 */
public final class FetchGuidanceDataHelper {
    public final y5.a_2 disposables = new y5.a_2();
}
