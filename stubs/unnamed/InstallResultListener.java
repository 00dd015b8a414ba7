/*
 * Stand-in for androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback under this
 * version's name.
 */
package unnamed;

import java.io.Serializable;

public interface InstallResultListener {
    void onInstallResult(int resultCode, Serializable data);

    void onDiagnostic();
}
