package androidx.activity;

import com.zallanex.jmb.poi.POIFragment;
import com.zallanex.jmb.tour.TourFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The OK action of a leave-tour dialog, chosen by kind: 1 leaves the tour from a station page the
 * way its back button does, any other value leaves it from the tour overview.
 */
public final class d_2 implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 1: {
                POIFragment fragment = (POIFragment) this.target;
                fragment.getTourStatusService().tourActive = false;
                fragment.getTourStatusService().tourStarted = false;
                androidx.navigation.fragment.b_2.a(fragment).popBackStack();
                return Unit.INSTANCE;
            }
            default:
                ((TourFragment) this.target).exitTour();
                return Unit.INSTANCE;
        }
    }
}
