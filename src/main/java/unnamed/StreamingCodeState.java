/*
 * Country entry that records whether the country is streaming and in which LocationScope. Equality
 * and hashing use the country's value field rather than the CountryInfo object, together with the
 * flag and the scope. copy keeps the country and the flag and swaps only the scope.
 */
package unnamed;

public final class StreamingCodeState implements CountryEntry {
    public final CountryInfo code;
    public final boolean isStreaming;
    public final LocationScope scope;

    public StreamingCodeState(CountryInfo countryInfo, boolean z, LocationScope streamScope) {
        countryInfo.getClass();
        this.code = countryInfo;
        this.isStreaming = z;
        this.scope = streamScope;
    }

    /**
     * Only the scope is replaced; code and isStreaming carry over.
     */
    public static StreamingCodeState copy(StreamingCodeState streamingCodeState, LocationScope streamScope) {
        CountryInfo countryInfo = streamingCodeState.code;
        boolean isStreaming = streamingCodeState.isStreaming;
        countryInfo.getClass();
        return new StreamingCodeState(countryInfo, isStreaming, streamScope);
    }

    @Override
    public final CountryInfo getCountry() {
        return this.code;
    }

    public final boolean equals(Object obj) {
        // obj must be a StreamingCodeState, and its country is read through getCountry, so two
        // entries with different CountryInfo objects but the same value are equal.
        return (obj instanceof StreamingCodeState) && this.isStreaming == ((StreamingCodeState) obj).isStreaming && Objects2.areEqual(this.scope, ((StreamingCodeState) obj).scope) && Objects2.areEqual(this.code.value, ((CountryEntry) obj).getCountry().value);
    }

    public final int hashCode() {
        // The layout is (hash(isStreaming)*31 + hash(scope))*31 + hash(code.value), where
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return this.code.value.hashCode() + ((this.scope.hashCode() + (Boolean.hashCode(this.isStreaming) * 31)) * 31);
    }

    public final String toString() {
        return "{code=" + this.code.value + ", isStreaming=" + this.isStreaming + ", scope=" + this.scope + "}";
    }

    /**
     * Mask bit 2 defaults isStreaming to false, and bit 4 defaults scope to
     * DefaultLocationScope.INSTANCE.
     */
    public StreamingCodeState(CountryInfo countryInfo, boolean z, LocationScope streamScope, int i) {
        // Mask bit 1 has no effect here; countryInfo is always taken as passed and must be
        // non-null.
        this(countryInfo, (i & 2) != 0 ? false : z, (i & 4) != 0 ? DefaultLocationScope.INSTANCE : streamScope);
    }
}
