package app.guidance;

/** The list is being loaded. */
public final class GuidanceLoading extends GuidanceChange {
    public static final GuidanceLoading INSTANCE = new GuidanceLoading();

    private GuidanceLoading() {
    }
}
