/*
 * Connects the manager to the measurement dynamite service and sends the service its
 * initialization parameters. The connected service is stored in the manager's shared
 * dynamiteService field, which the other tasks in this package read. The parameters combine module
 * versions, an optional origin and name, the caller's bundle and the resolved app ID. Any
 * exception is passed to the manager's logException rather than thrown.
 */
package app.measurement.dynamite;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

import appid.AppIdResolver;

import com.google.android.gms.dynamite.DynamiteModule;

import com.google.android.gms.dynamic.ObjectWrapper;

final class InitializeTask extends ServiceTask {
    final Context context;
    final String name;
    final MeasurementManager outer;
    final Bundle params;
    final String origin;

    InitializeTask(MeasurementManager measurementManager, String origin, String name, Context context, Bundle bundle) {
        super(measurementManager, true);
        this.outer = measurementManager;
        this.origin = origin;
        this.name = name;
        this.context = context;
        this.params = bundle;
    }

    @Override // app.measurement.dynamite.ServiceTask
    public final void execute() {
        try {
            String origin = null;
            String name = null;
            String tag = null;
            // Origin, name and the manager's tag are sent only when hasOriginAndName accepts this
            // pair; otherwise all three stay null.
            if (MeasurementManager.hasOriginAndName(this.outer, this.origin, this.name)) {
                name = this.name;
                origin = this.origin;
                tag = this.outer.tag;
            } else {
                origin = null;
                name = null;
            }
            Preconditions.checkNotNull(this.context);
            // The connection result is written to the shared field before it is checked. A failed
            // connect therefore leaves dynamiteService null, and later tasks' checkNotNull calls
            // throw.
            this.outer.dynamiteService = this.outer.connectToDynamite(this.context, true);
            if (this.outer.dynamiteService == null) {
                Log.w(this.outer.tag, "Failed to connect to measurement client.");
                return;
            }
            int localVersion = DynamiteModule.getLocalVersion(this.context, MeasurementManager.MODULE_ID);
            int remoteVersion = DynamiteModule.getRemoteVersion(this.context, MeasurementManager.MODULE_ID);
            // The higher module version is sent, with a flag that is true only when the remote
            // version is older. For example, local 5 and remote 3 send 5 and true; local 3 and
            // remote 5 send 5 and false.
            int max = Math.max(localVersion, remoteVersion);
            InitializationParams config = new InitializationParams(39065, max, remoteVersion < localVersion, tag, origin, name, this.params, AppIdResolver.getAppId(this.context));
            // The context is wrapped with ObjectWrapper to pass it to the service, and the task's
            // createdAt is sent as the timestamp.
            Preconditions.checkNotNull(this.outer.dynamiteService).initialize(ObjectWrapper.wrap(this.context), config, this.createdAt);
        } catch (Exception e) {
            this.outer.logException(e, true, false);
        }
    }
}
