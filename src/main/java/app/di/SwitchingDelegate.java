/*
 * Wraps one Function1 delegate together with a kind number. All four methods first cast the
 * delegate to the type the kind selects and then work on it. a() returns the delegate itself,
 * b(value) forwards value to it, and equals and hashCode compare and hash only the delegate. The
 * kind is fixed at construction and must match the delegate's real class, or each of these methods
 * throws ClassCastException. Kinds 2 to 7 and any kind not listed all cast to StateCallback, so
 * they behave the same.
 */
package app.di;

import androidx.lifecycle.B_2;

import app.audio.format.StateCallback;
import app.audio2.AudioFragmentCallback;
import app.reducers.TourSelectionCallback;

import com.zallanex.jmb.poi.PoiStateRenderer;

// Observer that forwards to a callback whose type is chosen by kind
public final class SwitchingDelegate implements B_2, c6.e_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 delegate;

    /**
     * Nothing is checked here, so a kind that does not fit the delegate only fails when a method
     * performs its cast.
     */
    public SwitchingDelegate(int kind, kotlin.jvm.functions.Function1 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final kotlin.jvm.functions.Function1 a() {
        // The cast only checks the delegate against the kind's type; the reference returned is the
        // delegate itself.
        switch(kind) {
            case 0: return (TourInfoStateCallback) this.delegate;
            case 1: return (TourSelectionCallback) this.delegate;
            case 2: return (StateCallback) this.delegate;
            case 3: return (StateCallback) this.delegate;
            case 4: return (StateCallback) this.delegate;
            case 5: return (StateCallback) this.delegate;
            case 6: return (StateCallback) this.delegate;
            case 7: return (StateCallback) this.delegate;
            case 8: return (PoiStateRenderer) this.delegate;
            case 9: return (AudioFragmentCallback) this.delegate;
            default: return (StateCallback) this.delegate;
        }
    }

    @Override
    public final void b(Object value) {
        // Kinds 1 and 8 call invoke on the delegate, and the rest call b. In every case value is
        // passed on unchanged and any result is dropped.
        switch(kind) {
            case 0:
                ((TourInfoStateCallback) this.delegate).b(value);
                break;
            case 1:
               ((TourSelectionCallback) this.delegate).invoke(value);
                break;
            case 2:
                ((StateCallback) this.delegate).b(value);
                break;
            case 3:
                ((StateCallback) this.delegate).b(value);
                break;
            case 4:
                ((StateCallback) this.delegate).b(value);
                break;
            case 5:
                ((StateCallback) this.delegate).b(value);
                break;
            case 6:
                ((StateCallback) this.delegate).b(value);
                break;
            case 7:
                ((StateCallback) this.delegate).b(value);
                break;
            case 8:
                ((PoiStateRenderer) delegate).invoke(value);
                break;
            case 9:
                ((AudioFragmentCallback) this.delegate).b(value);
                break;
            default:
                ((StateCallback) this.delegate).b(value);
                break;
        }
    }

    @Override
    public final boolean equals(Object o) {
        // Equality needs o to implement both B_2 and c6.e_2 and then compares the delegate with
        // o.a(). Kind is not compared, so a kind 3 wrapper and a kind 5 wrapper around the same
        // StateCallback are equal.
        switch(kind) {
            case 0:
                return o instanceof B_2 && o instanceof c6.e_2 ? ((TourInfoStateCallback) this.delegate).equals(
                        ((c6.e_2) o).a()) : false;
            case 1:
                return o instanceof B_2 && o instanceof c6.e_2 ? ((TourSelectionCallback) this.delegate).equals((
                        (c6.e_2) o).a()) : false;
            case 2:
                return o instanceof B_2 && o instanceof c6.e_2 ? ((StateCallback) this.delegate).equals((
                        (c6.e_2) o).a()) : false;
            case 3:
                return o instanceof B_2 && o instanceof c6.e_2 ? ((StateCallback) this.delegate).equals((
                        (c6.e_2) o).a()) : false;
            case 4:
                return o instanceof B_2 && o instanceof c6.e_2 ? ((StateCallback) this.delegate).equals((
                        (c6.e_2) o).a()) : false;
            case 5:
                return o instanceof B_2 && o instanceof c6.e_2 ? ((StateCallback) this.delegate).equals((
                        (c6.e_2) o).a()) : false;
            case 6:
                return o instanceof B_2 && o instanceof c6.e_2 ? ((StateCallback) this.delegate).equals((
                        (c6.e_2) o).a()) : false;
            case 7:
                return o instanceof B_2 && o instanceof c6.e_2 ? ((StateCallback) this.delegate).equals((
                        (c6.e_2) o).a()) : false;
            case 8:
                return o instanceof B_2 && o instanceof c6.e_2 ? ((PoiStateRenderer) delegate).equals((
                        (c6.e_2) o).a()) : false;
            case 9:
                return o instanceof B_2 && o instanceof c6.e_2 ? ((AudioFragmentCallback) this.delegate).equals((
                        (c6.e_2) o).a()) : false;
            default:
                return o instanceof B_2 && o instanceof c6.e_2 ? ((StateCallback) this.delegate).equals((
                        (c6.e_2) o).a()) : false;
        }
    }

    @Override
    public final int hashCode() {
        // Returns the delegate's own hash, which matches equals: wrappers that compare equal have
        // equal delegates and so share a hash.
        switch(kind) {
            case 0:
                return ((TourInfoStateCallback) this.delegate).hashCode();
            case 1:
                return ((TourSelectionCallback) this.delegate).hashCode();
            case 2:
                return ((StateCallback) this.delegate).hashCode();
            case 3:
                return ((StateCallback) this.delegate).hashCode();
            case 4:
                return ((StateCallback) this.delegate).hashCode();
            case 5:
                return ((StateCallback) this.delegate).hashCode();
            case 6:
                return ((StateCallback) this.delegate).hashCode();
            case 7:
                return ((StateCallback) this.delegate).hashCode();
            case 8:
                return ((PoiStateRenderer) delegate).hashCode();
            case 9:
                return ((AudioFragmentCallback) this.delegate).hashCode();
            default:
                return ((StateCallback) this.delegate).hashCode();
        }
    }
}
