/*
 * Runs one of many unrelated single-argument functions through invoke, chosen by a byte id fixed
 * when the object is built. Many branches run SQL against the workspec table on the
 * SupportDatabase passed in, and five of them turn each row into a WorkSpec with its Constraints.
 * Other branches pack and unpack two ints in a long, convert between Rect and Vector4, draw on a
 * DrawContext, log job completion, read Session subjects or format a limit entry. Every database
 * branch closes its statement in a finally block, and invoke passes any Throwable back out through
 * rethrow. Ids that match no case return Boolean.TRUE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Map;
import kotlin.Unit;

/**
 * Has no mutable state beyond the constructor argument, so one instance always performs the same
 * branch on every call and can be reused.
 */
public final class WorkSpecQuery implements UnaryFunction {

    /**
     * Branch selector read by invoke's switch; values 0 to 26 pick a case, and any other byte
     * falls to the default branch.
     */
    public final byte $id;

    /**
     * Takes the branch selector as given, with no range check; an id that matches no case is
     * accepted here and only shows up as a Boolean.TRUE result from invoke.
     */
    public WorkSpecQuery(byte id) {
        this.$id = id;
    }

    /**
     * Returns up to 200 workspec rows whose state column is 0, oldest last_enqueue_time first, as
     * a list of WorkSpec. The argument must be a SupportDatabase; anything else fails the cast and
     * is passed back out by invoke's catch.
     */
    private final Object queryEnqueuedWorkSpecs(Object obj) throws Exception {
        SupportDatabase supportDatabase = (SupportDatabase) obj;
        // The row cap is a bound parameter rather than a literal, so it must be bound before the
        // first step.
        SupportSQLiteStatement prepare = supportDatabase.prepare("SELECT * FROM workspec WHERE state=0 ORDER BY last_enqueue_time LIMIT ?");
        try {
            // Placeholder indexes start at 1, so this sets the single ? in the LIMIT clause to
            // 200.
            prepare.bindLong(1, 200L);
            // Each column index is looked up by name once before the loop, so the mapping below
            // does not depend on the column order that SELECT * produces. A missing column fails
            // here, inside the try, so the statement is still closed.
            int idColumn = CursorUtil.getColumnIndexOrThrow(prepare, "id");
            int stateColumn = CursorUtil.getColumnIndexOrThrow(prepare, "state");
            int workerClassNameColumn = CursorUtil.getColumnIndexOrThrow(prepare, "worker_class_name");
            int inputMergerClassNameColumn = CursorUtil.getColumnIndexOrThrow(prepare, "input_merger_class_name");
            int inputColumn = CursorUtil.getColumnIndexOrThrow(prepare, "input");
            int outputColumn = CursorUtil.getColumnIndexOrThrow(prepare, "output");
            int initialDelayColumn = CursorUtil.getColumnIndexOrThrow(prepare, "initial_delay");
            int intervalDurationColumn = CursorUtil.getColumnIndexOrThrow(prepare, "interval_duration");
            int flexDurationColumn = CursorUtil.getColumnIndexOrThrow(prepare, "flex_duration");
            int runAttemptCountColumn = CursorUtil.getColumnIndexOrThrow(prepare, "run_attempt_count");
            int backoffPolicyColumn = CursorUtil.getColumnIndexOrThrow(prepare, "backoff_policy");
            int backoffDelayDurationColumn = CursorUtil.getColumnIndexOrThrow(prepare, "backoff_delay_duration");
            int lastEnqueueTimeColumn = CursorUtil.getColumnIndexOrThrow(prepare, "last_enqueue_time");
            int minimumRetentionDurationColumn = CursorUtil.getColumnIndexOrThrow(prepare, "minimum_retention_duration");
            int scheduleRequestedAtColumn = CursorUtil.getColumnIndexOrThrow(prepare, "schedule_requested_at");
            int runInForegroundColumn = CursorUtil.getColumnIndexOrThrow(prepare, "run_in_foreground");
            int outOfQuotaPolicyColumn = CursorUtil.getColumnIndexOrThrow(prepare, "out_of_quota_policy");
            int periodCountColumn = CursorUtil.getColumnIndexOrThrow(prepare, "period_count");
            int generationColumn = CursorUtil.getColumnIndexOrThrow(prepare, "generation");
            int nextScheduleTimeOverrideColumn = CursorUtil.getColumnIndexOrThrow(prepare, "next_schedule_time_override");
            int nextScheduleTimeOverrideGenerationColumn = CursorUtil.getColumnIndexOrThrow(prepare, "next_schedule_time_override_generation");
            int stopReasonColumn = CursorUtil.getColumnIndexOrThrow(prepare, "stop_reason");
            int traceTagColumn = CursorUtil.getColumnIndexOrThrow(prepare, "trace_tag");
            int backoffOnSystemInterruptionsColumn = CursorUtil.getColumnIndexOrThrow(prepare, "backoff_on_system_interruptions");
            int requiredNetworkTypeColumn = CursorUtil.getColumnIndexOrThrow(prepare, "required_network_type");
            int requiredNetworkRequestColumn = CursorUtil.getColumnIndexOrThrow(prepare, "required_network_request");
            int requiresChargingColumn = CursorUtil.getColumnIndexOrThrow(prepare, "requires_charging");
            int requiresDeviceIdleColumn = CursorUtil.getColumnIndexOrThrow(prepare, "requires_device_idle");
            int requiresBatteryNotLowColumn = CursorUtil.getColumnIndexOrThrow(prepare, "requires_battery_not_low");
            int requiresStorageNotLowColumn = CursorUtil.getColumnIndexOrThrow(prepare, "requires_storage_not_low");
            int triggerContentUpdateDelayColumn = CursorUtil.getColumnIndexOrThrow(prepare, "trigger_content_update_delay");
            int triggerMaxContentDelayColumn = CursorUtil.getColumnIndexOrThrow(prepare, "trigger_max_content_delay");
            int contentUriTriggersColumn = CursorUtil.getColumnIndexOrThrow(prepare, "content_uri_triggers");
            // Starts empty and is returned as is when no row matches, so callers get an empty list
            // rather than null.
            ArrayList arrayList = new ArrayList();
            // step moves to the next row and returns false after the last one, which ends the
            // loop.
            while (prepare.step()) {
                // The same column indexes are reused for every row; only the cursor position
                // changes between iterations.
                String id = prepare.getString(idColumn);
                // SQLite integers come back as 64-bit values; the state code is narrowed to int
                // before TypeConverters maps it to a WorkInfoState.
                WorkInfoState state = TypeConverters.toState((int) prepare.getLong(stateColumn));
                String workerClassName = prepare.getString(workerClassNameColumn);
                String inputMergerClassName = prepare.getString(inputMergerClassNameColumn);
                // The input and output columns hold serialized blobs that
                // CollectionUtils2.fromBytes decodes into Data objects.
                byte[] inputBytes = prepare.getBlob(inputColumn);
                Data EMPTY = Data.EMPTY;
                Data input = CollectionUtils2.fromBytes(inputBytes);
                // Output is decoded the same way as input, straight from the blob without a
                // temporary variable.
                Data output = CollectionUtils2.fromBytes(prepare.getBlob(outputColumn));
                // Durations and timestamps are copied as stored, with no unit conversion, into the
                // WorkSpec fields of the same name.
                long initialDelay = prepare.getLong(initialDelayColumn);
                long intervalDuration = prepare.getLong(intervalDurationColumn);
                long flexDuration = prepare.getLong(flexDurationColumn);
                // Integer-sized columns are read as long and cast to int, which keeps only the low
                // 32 bits of the stored value.
                int runAttemptCount = (int) prepare.getLong(runAttemptCountColumn);
                BackoffPolicy backoffPolicy = TypeConverters.toBackoffPolicy((int) prepare.getLong(backoffPolicyColumn));
                long backoffDelayDuration = prepare.getLong(backoffDelayDurationColumn);
                // This is the same column the query orders by, so list order follows ascending
                // values of it.
                long lastEnqueueTime = prepare.getLong(lastEnqueueTimeColumn);
                long minimumRetentionDuration = prepare.getLong(minimumRetentionDurationColumn);
                long scheduleRequestedAt = prepare.getLong(scheduleRequestedAtColumn);
                // Boolean columns are stored as integers; any non-zero value becomes true, so both
                // 1 and 2 read as true and only 0 reads as false.
                boolean runInForeground = (int) prepare.getLong(runInForegroundColumn) != 0;
                // Enum-like columns are stored as integer codes and turned back into typed values
                // by TypeConverters, one converter per type.
                OutOfQuotaPolicy outOfQuotaPolicy = TypeConverters.toOutOfQuotaPolicy((int) prepare.getLong(outOfQuotaPolicyColumn));
                int periodCount = (int) prepare.getLong(periodCountColumn);
                int generation = (int) prepare.getLong(generationColumn);
                long nextScheduleTimeOverride = prepare.getLong(nextScheduleTimeOverrideColumn);
                int nextScheduleTimeOverrideGeneration = (int) prepare.getLong(nextScheduleTimeOverrideGenerationColumn);
                int stopReason = (int) prepare.getLong(stopReasonColumn);
                // isNull is checked first so a NULL trace tag stays null in the WorkSpec instead
                // of being read through getString.
                String traceTag = prepare.isNull(traceTagColumn) ? null : prepare.getString(traceTagColumn);
                Integer backoffOnInterruptionsValue;
                // This column has three outcomes: NULL gives null, 0 gives FALSE and any other
                // value gives TRUE, so the absence of a value is kept apart from an explicit
                // false.
                if (prepare.isNull(backoffOnSystemInterruptionsColumn)) {
                    backoffOnInterruptionsValue = null;
                } else {
                    backoffOnInterruptionsValue = Integer.valueOf((int) prepare.getLong(backoffOnSystemInterruptionsColumn));
                }
                // Starts as null and is only replaced when the column held a number, which keeps
                // the NULL case intact.
                Boolean backoffOnSystemInterruptions = null;
                if (backoffOnInterruptionsValue != null) {
                    backoffOnSystemInterruptions = Boolean.valueOf(backoffOnInterruptionsValue.intValue() != 0);
                }
                NetworkType networkType = TypeConverters.toNetworkType((int) prepare.getLong(requiredNetworkTypeColumn));
                // The network request is stored as a blob and decoded by a dedicated converter,
                // separately from the integer network type read just above.
                NetworkRequest networkRequest = TypeConverters.toRequiredNetworkRequest$work_runtime_release(prepare.getBlob(requiredNetworkRequestColumn));
                boolean requiresCharging = (int) prepare.getLong(requiresChargingColumn) != 0;
                boolean requiresDeviceIdle = (int) prepare.getLong(requiresDeviceIdleColumn) != 0;
                boolean requiresBatteryNotLow = (int) prepare.getLong(requiresBatteryNotLowColumn) != 0;
                boolean requiresStorageNotLow = (int) prepare.getLong(requiresStorageNotLowColumn) != 0;
                long triggerContentUpdateDelay = prepare.getLong(triggerContentUpdateDelayColumn);
                long triggerMaxContentDelay = prepare.getLong(triggerMaxContentDelayColumn);
                // The trigger set is decoded from its blob into a LinkedHashSet, which keeps the
                // decoded iteration order.
                LinkedHashSet contentUriTriggers = TypeConverters.toContentUriTriggers(prepare.getBlob(contentUriTriggersColumn));
                // The nine constraint columns are gathered into one Constraints object; arguments
                // are positional, so the order here must match the constructor exactly, and
                // swapping two of the four booleans or two of the longs would still compile.
                Constraints constraints = new Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                // The WorkSpec constructor takes 25 positional arguments; several neighbours share
                // a type (long durations, int counters), so a reordering compiles silently and
                // puts values in the wrong fields.
                arrayList.add(new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
            }
            // The list is complete before returning; the finally block still runs after this
            // return value has been computed.
            return arrayList;
        } finally {
            // Runs on success and on any exception from a lookup, step or conversion, so the
            // prepared statement is always released.
            prepare.close();
        }
    }

    /**
     * Returns workspec rows with state 0 and schedule_requested_at equal to -1, oldest
     * last_enqueue_time first, capped by how many other rows already have a schedule request.
     */
    private final Object queryUnscheduledWorkSpecs(Object obj) throws Exception {
        SupportDatabase supportDatabase = (SupportDatabase) obj;
        // The LIMIT is a subquery: MAX(? minus the count of rows that have schedule_requested_at
        // not -1, an empty content_uri_triggers and a state other than 2, 3 or 5, and 0). With ?
        // bound to 20 and 14 such rows the limit is 6; with 25 such rows it is MAX(-5, 0) = 0 and
        // no rows come back.
        SupportSQLiteStatement prepare = supportDatabase.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))");
        try {
            // Binds the 20 used inside MAX in the LIMIT subquery; this is the only placeholder in
            // the statement.
            prepare.bindLong(1, 20L);
            // The column lookups and row mapping below repeat those of queryEnqueuedWorkSpecs; a
            // change to the WorkSpec columns has to be made in all five copies in this class.
            int idColumn = CursorUtil.getColumnIndexOrThrow(prepare, "id");
            int stateColumn = CursorUtil.getColumnIndexOrThrow(prepare, "state");
            int workerClassNameColumn = CursorUtil.getColumnIndexOrThrow(prepare, "worker_class_name");
            int inputMergerClassNameColumn = CursorUtil.getColumnIndexOrThrow(prepare, "input_merger_class_name");
            int inputColumn = CursorUtil.getColumnIndexOrThrow(prepare, "input");
            int outputColumn = CursorUtil.getColumnIndexOrThrow(prepare, "output");
            int initialDelayColumn = CursorUtil.getColumnIndexOrThrow(prepare, "initial_delay");
            int intervalDurationColumn = CursorUtil.getColumnIndexOrThrow(prepare, "interval_duration");
            int flexDurationColumn = CursorUtil.getColumnIndexOrThrow(prepare, "flex_duration");
            int runAttemptCountColumn = CursorUtil.getColumnIndexOrThrow(prepare, "run_attempt_count");
            int backoffPolicyColumn = CursorUtil.getColumnIndexOrThrow(prepare, "backoff_policy");
            int backoffDelayDurationColumn = CursorUtil.getColumnIndexOrThrow(prepare, "backoff_delay_duration");
            int lastEnqueueTimeColumn = CursorUtil.getColumnIndexOrThrow(prepare, "last_enqueue_time");
            int minimumRetentionDurationColumn = CursorUtil.getColumnIndexOrThrow(prepare, "minimum_retention_duration");
            int scheduleRequestedAtColumn = CursorUtil.getColumnIndexOrThrow(prepare, "schedule_requested_at");
            int runInForegroundColumn = CursorUtil.getColumnIndexOrThrow(prepare, "run_in_foreground");
            int outOfQuotaPolicyColumn = CursorUtil.getColumnIndexOrThrow(prepare, "out_of_quota_policy");
            int periodCountColumn = CursorUtil.getColumnIndexOrThrow(prepare, "period_count");
            int generationColumn = CursorUtil.getColumnIndexOrThrow(prepare, "generation");
            int nextScheduleTimeOverrideColumn = CursorUtil.getColumnIndexOrThrow(prepare, "next_schedule_time_override");
            int nextScheduleTimeOverrideGenerationColumn = CursorUtil.getColumnIndexOrThrow(prepare, "next_schedule_time_override_generation");
            int stopReasonColumn = CursorUtil.getColumnIndexOrThrow(prepare, "stop_reason");
            int traceTagColumn = CursorUtil.getColumnIndexOrThrow(prepare, "trace_tag");
            int backoffOnSystemInterruptionsColumn = CursorUtil.getColumnIndexOrThrow(prepare, "backoff_on_system_interruptions");
            int requiredNetworkTypeColumn = CursorUtil.getColumnIndexOrThrow(prepare, "required_network_type");
            int requiredNetworkRequestColumn = CursorUtil.getColumnIndexOrThrow(prepare, "required_network_request");
            int requiresChargingColumn = CursorUtil.getColumnIndexOrThrow(prepare, "requires_charging");
            int requiresDeviceIdleColumn = CursorUtil.getColumnIndexOrThrow(prepare, "requires_device_idle");
            int requiresBatteryNotLowColumn = CursorUtil.getColumnIndexOrThrow(prepare, "requires_battery_not_low");
            int requiresStorageNotLowColumn = CursorUtil.getColumnIndexOrThrow(prepare, "requires_storage_not_low");
            int triggerContentUpdateDelayColumn = CursorUtil.getColumnIndexOrThrow(prepare, "trigger_content_update_delay");
            int triggerMaxContentDelayColumn = CursorUtil.getColumnIndexOrThrow(prepare, "trigger_max_content_delay");
            int contentUriTriggersColumn = CursorUtil.getColumnIndexOrThrow(prepare, "content_uri_triggers");
            // Empty when the subquery limit works out to 0 or no row matches.
            ArrayList arrayList = new ArrayList();
            // Rows arrive in last_enqueue_time order, so when the limit cuts the result the oldest
            // rows are kept.
            while (prepare.step()) {
                String id = prepare.getString(idColumn);
                WorkInfoState state = TypeConverters.toState((int) prepare.getLong(stateColumn));
                String workerClassName = prepare.getString(workerClassNameColumn);
                String inputMergerClassName = prepare.getString(inputMergerClassNameColumn);
                byte[] inputBytes = prepare.getBlob(inputColumn);
                Data EMPTY = Data.EMPTY;
                Data input = CollectionUtils2.fromBytes(inputBytes);
                Data output = CollectionUtils2.fromBytes(prepare.getBlob(outputColumn));
                long initialDelay = prepare.getLong(initialDelayColumn);
                long intervalDuration = prepare.getLong(intervalDurationColumn);
                long flexDuration = prepare.getLong(flexDurationColumn);
                int runAttemptCount = (int) prepare.getLong(runAttemptCountColumn);
                BackoffPolicy backoffPolicy = TypeConverters.toBackoffPolicy((int) prepare.getLong(backoffPolicyColumn));
                long backoffDelayDuration = prepare.getLong(backoffDelayDurationColumn);
                long lastEnqueueTime = prepare.getLong(lastEnqueueTimeColumn);
                long minimumRetentionDuration = prepare.getLong(minimumRetentionDurationColumn);
                // The WHERE clause pins this column, so every WorkSpec built here carries a
                // scheduleRequestedAt of -1.
                long scheduleRequestedAt = prepare.getLong(scheduleRequestedAtColumn);
                boolean runInForeground = (int) prepare.getLong(runInForegroundColumn) != 0;
                OutOfQuotaPolicy outOfQuotaPolicy = TypeConverters.toOutOfQuotaPolicy((int) prepare.getLong(outOfQuotaPolicyColumn));
                int periodCount = (int) prepare.getLong(periodCountColumn);
                int generation = (int) prepare.getLong(generationColumn);
                long nextScheduleTimeOverride = prepare.getLong(nextScheduleTimeOverrideColumn);
                int nextScheduleTimeOverrideGeneration = (int) prepare.getLong(nextScheduleTimeOverrideGenerationColumn);
                int stopReason = (int) prepare.getLong(stopReasonColumn);
                // Same null guard as the other copies; a NULL trace tag yields null.
                String traceTag = prepare.isNull(traceTagColumn) ? null : prepare.getString(traceTagColumn);
                Integer backoffOnInterruptionsValue;
                if (prepare.isNull(backoffOnSystemInterruptionsColumn)) {
                    backoffOnInterruptionsValue = null;
                } else {
                    backoffOnInterruptionsValue = Integer.valueOf((int) prepare.getLong(backoffOnSystemInterruptionsColumn));
                }
                Boolean backoffOnSystemInterruptions = null;
                if (backoffOnInterruptionsValue != null) {
                    backoffOnSystemInterruptions = Boolean.valueOf(backoffOnInterruptionsValue.intValue() != 0);
                }
                NetworkType networkType = TypeConverters.toNetworkType((int) prepare.getLong(requiredNetworkTypeColumn));
                NetworkRequest networkRequest = TypeConverters.toRequiredNetworkRequest$work_runtime_release(prepare.getBlob(requiredNetworkRequestColumn));
                boolean requiresCharging = (int) prepare.getLong(requiresChargingColumn) != 0;
                boolean requiresDeviceIdle = (int) prepare.getLong(requiresDeviceIdleColumn) != 0;
                boolean requiresBatteryNotLow = (int) prepare.getLong(requiresBatteryNotLowColumn) != 0;
                boolean requiresStorageNotLow = (int) prepare.getLong(requiresStorageNotLowColumn) != 0;
                long triggerContentUpdateDelay = prepare.getLong(triggerContentUpdateDelayColumn);
                long triggerMaxContentDelay = prepare.getLong(triggerMaxContentDelayColumn);
                // Rows read here may have empty or non-empty triggers: the main WHERE clause does
                // not filter on content_uri_triggers, only the counting subquery does.
                LinkedHashSet contentUriTriggers = TypeConverters.toContentUriTriggers(prepare.getBlob(contentUriTriggersColumn));
                Constraints constraints = new Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                // Built with the same 25-argument order as in the other query methods.
                arrayList.add(new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
            }
            // Returned before the statement is closed, which is safe because every value has
            // already been copied out of the cursor.
            return arrayList;
        } finally {
            // Closes the statement whether the loop finished or a conversion threw.
            prepare.close();
        }
    }

