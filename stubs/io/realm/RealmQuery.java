// Stand-in for Realm Java (in-memory, for running on the JVM/Robolectric): a query over the stored
// objects of one class, or over a RealmResults or RealmList. Conditions join with AND; or() starts a
// new alternative, so "a b or c" means (a AND b) OR c, as in Realm; beginGroup/endGroup nest and
// not() negates the next condition or group. Field names may be paths through links and lists
// ("customers.name"): a list matches when any element does. sort, distinct and limit apply in the
// order they were called. Numbers compare by value, strings as String.compareTo does (Case.INSENSITIVE
// ignores case), and ascending sorts put nulls first.
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;
import java.util.regex.Pattern;

public class RealmQuery<E> {
    private final Realm realm;
    private final InMemoryStore store;
    private final Class<E> clazz;
    private final Supplier<List<E>> source;
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<UnaryOperator<List<E>>> descriptors = new ArrayList<>();
    private boolean negateNext;

    RealmQuery(Realm realm, InMemoryStore store, Class<E> clazz, Supplier<List<E>> source) {
        this.realm = realm;
        this.store = store;
        this.clazz = clazz;
        this.source = source;
        groups.push(new Group(false));
    }

    /** Conditions of one parenthesised level: alternatives (joined by OR) of conditions (AND). */
    private static final class Group {
        final boolean negated;
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();

        Group(boolean negated) {
            this.negated = negated;
            alternatives.add(new ArrayList<>());
        }

        Predicate<Object> compile() {
            List<List<Predicate<Object>>> alts = new ArrayList<>();
            for (List<Predicate<Object>> alternative : alternatives) {
                if (!alternative.isEmpty()) alts.add(new ArrayList<>(alternative));
            }
            Predicate<Object> group = row -> {
                if (alts.isEmpty()) return true;
                for (List<Predicate<Object>> alternative : alts) {
                    boolean all = true;
                    for (Predicate<Object> condition : alternative) {
                        if (!condition.test(row)) {
                            all = false;
                            break;
                        }
                    }
                    if (all) return true;
                }
                return false;
            };
            return negated ? group.negate() : group;
        }
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        if (negateNext) {
            condition = condition.negate();
            negateNext = false;
        }
        List<List<Predicate<Object>>> alternatives = groups.peek().alternatives;
        alternatives.get(alternatives.size() - 1).add(condition);
        return this;
    }

    private String[] path(String fieldName) {
        String[] path = fieldName.split("\\.");
        if (clazz != null) {
            Class<?> type = clazz;
            for (int i = 0; i < path.length; i++) {
                java.lang.reflect.Field field = InMemoryStore.Model.of(type).field(path[i]);
                if (i < path.length - 1) {
                    type = InMemoryStore.Model.linkType(field);
                    if (type == null) throw new IllegalArgumentException("Invalid query: '" + path[i] + "' in '" + fieldName + "' is not a link.");
                }
            }
        }
        return path;
    }

    /** A condition on the values at fieldName: true when any of them passes. */
    private RealmQuery<E> where(String fieldName, boolean flattenLast, Predicate<Object> test) {
        // The value's type is never checked against the field's, so a mismatch makes equalTo and
        // range conditions fail and notEqualTo pass, whereas Realm throws
        // IllegalArgumentException.
        String[] path = path(fieldName);
        return add(row -> {
            for (Object value : InMemoryStore.values(row, path, flattenLast)) {
                if (test.test(value)) return true;
            }
            return false;
        });
    }

    // ---- grouping

