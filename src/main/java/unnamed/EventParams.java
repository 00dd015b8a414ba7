package unnamed;

import android.os.Bundle;

import kotlin.jvm.functions.Function2;

/**
 * Fills an analytics event's bundle (kind 0: the promo's id, for promo_location_click). The
 * parameter's name is not part of this source; it is sent as "id".
 */
public final class EventParams implements Function2<Object, Object, Object> {
    public final String value;
    public final byte kind;

    public EventParams(String value, Object continuation, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object bundle, Object continuation) {
        ((Bundle) bundle).putString("id", value);
        return UnitValue.INSTANCE;
    }
}
