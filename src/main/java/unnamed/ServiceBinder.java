/*
 * Android Binder whose only addition is a public reference to its BoundService.
 */
package unnamed;

import android.os.Binder;

public final class ServiceBinder extends Binder {
    public final BoundService service;

    public ServiceBinder(BoundService service) {
        super();
        this.service = service;
    }
}
