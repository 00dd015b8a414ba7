package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * Stands in for kotlinx.serialization's JsonImpl: a Json made from a
 * configuration and a module. It hands on to the real Json, built with the same settings.
 */
public final class JsonImpl {
    public final JsonConfiguration configuration;
    public final SerializersModuleWrapper module;
    public final Json json;

    public JsonImpl(JsonConfiguration configuration, SerializersModuleWrapper module) {
        this.configuration = configuration;
        this.module = module;
        // Unlike kotlinx's JsonImpl, this ignores e, h and j.
        this.json = JsonKt.Json(Json.Default, builder -> {
            builder.setEncodeDefaults(configuration.a);
            builder.setIgnoreUnknownKeys(configuration.b);
            builder.setLenient(configuration.c);
            builder.setPrettyPrint(configuration.d);
            builder.setClassDiscriminator(configuration.f);
            builder.setCoerceInputValues(configuration.g);
            builder.setExplicitNulls(configuration.i);
            builder.setSerializersModule(module.module);
            return Unit.INSTANCE;
        });
    }
}
