package unnamed;

/** Stands in for Volley's Header: one HTTP header name and value. */
public final class HeaderPair {
    public final String name;
    public final String value;

    public HeaderPair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HeaderPair)) {
            return false;
        }
        HeaderPair other = (HeaderPair) o;
        return android.text.TextUtils.equals(name, other.name) && android.text.TextUtils.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        // A null name or value counts as 0 here, whereas Volley's Header calls hashCode on both
        // and so throws on null.
        return (name == null ? 0 : name.hashCode()) * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return "Header[name=" + name + ",value=" + value + "]";
    }
}
