package com.google.android.gms.common.moduleinstall;

/** Stands in for Play services' ModuleInstallResponse: the session of an install request and whether all modules were present. */
public class ModuleInstallResponse {
    private final int sessionId;
    private final boolean alreadyInstalled;

    public ModuleInstallResponse(int sessionId, boolean alreadyInstalled) {
        this.sessionId = sessionId;
        this.alreadyInstalled = alreadyInstalled;
    }

    public int getSessionId() {
        return sessionId;
    }
}
