package unnamed;

import com.google.android.gms.tasks.Task;

/** Stands in for a Play services SuccessContinuation run once Crashlytics' settings arrive. */
public interface SettingsContinuation {
    Task sendUnsentReports(Object settings);
}
