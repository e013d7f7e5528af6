/*
 * ViewModel that carries a Koin scope and, when cleared, closes it only if it is still open, then
 * always drops the reference.
 */
package app.scope;

import androidx.lifecycle.ViewModel;

import org.koin.core.scope.Scope;

public final class ScopedViewModel extends ViewModel {

    public Scope scope;

    @Override
    public final void onCleared() {
        if (scope != null && !scope.getClosed()) {
            scope.getLogger().debug("Closing scope " + scope);
            scope.close();
        }

        scope = null;
    }
}
