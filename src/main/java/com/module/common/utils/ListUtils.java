package com.module.common.utils;

import java.util.Collection;
import java.util.List;

public class ListUtils {

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }

    public static boolean isValidPos(List<?> list, int pos) {
        return list != null && pos >= 0 && pos < list.size();
    }
}