    public RealmQuery<E> beginGroup() {
        groups.push(new Group(negateNext));
        negateNext = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() == 1) throw new IllegalStateException("endGroup() without a matching beginGroup()");
        Predicate<Object> group = groups.pop().compile();
        List<List<Predicate<Object>>> alternatives = groups.peek().alternatives;
        alternatives.get(alternatives.size() - 1).add(group);
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    // ---- equality

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return where(fieldName, true, v -> stringEquals(v, value, casing));
    }

    public RealmQuery<E> equalTo(String fieldName, Byte value) {
        return where(fieldName, true, v -> valueEquals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Short value) {
        return where(fieldName, true, v -> valueEquals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, true, v -> valueEquals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return where(fieldName, true, v -> valueEquals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return where(fieldName, true, v -> valueEquals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return where(fieldName, true, v -> valueEquals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, true, v -> valueEquals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return where(fieldName, true, v -> valueEquals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return notEqualTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return where(fieldName, true, v -> !stringEquals(v, value, casing));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Byte value) {
        return where(fieldName, true, v -> !valueEquals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Short value) {
        return where(fieldName, true, v -> !valueEquals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return where(fieldName, true, v -> !valueEquals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return where(fieldName, true, v -> !valueEquals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Double value) {
        return where(fieldName, true, v -> !valueEquals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Float value) {
        return where(fieldName, true, v -> !valueEquals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return where(fieldName, true, v -> !valueEquals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Date value) {
        return where(fieldName, true, v -> !valueEquals(v, value));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        List<String> options = Arrays.asList(values);
        return where(fieldName, true, v -> options.stream().anyMatch(option -> stringEquals(v, option, casing)));
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return in(fieldName, (Object[]) values);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return in(fieldName, (Object[]) values);
    }

    private RealmQuery<E> in(String fieldName, Object[] values) {
        List<Object> options = Arrays.asList(values);
        return where(fieldName, true, v -> options.stream().anyMatch(option -> valueEquals(v, option)));
    }

    // ---- strings

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return where(fieldName, true, v -> v instanceof String && value != null && fold(v, casing).contains(fold(value, casing)));
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return beginsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return where(fieldName, true, v -> v instanceof String && value != null && fold(v, casing).startsWith(fold(value, casing)));
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return endsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> endsWith(String fieldName, String value, Case casing) {
        return where(fieldName, true, v -> v instanceof String && value != null && fold(v, casing).endsWith(fold(value, casing)));
    }

    /** '*' matches any run of characters and '?' one character. */
    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        StringBuilder regex = new StringBuilder();
        for (char c : value.toCharArray()) {
            regex.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
        }
        Pattern pattern = Pattern.compile(regex.toString(), casing == Case.INSENSITIVE ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE | Pattern.DOTALL : Pattern.DOTALL);
        return where(fieldName, true, v -> v instanceof String && pattern.matcher((String) v).matches());
    }

    public RealmQuery<E> like(String fieldName, String value) {
        return like(fieldName, value, Case.SENSITIVE);
    }

    // ---- null and empty

    public RealmQuery<E> isNull(String fieldName) {
        return where(fieldName, false, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return where(fieldName, false, v -> v != null);
    }

    /** An empty string, byte array or list; null is not empty. */
    public RealmQuery<E> isEmpty(String fieldName) {
        return where(fieldName, false, RealmQuery::empty);
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return where(fieldName, false, v -> !empty(v));
    }

    // ---- ranges

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return compared(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return compared(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return compared(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, float value) {
        return compared(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return compared(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return compared(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return compared(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) {
        return compared(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, float value) {
        return compared(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return compared(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return compared(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return compared(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return compared(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, float value) {
        return compared(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return compared(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return compared(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return compared(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) {
        return compared(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, float value) {
        return compared(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return compared(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> between(String fieldName, int from, int to) {
        return beginGroup().greaterThanOrEqualTo(fieldName, from).lessThanOrEqualTo(fieldName, to).endGroup();
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        return beginGroup().greaterThanOrEqualTo(fieldName, from).lessThanOrEqualTo(fieldName, to).endGroup();
    }

    public RealmQuery<E> between(String fieldName, double from, double to) {
        return beginGroup().greaterThanOrEqualTo(fieldName, from).lessThanOrEqualTo(fieldName, to).endGroup();
    }

    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        return beginGroup().greaterThanOrEqualTo(fieldName, from).lessThanOrEqualTo(fieldName, to).endGroup();
    }

    private RealmQuery<E> compared(String fieldName, Object value, java.util.function.IntPredicate accept) {
        return where(fieldName, true, v -> comparable(v, value) && accept.test(compare(v, value)));
    }

    // ---- ordering and shaping (applied in call order)

    public RealmQuery<E> sort(String fieldName) {
        return sort(new String[]{fieldName}, new Sort[]{Sort.ASCENDING});
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length == 0 || fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        Comparator<Object> order = null;
        for (int i = 0; i < fieldNames.length; i++) {
            String[] path = path(fieldNames[i]);
            Comparator<Object> byField = (a, b) -> compareForSort(first(a, path), first(b, path));
            if (sortOrders[i] == Sort.DESCENDING) byField = byField.reversed();
            order = order == null ? byField : order.thenComparing(byField);
        }
        Comparator<Object> finalOrder = order;
        descriptors.add(rows -> {
            List<E> sorted = new ArrayList<>(rows);
            sorted.sort(finalOrder);
            return sorted;
        });
        return this;
    }

    public RealmQuery<E> distinct(String fieldName, String... remainingFieldNames) {
        List<String[]> paths = new ArrayList<>();
        paths.add(path(fieldName));
        for (String name : remainingFieldNames) paths.add(path(name));
        descriptors.add(rows -> {
            Set<List<Object>> seen = new LinkedHashSet<>();
            List<E> kept = new ArrayList<>();
            for (E row : rows) {
                List<Object> key = new ArrayList<>();
                for (String[] path : paths) key.add(distinctKey(first(row, path)));
                if (seen.add(key)) kept.add(row);
            }
            return kept;
        });
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        descriptors.add(rows -> rows.size() > limit ? new ArrayList<>(rows.subList(0, (int) limit)) : rows);
        return this;
    }

    // ---- running

    private Predicate<Object> filter() {
        if (groups.size() != 1) throw new IllegalStateException("Missing endGroup() for a beginGroup()");
        return groups.peek().compile();
    }

    private static <E> List<E> run(Supplier<List<E>> source, Predicate<Object> filter, List<UnaryOperator<List<E>>> descriptors) {
        List<E> rows = new ArrayList<>();
        for (E row : source.get()) {
            if (filter.test(row)) rows.add(row);
        }
        for (UnaryOperator<List<E>> descriptor : descriptors) rows = descriptor.apply(rows);
        return rows;
    }

    /** Live results: they run the query again whenever the store has changed. */
    public RealmResults<E> findAll() {
        Predicate<Object> filter = filter();
        List<UnaryOperator<List<E>>> shape = new ArrayList<>(descriptors);
        Supplier<List<E>> rows = source;
        return new RealmResults<>(realm, store, clazz, () -> run(rows, filter, shape));
    }

    /** Runs at once; the results are loaded when returned. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        List<E> rows = run(source, filter(), descriptors);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return run(source, filter(), descriptors).size();
    }

    // ---- aggregates (over the matching objects; nulls are skipped)

    private List<Object> fieldValues(String fieldName) {
        // Realm rejects a non-numeric field in sum, average, max and min with
        // IllegalArgumentException; here a stored value that is not a Number fails with
        // ClassCastException instead, and only when at least one row matches.
        String[] path = path(fieldName);
        List<Object> values = new ArrayList<>();
        for (E row : run(source, filter(), new ArrayList<>())) {
            Object value = first(row, path);
            if (value != null) values.add(value);
        }
        return values;
    }

    private Class<?> fieldType(String fieldName, List<Object> values) {
        if (clazz != null && !fieldName.contains(".")) return InMemoryStore.Model.of(clazz).field(fieldName).getType();
        return values.isEmpty() ? Long.class : values.get(0).getClass();
    }

    private static boolean integral(Class<?> type) {
        return type == int.class || type == long.class || type == short.class || type == byte.class
                || type == Integer.class || type == Long.class || type == Short.class || type == Byte.class;
    }

    private static boolean isFloat(Class<?> type) {
        return type == float.class || type == Float.class;
    }

    /** A Long for integral fields, a Double otherwise. */
    public Number sum(String fieldName) {
        List<Object> values = fieldValues(fieldName);
        if (integral(fieldType(fieldName, values))) {
            long sum = 0;
            for (Object value : values) sum += ((Number) value).longValue();
            return sum;
        }
        double sum = 0;
        for (Object value : values) sum += ((Number) value).doubleValue();
        return sum;
    }

    public double average(String fieldName) {
        List<Object> values = fieldValues(fieldName);
        if (values.isEmpty()) return 0;
        double sum = 0;
        for (Object value : values) sum += ((Number) value).doubleValue();
        return sum / values.size();
    }

    /** Null when nothing matches; a Long, Float or Double after the field's type. */
    public Number max(String fieldName) {
        return extreme(fieldName, 1);
    }

    public Number min(String fieldName) {
        return extreme(fieldName, -1);
    }

    private Number extreme(String fieldName, int sign) {
        List<Object> values = fieldValues(fieldName);
        if (values.isEmpty()) return null;
        Object best = values.get(0);
        for (Object value : values) {
            if (compare(value, best) * sign > 0) best = value;
        }
        Class<?> type = fieldType(fieldName, values);
        Number number = (Number) best;
        if (integral(type)) return number.longValue();
        if (isFloat(type)) return number.floatValue();
        return number.doubleValue();
    }

    public Date maxDate(String fieldName) {
        return extremeDate(fieldName, 1);
    }

    public Date minDate(String fieldName) {
        return extremeDate(fieldName, -1);
    }

    private Date extremeDate(String fieldName, int sign) {
        Date best = null;
        for (Object value : fieldValues(fieldName)) {
            if (best == null || ((Date) value).compareTo(best) * sign > 0) best = (Date) value;
        }
        return best;
    }

    // ---- value comparison

    private static Object first(Object row, String[] path) {
        List<Object> values = InMemoryStore.values(row, path, false);
        return values.isEmpty() ? null : values.get(0);
    }

    private static boolean integralValue(Object value) {
        return value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte;
    }

    private static boolean comparable(Object a, Object b) {
        return a != null && b != null && (a instanceof Number && b instanceof Number
                || a instanceof Date && b instanceof Date || a instanceof String && b instanceof String
                || a instanceof Boolean && b instanceof Boolean);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            Number x = (Number) a;
            Number y = (Number) b;
            if (integralValue(x) && integralValue(y)) return Long.compare(x.longValue(), y.longValue());
            if (x instanceof Float || y instanceof Float) return Float.compare(x.floatValue(), y.floatValue());
            return Double.compare(x.doubleValue(), y.doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    private static int compareForSort(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        return comparable(a, b) ? compare(a, b) : 0;
    }

    private static boolean valueEquals(Object stored, Object value) {
        if (stored == null || value == null) return stored == value;
        if (stored instanceof Number && value instanceof Number) {
            Number x = (Number) stored;
            Number y = (Number) value;
            if (integralValue(x) && integralValue(y)) return x.longValue() == y.longValue();
            if (x instanceof Float || y instanceof Float) return x.floatValue() == y.floatValue();
            return x.doubleValue() == y.doubleValue();
        }
        return stored.equals(value);
    }

    private static boolean stringEquals(Object stored, String value, Case casing) {
        if (stored == null || value == null) return stored == value;
        if (!(stored instanceof String)) return false;
        return casing == Case.INSENSITIVE ? ((String) stored).equalsIgnoreCase(value) : stored.equals(value);
    }

    /**
     * Case folding here covers all of Unicode, as do equalsIgnoreCase and the UNICODE_CASE flag in
     * like, whereas Realm documents Case.INSENSITIVE as working only for Latin-1 characters.
     */
    private static String fold(Object text, Case casing) {
        return casing == Case.INSENSITIVE ? ((String) text).toLowerCase(Locale.ROOT) : (String) text;
    }

    private static boolean empty(Object value) {
        if (value instanceof String) return ((String) value).isEmpty();
        if (value instanceof byte[]) return ((byte[]) value).length == 0;
        if (value instanceof java.util.Collection) return ((java.util.Collection<?>) value).isEmpty();
        // Any other type counts as not empty here, whereas Realm throws IllegalArgumentException
        // when isEmpty or isNotEmpty names a field that is not a string, binary or list.
        return false;
    }

    private static Object distinctKey(Object value) {
        if (integralValue(value)) return ((Number) value).longValue();
        if (value instanceof Number) return ((Number) value).doubleValue();
        return value;
    }
}
