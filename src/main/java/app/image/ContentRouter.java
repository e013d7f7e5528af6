/*
 * Implements three callback interfaces, b_2, s_2 and m_2, in one class. classId picks the branch
 * each method takes, and value is the int that the branch forwards or stores. b uses case 9 or the
 * default, i uses cases 2 through 7 or the default, and test uses case 0 or the default.
 */
package app.image;

import com.kontakt.sdk.android.common.model.PacketType;
import com.kontakt.sdk.android.common.model.TelemetryField;
import com.torrivio.ngcontentmanager.NGContentManager;

import app.callback.U_2;
import app.callback.V_2;

import l0.m_2;

import q0.d_2;
import q0.n_2;

import x5.q_2;
import x5.s_2;

import Y1.b_2;

public final /* synthetic */ class ContentRouter
        implements b_2, s_2, m_2
{
    public final /* synthetic */ int classId;
    public final /* synthetic */ int value;

    public /* synthetic */ ContentRouter(int value, int classId) {
        this.classId = classId;
        this.value = value;
    }

    /**
     * Only value is kept from the arguments, and classId is fixed at 10, so b takes its default
     * branch.
     */
    public /* synthetic */ ContentRouter(q0.b_2 source, int value, V_2 previous, V_2 current) {
        this.classId = 10;
        this.value = value;
    }

    @Override
    public final void b(Object state) {
        int value = this.value;
        switch (this.classId) {
            case 9:
                // Reading this static field makes sure its class is initialized before the call
                // below.
                int ignored = androidx.media3.exoplayer.a_2.l0_3;
                ((U_2) state).i(value);
                return;
            default:
                d_2 audioDisposition = (d_2) state;
                // getClass() serves as a null check, so a null state throws here before the cast.
                audioDisposition.getClass();
                n_2 audioDisposition2 = (n_2) audioDisposition;
                // A value of 1 also sets u to true, and nothing here sets it back to false. k is
                // stored for every value.
                if (value == 1) {
                    audioDisposition2.u = true;
                }
                audioDisposition2.k = value;
                return;
        }
    }

    @Override
    public final void i(q_2 next) {
        switch (this.classId) {
            case 2:
                NGContentManager.g(this.value, next);
                return;
            case 3:
                NGContentManager.C(this.value, next);
                return;
            case 4:
                NGContentManager.l(this.value, next);
                return;
            case 5:
                NGContentManager.B(this.value, next);
                return;
            case 6:
                NGContentManager.u(this.value, next);
                return;
            case 7:
                NGContentManager.x(this.value, next);
                return;
            default:
                NGContentManager.f(this.value, next);
                return;
        }
    }

    @Override
    public final boolean test(Object other) {
        switch (this.classId) {
            case 0:
                return PacketType.a(this.value, (PacketType) other);
            default:
                return TelemetryField.isMaskSet(this.value, (TelemetryField) other);
        }
    }
}
