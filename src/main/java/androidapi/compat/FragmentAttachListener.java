/*
 * Callback interface: one method takes an a_2, the other a z_2 fragment.
 */
package androidapi.compat;

import androidx.fragment.app.z_2;

import P.a_2;

public interface FragmentAttachListener {
    void onAttachContext(a_2 context);

    void onFragmentCreated(z_2 fragment);
}
