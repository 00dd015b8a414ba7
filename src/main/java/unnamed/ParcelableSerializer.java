/*
 * Serializes Parcelable values only through Bundle-backed encoders and decoders: writing puts the
 * value into the writer's bundle under its key, and reading gets it back from the holder's bundle
 * by key. Any other writer or decoder type is reported through IllegalStateReporter rather than
 * handled.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public final class ParcelableSerializer implements Serializer {
    public static final ParcelableSerializer INSTANCE = new ParcelableSerializer();
    /**
     * The serial name given here also appears in the error reports for unsupported writers and
     * decoders.
     */
    public final Descriptor descriptor = CoroutineContexts.createDescriptor("android.os.Parcelable", new DescriptorOption[0]);

    @Override
    public final DescriptorOption getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ProtoWriter2 writer, Object value) {
        writeParcelable(writer, (Parcelable) value);
    }

    @Override
    public final Parcelable deserialize(BundleWrapper obj) {
        if (obj instanceof BundleBinderHolder) {
            BundleBinderHolder typedholder = (BundleBinderHolder) obj;
            Bundle bf = typedholder.bundle;
            String key = typedholder.key;
            TypeRef type = TypeRefs.of(Parcelable.class);
            Class parcelableClass = type.javaClass();
            Parcelable parcelable = (Parcelable) DataSizeUtils.getParcelable(bf, key, parcelableClass);
            if (parcelable == null) {
                // A null result means the key is absent; throwMissingKey reports that, and the
                // throw null after it only ends this path, raising a NullPointerException if
                // control ever gets there.
                CoroutineContexts.throwMissingKey(key);
                throw null;
            }
            return parcelable;
        } else {
            IllegalStateReporter.report(ErrorCause.deserializeError(descriptor.name, obj));
            return null;
        }
    }

    public final void writeParcelable(ProtoWriter2 obj, Parcelable value) {
        if (obj instanceof BundleWriter) {
            BundleWriter a = (BundleWriter) obj;
            Bundle bf = a.bundle;
            bf.putParcelable(a.key, value);
        } else {
            IllegalStateReporter.report(ErrorCause.serializeError(descriptor.name, obj));
        }
    }
}
