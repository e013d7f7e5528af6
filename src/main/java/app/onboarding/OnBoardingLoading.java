package app.onboarding;

/** The list is being loaded. */
public final class OnBoardingLoading extends OnBoardingChange {
    public static final OnBoardingLoading INSTANCE = new OnBoardingLoading();

    private OnBoardingLoading() {
    }
}
