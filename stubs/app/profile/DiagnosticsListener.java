// Stand-in for profileinstaller's ProfileInstaller.DiagnosticsCallback under the readable name and
// member forms the merged ObjectCallbackAdapter implements; hands the library's calls on to them.
package app.profile;

import androidx.profileinstaller.ProfileInstaller;

import java.io.Serializable;

public interface DiagnosticsListener extends ProfileInstaller.DiagnosticsCallback {
    void onResultReceived(int code, Serializable data);

    void onDiagnosticReceived();

    @Override
    default void onResultReceived(int code, Object data) {
        onResultReceived(code, (Serializable) data);
    }

    @Override
    default void onDiagnosticReceived(int code, Object data) {
        onDiagnosticReceived();
    }
}
