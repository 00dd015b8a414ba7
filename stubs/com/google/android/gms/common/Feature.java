package com.google.android.gms.common;

/**
 * Stands in for Play services' Feature: a named API feature and its version.
 */
public class Feature {
    private final String name;
    private final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    public String getName() {
        return this.name;
    }

    public long getVersion() {
        return this.version;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Feature)) {
            return false;
        }
        Feature that = (Feature) other;
        return this.name.equals(that.name) && this.version == that.version;
    }

    @Override
    public int hashCode() {
        return this.name.hashCode() * 31 + Long.hashCode(this.version);
    }

    @Override
    public String toString() {
        return "Feature{name=" + this.name + ", version=" + this.version + '}';
    }
}
