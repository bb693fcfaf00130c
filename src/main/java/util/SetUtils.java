package util;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class SetUtils {
    /** An unmodifiable set of the given values, in their order. */
    public static Set<Integer> setOf(Integer... values) {
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(values)));
    }
}