    /**
     * Returns every workspec row whose state column is 1, with no ORDER BY and no LIMIT, so the
     * list order is whatever SQLite yields and its size is unbounded.
     */
    private final Object queryRunningWorkSpecs(Object obj) throws Exception {
        SupportDatabase supportDatabase = (SupportDatabase) obj;
        // The statement has no placeholders, so nothing is bound before the column lookups.
        SupportSQLiteStatement prepare = supportDatabase.prepare("SELECT * FROM workspec WHERE state=1");
        // Lookups happen inside the try so a failing lookup still reaches the close in the finally
        // block.
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(prepare, "id");
            int stateColumn = CursorUtil.getColumnIndexOrThrow(prepare, "state");
            int workerClassNameColumn = CursorUtil.getColumnIndexOrThrow(prepare, "worker_class_name");
            int inputMergerClassNameColumn = CursorUtil.getColumnIndexOrThrow(prepare, "input_merger_class_name");
            int inputColumn = CursorUtil.getColumnIndexOrThrow(prepare, "input");
            int outputColumn = CursorUtil.getColumnIndexOrThrow(prepare, "output");
            int initialDelayColumn = CursorUtil.getColumnIndexOrThrow(prepare, "initial_delay");
            int intervalDurationColumn = CursorUtil.getColumnIndexOrThrow(prepare, "interval_duration");
            int flexDurationColumn = CursorUtil.getColumnIndexOrThrow(prepare, "flex_duration");
            int runAttemptCountColumn = CursorUtil.getColumnIndexOrThrow(prepare, "run_attempt_count");
            int backoffPolicyColumn = CursorUtil.getColumnIndexOrThrow(prepare, "backoff_policy");
            int backoffDelayDurationColumn = CursorUtil.getColumnIndexOrThrow(prepare, "backoff_delay_duration");
            int lastEnqueueTimeColumn = CursorUtil.getColumnIndexOrThrow(prepare, "last_enqueue_time");
            int minimumRetentionDurationColumn = CursorUtil.getColumnIndexOrThrow(prepare, "minimum_retention_duration");
            int scheduleRequestedAtColumn = CursorUtil.getColumnIndexOrThrow(prepare, "schedule_requested_at");
            int runInForegroundColumn = CursorUtil.getColumnIndexOrThrow(prepare, "run_in_foreground");
            int outOfQuotaPolicyColumn = CursorUtil.getColumnIndexOrThrow(prepare, "out_of_quota_policy");
            int periodCountColumn = CursorUtil.getColumnIndexOrThrow(prepare, "period_count");
            int generationColumn = CursorUtil.getColumnIndexOrThrow(prepare, "generation");
            int nextScheduleTimeOverrideColumn = CursorUtil.getColumnIndexOrThrow(prepare, "next_schedule_time_override");
            int nextScheduleTimeOverrideGenerationColumn = CursorUtil.getColumnIndexOrThrow(prepare, "next_schedule_time_override_generation");
            int stopReasonColumn = CursorUtil.getColumnIndexOrThrow(prepare, "stop_reason");
            int traceTagColumn = CursorUtil.getColumnIndexOrThrow(prepare, "trace_tag");
            int backoffOnSystemInterruptionsColumn = CursorUtil.getColumnIndexOrThrow(prepare, "backoff_on_system_interruptions");
            int requiredNetworkTypeColumn = CursorUtil.getColumnIndexOrThrow(prepare, "required_network_type");
            int requiredNetworkRequestColumn = CursorUtil.getColumnIndexOrThrow(prepare, "required_network_request");
            int requiresChargingColumn = CursorUtil.getColumnIndexOrThrow(prepare, "requires_charging");
            int requiresDeviceIdleColumn = CursorUtil.getColumnIndexOrThrow(prepare, "requires_device_idle");
            int requiresBatteryNotLowColumn = CursorUtil.getColumnIndexOrThrow(prepare, "requires_battery_not_low");
            int requiresStorageNotLowColumn = CursorUtil.getColumnIndexOrThrow(prepare, "requires_storage_not_low");
            int triggerContentUpdateDelayColumn = CursorUtil.getColumnIndexOrThrow(prepare, "trigger_content_update_delay");
            int triggerMaxContentDelayColumn = CursorUtil.getColumnIndexOrThrow(prepare, "trigger_max_content_delay");
            int contentUriTriggersColumn = CursorUtil.getColumnIndexOrThrow(prepare, "content_uri_triggers");
            // The list holds one WorkSpec per matching row.
            ArrayList arrayList = new ArrayList();
            // Each step reads one row; with no rows the loop body never runs and an empty list is
            // returned.
            while (prepare.step()) {
                String id = prepare.getString(idColumn);
                // Because of the WHERE clause, the converter is only ever given the code 1 in this
                // method.
                WorkInfoState state = TypeConverters.toState((int) prepare.getLong(stateColumn));
                String workerClassName = prepare.getString(workerClassNameColumn);
                String inputMergerClassName = prepare.getString(inputMergerClassNameColumn);
                byte[] inputBytes = prepare.getBlob(inputColumn);
                Data EMPTY = Data.EMPTY;
                Data input = CollectionUtils2.fromBytes(inputBytes);
                Data output = CollectionUtils2.fromBytes(prepare.getBlob(outputColumn));
                long initialDelay = prepare.getLong(initialDelayColumn);
                long intervalDuration = prepare.getLong(intervalDurationColumn);
                long flexDuration = prepare.getLong(flexDurationColumn);
                int runAttemptCount = (int) prepare.getLong(runAttemptCountColumn);
                BackoffPolicy backoffPolicy = TypeConverters.toBackoffPolicy((int) prepare.getLong(backoffPolicyColumn));
                long backoffDelayDuration = prepare.getLong(backoffDelayDurationColumn);
                long lastEnqueueTime = prepare.getLong(lastEnqueueTimeColumn);
                long minimumRetentionDuration = prepare.getLong(minimumRetentionDurationColumn);
                // Copied as stored; unlike the unscheduled query, this one places no condition on
                // the column, so any value may appear.
                long scheduleRequestedAt = prepare.getLong(scheduleRequestedAtColumn);
                boolean runInForeground = (int) prepare.getLong(runInForegroundColumn) != 0;
                OutOfQuotaPolicy outOfQuotaPolicy = TypeConverters.toOutOfQuotaPolicy((int) prepare.getLong(outOfQuotaPolicyColumn));
                int periodCount = (int) prepare.getLong(periodCountColumn);
                int generation = (int) prepare.getLong(generationColumn);
                long nextScheduleTimeOverride = prepare.getLong(nextScheduleTimeOverrideColumn);
                int nextScheduleTimeOverrideGeneration = (int) prepare.getLong(nextScheduleTimeOverrideGenerationColumn);
                int stopReason = (int) prepare.getLong(stopReasonColumn);
                String traceTag = prepare.isNull(traceTagColumn) ? null : prepare.getString(traceTagColumn);
                Integer backoffOnInterruptionsValue;
                if (prepare.isNull(backoffOnSystemInterruptionsColumn)) {
                    backoffOnInterruptionsValue = null;
                } else {
                    backoffOnInterruptionsValue = Integer.valueOf((int) prepare.getLong(backoffOnSystemInterruptionsColumn));
                }
                Boolean backoffOnSystemInterruptions = null;
                if (backoffOnInterruptionsValue != null) {
                    backoffOnSystemInterruptions = Boolean.valueOf(backoffOnInterruptionsValue.intValue() != 0);
                }
                NetworkType networkType = TypeConverters.toNetworkType((int) prepare.getLong(requiredNetworkTypeColumn));
                NetworkRequest networkRequest = TypeConverters.toRequiredNetworkRequest$work_runtime_release(prepare.getBlob(requiredNetworkRequestColumn));
                boolean requiresCharging = (int) prepare.getLong(requiresChargingColumn) != 0;
                boolean requiresDeviceIdle = (int) prepare.getLong(requiresDeviceIdleColumn) != 0;
                boolean requiresBatteryNotLow = (int) prepare.getLong(requiresBatteryNotLowColumn) != 0;
                boolean requiresStorageNotLow = (int) prepare.getLong(requiresStorageNotLowColumn) != 0;
                long triggerContentUpdateDelay = prepare.getLong(triggerContentUpdateDelayColumn);
                long triggerMaxContentDelay = prepare.getLong(triggerMaxContentDelayColumn);
                LinkedHashSet contentUriTriggers = TypeConverters.toContentUriTriggers(prepare.getBlob(contentUriTriggersColumn));
                Constraints constraints = new Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                // Same positional argument order as the other four row mappings.
                arrayList.add(new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
            }
            // The size of the result is not capped in this method.
            return arrayList;
        } finally {
            // Released in every outcome, including a failed cast inside the loop.
            prepare.close();
        }
    }

