package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stands in for the tag-script runtime's array value: values at integer indexes, walked by index.
 */
public final class ValueList implements ExpressionValue {
    public final List<ExpressionValue> values;

    public ValueList() {
        this.values = new ArrayList<>();
    }

    public ValueList(List<? extends ExpressionValue> values) {
        this.values = new ArrayList<>(values);
    }

    public final Iterator<Integer> indices() {
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            indexes.add(i);
        }
        return indexes.iterator();
    }

    public final ExpressionValue get(int index) {
        if (index < 0 || index >= values.size()) {
            return ExpressionValue.UNDEFINED;
        }
        ExpressionValue value = values.get(index);
        return value == null ? ExpressionValue.UNDEFINED : value;
    }

    @Override
    public String asString() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < values.size(); i++) {
            if (i > 0) {
                builder.append(',');
            }
            ExpressionValue value = values.get(i);
            if (value != null && value != ExpressionValue.UNDEFINED && value != ExpressionValue.NONE) {
                builder.append(value.asString());
            }
        }
        return builder.toString();
    }
}
