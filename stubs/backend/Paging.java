// Stand-in for the app's backend: the two ways the app pages lists.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class Paging {
    /**
     * Newest first, by a time cursor: "back" gives what is older than time (the next page down),
     * "front" what is newer; includeSelf keeps the item at time itself; an empty time starts at
     * the newest. size (or pageSize) items at most.
     */
    static <T> List<T> byTime(List<T> items, Function<T, String> time, Req r) {
        String t = r.str("time");
        boolean front = r.str("frontOrBack").equalsIgnoreCase("front"), self = r.bool("includeSelf");
        int size = r.num("size", r.num("pageSize", 20));
        List<T> sorted = new ArrayList<>(items);
        sorted.sort(Comparator.comparing(time).reversed());
        List<T> out = new ArrayList<>();
        for (T item : sorted) {
            int c = t.isEmpty() ? -1 : time.apply(item).compareTo(t);
            if (c == 0 ? self : (front ? c > 0 : c < 0)) out.add(item);
        }
        if (out.size() <= size) return out;
        return front && !t.isEmpty() ? out.subList(out.size() - size, out.size()) : out.subList(0, size);
    }

    /** Page pageIndex (from 1) of pageSize rows, in BaseBean's envelope. */
    static Map<String, Object> byIndex(List<?> rows, Req r) {
        int index = Math.max(1, r.num("pageIndex", 1)), size = Math.max(1, r.num("pageSize", 20));
        int from = Math.min(rows.size(), (index - 1) * size);
        return Env.page(new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))), rows.size(), index, size);
    }
}