    /**
     * Casts obj to the type its branch expects; a wrong type fails with ClassCastException, which
     * the catch below passes back out unchanged.
     */
    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        // A single try covers every branch, so SQL failures, cast failures and null dereferences
        // all leave through rethrow.
        try {
            byte id = this.$id;
            // Shared result for the branches that only perform a side effect.
            Unit unit = Unit.INSTANCE;
            // Each case returns directly, so there is no fall-through between cases.
            switch (id) {
                case 0: {
                    // Packs both rounded components into one long: first in the high half, second in the low half
                    Vector2 vector = (Vector2) obj;
                    // Math.round on a float gives an int; masking the low half with 0xffffffffL
                    // stops a negative value from sign-extending into the high 32 bits. Example:
                    // v1 = 1.6 and v2 = -1.4 round to 2 and -1, giving 0x00000002FFFFFFFF.
                    long packed = (long) Math.round(vector.v1) << 32 | Math.round(vector.v2) & 0xffffffffL;
                    return new PackedOffset(packed);
                }
                // Reverses the two-int packing used in cases 0 and 2: the high 32 bits become the
                // first constructor argument and the low 32 bits the second.
                case 1: {
                    PackedSize packedSize = (PackedSize) obj;
                    // The raw packed long is read straight from the field, with no validation.
                    long size = packedSize.size;
                    // The arithmetic shift keeps the sign of the high half and the int cast keeps
                    // the sign of the low half. Example: 0x0000000300000005 unpacks to (3, 5), and
                    // 0xFFFFFFFF00000001 unpacks to (-1, 1).
                    return new Vector2((int) (size >> 32), (int) (size & 0xffffffffL));
                }
                // Same layout as case 0, high half then low half, but the result is wrapped as a
                // PackedSize.
                case 2: {
                    // Negative components are clamped to zero before packing
                    Vector2 vector = (Vector2) obj;
                    int width = Math.round(vector.v1);
                    // Example: v1 = -0.7 rounds to -1 and is clamped to 0, while 0 itself passes
                    // through unchanged.
                    int clampedWidth = width < 0 ? 0 : width;
                    int height = Math.round(vector.v2);
                    // Written the other way round from the width check but with the same effect:
                    // only negative values become 0. Example: v2 = 3.5 rounds to 4 and is kept.
                    int clampedHeight = height >= 0 ? height : 0;
                    // Both halves are non-negative after clamping, so the mask never changes the
                    // low half here; with the inputs above the packed value is 4.
                    return new PackedSize((long) clampedWidth << 32 | clampedHeight & 0xffffffffL);
                }
                // Copies the four edges into a Vector4 in left, top, right, bottom order.
                case 3: {
                    Rect rect = (Rect) obj;
                    return new Vector4(rect.left, rect.top, rect.right, rect.bottom);
                }
                // The inverse direction: the Vector4 fields are passed positionally, in the same
                // order case 3 filled them.
                case 4: {
                    Vector4 vector = (Vector4) obj;
                    // Rect's constructor takes the four values positionally, so this only
                    // round-trips case 3 if its parameters are in left, top, right, bottom order.
                    return new Rect(vector.v1, vector.v2, vector.v3, vector.v4);
                }
                // Unwraps Vector1 and returns its field, boxed because invoke returns Object.
                case 5:
                    return ((Vector1) obj).value;
                // Draws a circle through the defaulted drawCircle overload; the color, flag and
                // other literal arguments are passed exactly as written.
                case 6: {
                    DrawContext drawContext = (DrawContext) obj;
                    // The second argument is 95% of half the smaller side of the drawing size: for
                    // a 200 by 100 area that is 100 / 2 * 0.95 = 47.5.
                    DrawContext.drawCircle$default(drawContext, -4294967296L, Sizes.minDimension(drawContext.getSize()) / 2.0F * 0.95F, 0L, 0.0F, null, 124);
                    return unit;
                }
                // Draws two lines with the drawing size read as a long holding two float bit
                // patterns.
                case 7: {
                    DrawContext drawContext = (DrawContext) obj;
                    // The low 32 bits of the size hold a float bit pattern; converting them back
                    // and halving gives halfHeight. For a 300 by 100 size this is 50.0.
                    float halfHeight = Float.intBitsToFloat((int) (drawContext.getSize() & 0xffffffffL)) / 2.0F;
                    int init = TextConstants.INIT;
                    // The end point packs the high half of the size, converted to a float and
                    // back, which leaves the bits unchanged, with halfHeight in the low half; the
                    // start is 0L, whose halves are both the bits of 0.0f. For 300 by 100 that is
                    // a line from (0, 0) to (300, 50).
                    DrawContext.drawLine$default(drawContext, -4294967296L, 0L,
                            (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawContext.getSize() >> 32))) << 32
                            | Float.floatToRawIntBits(halfHeight) & 0xffffffffL, 0.0F, null, 122);
                    // The start point has halfHeight in the low half and zero in the high half,
                    // and the end point matches the first line's end, so this draws a line from
                    // (0, 50) to (300, 50) across the middle for a 300 by 100 size.
                    DrawContext.drawLine$default(drawContext, -59058970005864448L, Float.floatToRawIntBits(halfHeight) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawContext.getSize() >> 32))) << 32
                            | Float.floatToRawIntBits(halfHeight) & 0xffffffffL, 0.0F, null, 120);
                    // Both lines are drawn before returning; nothing is returned from the drawing
                    // calls.
                    return unit;
                }
                // Logs the cause of the Throwable passed in; a null argument, or a Throwable
                // without a cause, logs the text "null".
                case 8: {
                    Throwable error = (Throwable) obj;
                    // getCause is logged, not the error itself, so the top-level message does not
                    // appear in this log line.
                    Logger.INSTANCE.debug("limitsObserveJob completed: " + (error != null ? error.getCause() : null));
                    return unit;
                }
                // Same logging as case 8 under a different label; the argument may be null.
                case 9: {
                    Throwable error = (Throwable) obj;
                    Logger.INSTANCE.debug("vpnSessionJob completed: " + (error != null ? error.getCause() : null));
                    return unit;
                }
                // Ignores its argument and returns Unit.
                case 10:
                    return unit;
                // obj must be non-null: getClass on null throws NullPointerException, which the
                // catch passes back out.
                case 11:
                    // Uses the runtime class of the argument, not a declared type, so a subclass
                    // instance gives the subclass reference.
                    return ClassReferences.of(obj.getClass());
                // Cases 12, 13 and 14 each return one subject field read straight from a Session;
                // the argument must be a Session.
                case 12:
                    return ((Session) obj)._offSubject;
                // Returns the field itself, so the caller holds the same object the Session holds.
                case 13:
                    return ((Session) obj)._onZeroBytesSubject;
                // Same direct field read as cases 12 and 13.
                case 14:
                    return ((Session) obj)._onConnectFailedSubject;
                // Returns the argument itself; the cast means a non-Snapshot argument fails with
                // ClassCastException.
                case 15: {
                    Snapshot snapshot = (Snapshot) obj;
                    return snapshot;
                }
                // Formats a map entry as "KEY->KEYTYPE: duration" from a LimitKeyType key and a
                // LimitValue value.
                case 16: {
                    Map.Entry entry = (Map.Entry) obj;
                    // Both names come from name(), so the text shows the constant names exactly as
                    // declared.
                    String name = ((LimitKeyType) entry.getKey()).name();
                    String name2 = ((LimitValue) entry.getValue()).keyType.name();
                    DurationCompanion companion = Duration2.Companion;
                    // liveSeconds is turned into a duration with the unit given here, then
                    // formatted; the string joins the two names and that duration.
                    return name + "->" + name2 + ": " + Duration2.formatDuration(RuntimeSupport.durationOfLong(((LimitValue) entry.getValue()).liveSeconds, TimeUnitEnum.MILLISECONDS));
                }
                // Maps a Boolean to a delay value returned as a boxed long; a null argument throws
                // NullPointerException during unboxing.
                case 17:
                    // true gives 0 and false gives 2500.
                    return ((Boolean) obj).booleanValue() ? 0L : 2500L;
                // Deletes every row of the WorkProgress table and returns Unit.
                case 18: {
                    SupportDatabase supportDatabase = (SupportDatabase) obj;
                    // No WHERE clause, so the statement empties the whole table.
                    SupportSQLiteStatement prepare = supportDatabase.prepare("DELETE FROM WorkProgress");
                    try {
                        // A single step executes the DELETE; its boolean result is not needed
                        // because no rows are returned.
                        prepare.step();
                    } finally {
                        // Closed in finally so a failed delete does not leave the statement open.
                        prepare.close();
                    }
                    return unit;
                }
                // Counts workspec rows with a non-empty content_uri_triggers blob whose state is
                // not 2, 3 or 5, returned as a boxed int.
                case 19: {
                    SupportDatabase supportDatabase = (SupportDatabase) obj;
                    // LENGTH on the blob separates rows with triggers (length not 0) from rows
                    // without; the counting subquery of queryUnscheduledWorkSpecs uses the
                    // opposite test.
                    SupportSQLiteStatement prepare = supportDatabase.prepare("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)");
                    int count;
                    try {
                        // COUNT(*) produces one row, but if step still reports none the count
                        // falls back to 0; the long result is narrowed to int.
                        count = prepare.step() ? (int) prepare.getLong(0) : 0;
                    } finally {
                        prepare.close();
                    }
                    return count;
                }
                // Returns workspec rows with state 0, schedule_requested_at equal to -1 and a
                // non-empty content_uri_triggers blob, oldest last_enqueue_time first, with no row
                // cap.
                case 20: {
                    SupportDatabase supportDatabase = (SupportDatabase) obj;
                    // Unlike queryUnscheduledWorkSpecs there is no LIMIT, so every matching row
                    // with triggers is returned.
                    SupportSQLiteStatement prepare = supportDatabase.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 AND LENGTH(content_uri_triggers)<>0 ORDER BY last_enqueue_time");
                    // Declared outside the try so the list can be returned after the finally block
                    // has closed the statement.
                    ArrayList arrayList;
                    try {
                        int idColumn = CursorUtil.getColumnIndexOrThrow(prepare, "id");
                        int stateColumn = CursorUtil.getColumnIndexOrThrow(prepare, "state");
                        int workerClassNameColumn = CursorUtil.getColumnIndexOrThrow(prepare, "worker_class_name");
                        int inputMergerClassNameColumn = CursorUtil.getColumnIndexOrThrow(prepare, "input_merger_class_name");
                        int inputColumn = CursorUtil.getColumnIndexOrThrow(prepare, "input");
                        int outputColumn = CursorUtil.getColumnIndexOrThrow(prepare, "output");
                        int initialDelayColumn = CursorUtil.getColumnIndexOrThrow(prepare, "initial_delay");
                        int intervalDurationColumn = CursorUtil.getColumnIndexOrThrow(prepare, "interval_duration");
                        int flexDurationColumn = CursorUtil.getColumnIndexOrThrow(prepare, "flex_duration");
                        int runAttemptCountColumn = CursorUtil.getColumnIndexOrThrow(prepare, "run_attempt_count");
                        int backoffPolicyColumn = CursorUtil.getColumnIndexOrThrow(prepare, "backoff_policy");
                        int backoffDelayDurationColumn = CursorUtil.getColumnIndexOrThrow(prepare, "backoff_delay_duration");
                        int lastEnqueueTimeColumn = CursorUtil.getColumnIndexOrThrow(prepare, "last_enqueue_time");
                        int minimumRetentionDurationColumn = CursorUtil.getColumnIndexOrThrow(prepare, "minimum_retention_duration");
                        int scheduleRequestedAtColumn = CursorUtil.getColumnIndexOrThrow(prepare, "schedule_requested_at");
                        int runInForegroundColumn = CursorUtil.getColumnIndexOrThrow(prepare, "run_in_foreground");
                        int outOfQuotaPolicyColumn = CursorUtil.getColumnIndexOrThrow(prepare, "out_of_quota_policy");
                        int periodCountColumn = CursorUtil.getColumnIndexOrThrow(prepare, "period_count");
                        int generationColumn = CursorUtil.getColumnIndexOrThrow(prepare, "generation");
                        int nextScheduleTimeOverrideColumn = CursorUtil.getColumnIndexOrThrow(prepare, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationColumn = CursorUtil.getColumnIndexOrThrow(prepare, "next_schedule_time_override_generation");
                        int stopReasonColumn = CursorUtil.getColumnIndexOrThrow(prepare, "stop_reason");
                        int traceTagColumn = CursorUtil.getColumnIndexOrThrow(prepare, "trace_tag");
                        int backoffOnSystemInterruptionsColumn = CursorUtil.getColumnIndexOrThrow(prepare, "backoff_on_system_interruptions");
                        int requiredNetworkTypeColumn = CursorUtil.getColumnIndexOrThrow(prepare, "required_network_type");
                        int requiredNetworkRequestColumn = CursorUtil.getColumnIndexOrThrow(prepare, "required_network_request");
                        int requiresChargingColumn = CursorUtil.getColumnIndexOrThrow(prepare, "requires_charging");
                        int requiresDeviceIdleColumn = CursorUtil.getColumnIndexOrThrow(prepare, "requires_device_idle");
                        int requiresBatteryNotLowColumn = CursorUtil.getColumnIndexOrThrow(prepare, "requires_battery_not_low");
                        int requiresStorageNotLowColumn = CursorUtil.getColumnIndexOrThrow(prepare, "requires_storage_not_low");
                        int triggerContentUpdateDelayColumn = CursorUtil.getColumnIndexOrThrow(prepare, "trigger_content_update_delay");
                        int triggerMaxContentDelayColumn = CursorUtil.getColumnIndexOrThrow(prepare, "trigger_max_content_delay");
                        int contentUriTriggersColumn = CursorUtil.getColumnIndexOrThrow(prepare, "content_uri_triggers");
                        // Assigned inside the try; if anything before this line throws, the
                        // exception leaves the method and the variable is never read.
                        arrayList = new ArrayList();
                        while (prepare.step()) {
                            // The row's id column; the same mapping as in the private query
                            // methods follows, written with a conditional expression for the
                            // interruption flag.
                            String workSpecId = prepare.getString(idColumn);
                            WorkInfoState state = TypeConverters.toState((int) prepare.getLong(stateColumn));
                            String workerClassName = prepare.getString(workerClassNameColumn);
                            String inputMergerClassName = prepare.getString(inputMergerClassNameColumn);
                            byte[] inputBytes = prepare.getBlob(inputColumn);
                            Data EMPTY = Data.EMPTY;
                            Data input = CollectionUtils2.fromBytes(inputBytes);
                            Data output = CollectionUtils2.fromBytes(prepare.getBlob(outputColumn));
                            long initialDelay = prepare.getLong(initialDelayColumn);
                            long intervalDuration = prepare.getLong(intervalDurationColumn);
                            long flexDuration = prepare.getLong(flexDurationColumn);
                            int runAttemptCount = (int) prepare.getLong(runAttemptCountColumn);
                            BackoffPolicy backoffPolicy = TypeConverters.toBackoffPolicy((int) prepare.getLong(backoffPolicyColumn));
                            long backoffDelayDuration = prepare.getLong(backoffDelayDurationColumn);
                            long lastEnqueueTime = prepare.getLong(lastEnqueueTimeColumn);
                            long minimumRetentionDuration = prepare.getLong(minimumRetentionDurationColumn);
                            // Always -1 in this branch, because the WHERE clause requires it.
                            long scheduleRequestedAt = prepare.getLong(scheduleRequestedAtColumn);
                            boolean runInForeground = (int) prepare.getLong(runInForegroundColumn) != 0;
                            OutOfQuotaPolicy outOfQuotaPolicy = TypeConverters.toOutOfQuotaPolicy((int) prepare.getLong(outOfQuotaPolicyColumn));
                            int periodCount = (int) prepare.getLong(periodCountColumn);
                            int generation = (int) prepare.getLong(generationColumn);
                            long nextScheduleTimeOverride = prepare.getLong(nextScheduleTimeOverrideColumn);
                            int nextScheduleTimeOverrideGeneration = (int) prepare.getLong(nextScheduleTimeOverrideGenerationColumn);
                            int stopReason = (int) prepare.getLong(stopReasonColumn);
                            String traceTag = prepare.isNull(traceTagColumn) ? null : prepare.getString(traceTagColumn);
                            Integer backoffOnInterruptionsValue;
                            if (prepare.isNull(backoffOnSystemInterruptionsColumn)) {
                                backoffOnInterruptionsValue = null;
                            } else {
                                backoffOnInterruptionsValue = Integer.valueOf((int) prepare.getLong(backoffOnSystemInterruptionsColumn));
                            }
                            // Same three-valued mapping as the if-statement form: NULL gives null,
                            // 0 gives FALSE, anything else TRUE.
                            Boolean backoffOnSystemInterruptions = backoffOnInterruptionsValue != null ? Boolean.valueOf(backoffOnInterruptionsValue.intValue() != 0) : null;
                            NetworkType networkType = TypeConverters.toNetworkType((int) prepare.getLong(requiredNetworkTypeColumn));
                            NetworkRequest networkRequest = TypeConverters.toRequiredNetworkRequest$work_runtime_release(prepare.getBlob(requiredNetworkRequestColumn));
                            boolean requiresCharging = (int) prepare.getLong(requiresChargingColumn) != 0;
                            boolean requiresDeviceIdle = (int) prepare.getLong(requiresDeviceIdleColumn) != 0;
                            boolean requiresBatteryNotLow = (int) prepare.getLong(requiresBatteryNotLowColumn) != 0;
                            boolean requiresStorageNotLow = (int) prepare.getLong(requiresStorageNotLowColumn) != 0;
                            long triggerContentUpdateDelay = prepare.getLong(triggerContentUpdateDelayColumn);
                            long triggerMaxContentDelay = prepare.getLong(triggerMaxContentDelayColumn);
                            // Every set built here comes from a non-empty blob, because of the
                            // LENGTH test in the query.
                            LinkedHashSet contentUriTriggers = TypeConverters.toContentUriTriggers(prepare.getBlob(contentUriTriggersColumn));
                            Constraints constraints = new Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                            arrayList.add(new WorkSpec(workSpecId, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy,
                                    periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                        }
                    } finally {
                        prepare.close();
                    }
                    // Reached only after the finally block has closed the statement.
                    return arrayList;
                }
                // Returns workspec rows with state 0 whose schedule_requested_at is not -1, with
                // no ordering and no cap.
                case 21: {
                    SupportDatabase supportDatabase = (SupportDatabase) obj;
                    // No placeholders and no ORDER BY, so row order follows SQLite's own scan.
                    SupportSQLiteStatement prepare = supportDatabase.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at<>-1");
                    ArrayList arrayList;
                    try {
                        int idColumn = CursorUtil.getColumnIndexOrThrow(prepare, "id");
                        int stateColumn = CursorUtil.getColumnIndexOrThrow(prepare, "state");
                        int workerClassNameColumn = CursorUtil.getColumnIndexOrThrow(prepare, "worker_class_name");
                        int inputMergerClassNameColumn = CursorUtil.getColumnIndexOrThrow(prepare, "input_merger_class_name");
                        int inputColumn = CursorUtil.getColumnIndexOrThrow(prepare, "input");
                        int outputColumn = CursorUtil.getColumnIndexOrThrow(prepare, "output");
                        int initialDelayColumn = CursorUtil.getColumnIndexOrThrow(prepare, "initial_delay");
                        int intervalDurationColumn = CursorUtil.getColumnIndexOrThrow(prepare, "interval_duration");
                        int flexDurationColumn = CursorUtil.getColumnIndexOrThrow(prepare, "flex_duration");
                        int runAttemptCountColumn = CursorUtil.getColumnIndexOrThrow(prepare, "run_attempt_count");
                        int backoffPolicyColumn = CursorUtil.getColumnIndexOrThrow(prepare, "backoff_policy");
                        int backoffDelayDurationColumn = CursorUtil.getColumnIndexOrThrow(prepare, "backoff_delay_duration");
                        int lastEnqueueTimeColumn = CursorUtil.getColumnIndexOrThrow(prepare, "last_enqueue_time");
                        int minimumRetentionDurationColumn = CursorUtil.getColumnIndexOrThrow(prepare, "minimum_retention_duration");
                        int scheduleRequestedAtColumn = CursorUtil.getColumnIndexOrThrow(prepare, "schedule_requested_at");
                        int runInForegroundColumn = CursorUtil.getColumnIndexOrThrow(prepare, "run_in_foreground");
                        int outOfQuotaPolicyColumn = CursorUtil.getColumnIndexOrThrow(prepare, "out_of_quota_policy");
                        int periodCountColumn = CursorUtil.getColumnIndexOrThrow(prepare, "period_count");
                        int generationColumn = CursorUtil.getColumnIndexOrThrow(prepare, "generation");
                        int nextScheduleTimeOverrideColumn = CursorUtil.getColumnIndexOrThrow(prepare, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationColumn = CursorUtil.getColumnIndexOrThrow(prepare, "next_schedule_time_override_generation");
                        int stopReasonColumn = CursorUtil.getColumnIndexOrThrow(prepare, "stop_reason");
                        int traceTagColumn = CursorUtil.getColumnIndexOrThrow(prepare, "trace_tag");
                        int backoffOnSystemInterruptionsColumn = CursorUtil.getColumnIndexOrThrow(prepare, "backoff_on_system_interruptions");
                        int requiredNetworkTypeColumn = CursorUtil.getColumnIndexOrThrow(prepare, "required_network_type");
                        int requiredNetworkRequestColumn = CursorUtil.getColumnIndexOrThrow(prepare, "required_network_request");
                        int requiresChargingColumn = CursorUtil.getColumnIndexOrThrow(prepare, "requires_charging");
                        int requiresDeviceIdleColumn = CursorUtil.getColumnIndexOrThrow(prepare, "requires_device_idle");
                        int requiresBatteryNotLowColumn = CursorUtil.getColumnIndexOrThrow(prepare, "requires_battery_not_low");
                        int requiresStorageNotLowColumn = CursorUtil.getColumnIndexOrThrow(prepare, "requires_storage_not_low");
                        int triggerContentUpdateDelayColumn = CursorUtil.getColumnIndexOrThrow(prepare, "trigger_content_update_delay");
                        int triggerMaxContentDelayColumn = CursorUtil.getColumnIndexOrThrow(prepare, "trigger_max_content_delay");
                        int contentUriTriggersColumn = CursorUtil.getColumnIndexOrThrow(prepare, "content_uri_triggers");
                        arrayList = new ArrayList();
                        // Maps each row exactly like case 20; only the WHERE clause differs.
                        while (prepare.step()) {
                            String workSpecId = prepare.getString(idColumn);
                            WorkInfoState state = TypeConverters.toState((int) prepare.getLong(stateColumn));
                            String workerClassName = prepare.getString(workerClassNameColumn);
                            String inputMergerClassName = prepare.getString(inputMergerClassNameColumn);
                            byte[] inputBytes = prepare.getBlob(inputColumn);
                            Data EMPTY = Data.EMPTY;
                            Data input = CollectionUtils2.fromBytes(inputBytes);
                            Data output = CollectionUtils2.fromBytes(prepare.getBlob(outputColumn));
                            long initialDelay = prepare.getLong(initialDelayColumn);
                            long intervalDuration = prepare.getLong(intervalDurationColumn);
                            long flexDuration = prepare.getLong(flexDurationColumn);
                            int runAttemptCount = (int) prepare.getLong(runAttemptCountColumn);
                            BackoffPolicy backoffPolicy = TypeConverters.toBackoffPolicy((int) prepare.getLong(backoffPolicyColumn));
                            long backoffDelayDuration = prepare.getLong(backoffDelayDurationColumn);
                            long lastEnqueueTime = prepare.getLong(lastEnqueueTimeColumn);
                            long minimumRetentionDuration = prepare.getLong(minimumRetentionDurationColumn);
                            // Never -1 here, since the query excludes that value.
                            long scheduleRequestedAt = prepare.getLong(scheduleRequestedAtColumn);
                            boolean runInForeground = (int) prepare.getLong(runInForegroundColumn) != 0;
                            OutOfQuotaPolicy outOfQuotaPolicy = TypeConverters.toOutOfQuotaPolicy((int) prepare.getLong(outOfQuotaPolicyColumn));
                            int periodCount = (int) prepare.getLong(periodCountColumn);
                            int generation = (int) prepare.getLong(generationColumn);
                            long nextScheduleTimeOverride = prepare.getLong(nextScheduleTimeOverrideColumn);
                            int nextScheduleTimeOverrideGeneration = (int) prepare.getLong(nextScheduleTimeOverrideGenerationColumn);
                            int stopReason = (int) prepare.getLong(stopReasonColumn);
                            String traceTag = prepare.isNull(traceTagColumn) ? null : prepare.getString(traceTagColumn);
                            Integer backoffOnInterruptionsValue;
                            if (prepare.isNull(backoffOnSystemInterruptionsColumn)) {
                                backoffOnInterruptionsValue = null;
                            } else {
                                backoffOnInterruptionsValue = Integer.valueOf((int) prepare.getLong(backoffOnSystemInterruptionsColumn));
                            }
                            // Keeps NULL apart from 0 in the same way as the other four mappings.
                            Boolean backoffOnSystemInterruptions = backoffOnInterruptionsValue != null ? Boolean.valueOf(backoffOnInterruptionsValue.intValue() != 0) : null;
                            NetworkType networkType = TypeConverters.toNetworkType((int) prepare.getLong(requiredNetworkTypeColumn));
                            NetworkRequest networkRequest = TypeConverters.toRequiredNetworkRequest$work_runtime_release(prepare.getBlob(requiredNetworkRequestColumn));
                            boolean requiresCharging = (int) prepare.getLong(requiresChargingColumn) != 0;
                            boolean requiresDeviceIdle = (int) prepare.getLong(requiresDeviceIdleColumn) != 0;
                            boolean requiresBatteryNotLow = (int) prepare.getLong(requiresBatteryNotLowColumn) != 0;
                            boolean requiresStorageNotLow = (int) prepare.getLong(requiresStorageNotLowColumn) != 0;
                            long triggerContentUpdateDelay = prepare.getLong(triggerContentUpdateDelayColumn);
                            long triggerMaxContentDelay = prepare.getLong(triggerMaxContentDelayColumn);
                            LinkedHashSet contentUriTriggers = TypeConverters.toContentUriTriggers(prepare.getBlob(contentUriTriggersColumn));
                            Constraints constraints = new Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                            arrayList.add(new WorkSpec(workSpecId, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy,
                                    periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                        }
                    } finally {
                        prepare.close();
                    }
                    // Returned after the statement is closed; empty when no row matches.
                    return arrayList;
                }
                // Returns a boxed boolean telling whether any workspec row has a state other than
                // 2, 3 or 5.
                case 22: {
                    SupportDatabase supportDatabase = (SupportDatabase) obj;
                    // The comparison yields 1 or 0 as a single-row aggregate, so LIMIT 1 does not
                    // change the result.
                    SupportSQLiteStatement prepare = supportDatabase.prepare("SELECT COUNT(*) > 0 FROM workspec WHERE state NOT IN (2, 3, 5) LIMIT 1");
                    boolean hasUnfinishedWork;
                    try {
                        // False when step yields no row or the value is 0; the && skips the read
                        // when there is no row.
                        hasUnfinishedWork = prepare.step() && (int) prepare.getLong(0) != 0;
                    } finally {
                        prepare.close();
                    }
                    // Returned after close, so the statement is released even on a true result.
                    return hasUnfinishedWork;
                }
                // Delegates to the capped query of rows with state 0.
                case 23:
                    return queryEnqueuedWorkSpecs(obj);
                // Sets schedule_requested_at to -1 on every row whose state is not 2, 3 or 5 and
                // returns how many rows changed, boxed as an int.
                case 24: {
                    SupportDatabase supportDatabase = (SupportDatabase) obj;
                    // No placeholders; the statement runs as written on each call.
                    SupportSQLiteStatement prepare = supportDatabase.prepare("UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)");
                    int updatedCount;
                    try {
                        prepare.step();
                        // Read after step, so it reflects this UPDATE; it is taken from the
                        // database object, not from the statement.
                        updatedCount = ComposerHelpers.getUpdatedCount(supportDatabase);
                    } finally {
                        prepare.close();
                    }
                    // Zero when no row has a state outside 2, 3 and 5.
                    return updatedCount;
                }
                // Delegates to the query whose row cap is derived from the count of rows already
                // requested.
                case 25:
                    return queryUnscheduledWorkSpecs(obj);
                // Delegates to the unbounded query of rows with state 1.
                case 26:
                    return queryRunningWorkSpecs(obj);
                // Any unmatched id, including negative bytes, returns TRUE without touching the
                // argument.
                default:
                    return Boolean.TRUE;
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword here only tells the compiler this path
            // ends, and the original Throwable, not a wrapper, is what propagates.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the queries without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails; the same object, with its own
        // type and stack trace, is thrown, whether it is checked, unchecked or an Error.
        throw (T) thrown;
    }
}
