package unnamed;

import java.util.Map;

public final class MapSerializer implements KSerializer {
    public static final MapSerializer INSTANCE = new MapSerializer();
    public static final MapDescriptor DESCRIPTOR = MapDescriptor.INSTANCE;

    @Override
    public final Object deserialize(BundleWrapper bundleWrapper) {
        DataSizeUtils.checkDecoder(bundleWrapper);
        return new ObjectValue((Map) MixpanelLogger.mapSerializer(StringSerializer.INSTANCE, ElementSerializer.INSTANCE).deserialize(bundleWrapper));
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(ProtoWriter2 encoder2, Object obj) {
        ObjectValue value = (ObjectValue) obj;
        DataSizeUtils.checkEncoder(encoder2);
        MixpanelLogger.mapSerializer(StringSerializer.INSTANCE, ElementSerializer.INSTANCE).serialize(encoder2, value);
    }
}
